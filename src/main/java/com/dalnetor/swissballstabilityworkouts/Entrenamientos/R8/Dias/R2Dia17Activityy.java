/*
 * Shows one day of a workout routine as a single-column list of exercises and, when one is tapped,
 * hands its details to DetailRutinasActivity through the "spWords" preferences file. onCreate
 * fills the header, loads the bottom banner ad, installs the toolbar, wires AdapterRutina to
 * wordsList with this activity as click listener, and then adds seven fixed Word entries to that
 * list. itemClicked copies the tapped Word's fields into preferences under fixed keys and only
 * afterwards starts the detail screen. The lifecycle overrides pass resume, pause and destroy on
 * to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.DetailRutinasActivity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.AdapterRutina;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives taps from AdapterRutina through its ClickListener interface; the reported position is
 * used directly as an index into wordsList.
 */
@SuppressLint("NewApi")
public class R2Dia17Activityy extends AppCompatActivity implements
		AdapterRutina.ClickListener {

	AdapterRutina mRecyclerAdapter;
	private RecyclerView mRecyclerView;

	/**
	 * Filled once by prepareWordsList; its insertion order decides which Word each tapped position
	 * maps to.
	 */
	private List<Word> wordsList;
	/**
	 * Opened on the "spWords" file, which carries the selected exercise to the detail screen.
	 */
	private SharedPreferences mSharedPreferences;
	/**
	 * Obtained anew on every click and only used inside itemClicked.
	 */
	private SharedPreferences.Editor mEditor;
	TextView t_level, t_nEjercicios;
	private AdView mBottomBanner;

	/**
	 * Added to every ad request built in setUpBottomBanner so this device is served test ads.
	 */
	public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
	private Context mContext;
	private Toolbar mToolBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rutinas_ejercicios);

		t_level = (TextView) findViewById(R.id.t_level);
		t_level.setText(R.string.rutina8);
		t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
		// Hard-coded text that matches the seven entries prepareWordsList adds; adding or removing
		// an entry means changing this count as well.
		t_nEjercicios.setText("7");
		ImageView image = (ImageView) findViewById(R.id.image);
		image.setImageResource(R.drawable.rutina_8);

		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		// The banner starts loading before the toolbar and list exist; it does not depend on them.
		setUpBottomBanner();

		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Relies on setSupportActionBar having just installed the toolbar as the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.dia17);

		mSharedPreferences = getSharedPreferences("spWords",
				Context.MODE_PRIVATE);

		wordsList = new ArrayList<>();
		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

		// The adapter is handed wordsList while it is still empty; prepareWordsList fills that
		// same list instance at the end of onCreate.
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerAdapter.setListener(this);

		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// A grid with a span count of 1 lays the exercises out in one column.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);

		prepareWordsList();
	}



	@SuppressWarnings("static-access")
	@Override
	public void itemClicked(View view, int position) {
		// A position outside 0..size-1 makes get throw IndexOutOfBoundsException; position 0 is
		// the first entry added, the one using "swiss_7.gif".
		final Word word = wordsList.get(position);

		final int titulo = word.getTitulo();
		final int cantidad = word.getCantidad();
		final int series = word.getSeries();
		final String cantidad_a = word.getCantidad_a();
		final String series_a = word.getSeries_a();
		final String gif = word.getGif();
		final String video = word.getVideo();
		final int texto = word.getTexto();

		// Every click writes the same eight keys, so each selection overwrites the previous one
		// instead of adding to it.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a",cantidad_a);
		mEditor.putString("series_a",series_a);
		mEditor.putString("gif",gif);
		mEditor.putString("video",video);
		mEditor.putInt("texto",texto);
		// commit writes synchronously, so the values are stored before the next line starts the
		// detail screen.
		mEditor.commit();

		startActivity(new Intent(getApplication(),
				DetailRutinasActivity.class));
	}

	private void prepareWordsList() {

		// Each entry repeats one string resource twice and names a gif with the same exercise
		// number, e.g. swiss_7 with "swiss_7.gif"; insertion order is the on-screen order.
		Word word9 = new Word("gyK9iSpWfM8", R.string.swiss_7,
				R.string.swiss_7, "swiss_7.gif", R.string.hint_reps,
				"15-12-12", R.string.hint_series, "4"
				);
		wordsList.add(word9);
		
		Word word = new Word("W70VXncwdqk", R.string.swiss_12,
				R.string.swiss_12, "swiss_12.gif", R.string.hint_reps,
				"15-12-12", R.string.hint_series, "4"
				);
		wordsList.add(word);

		Word word8 = new Word("rSBsZGJFrRY", R.string.swiss_50,
				R.string.swiss_50, "swiss_50.gif", R.string.hint_reps,
				"15-12-12", R.string.hint_series, "4"
				);
		wordsList.add(word8);
		
		Word word82 = new Word("", R.string.swiss_52,
				R.string.swiss_52, "swiss_52.gif", R.string.hint_reps,
				"15-12-12", R.string.hint_series, "4"
				);
		wordsList.add(word82);
		
		Word word83 = new Word("11SFfgjGvG4", R.string.swiss_47,
				R.string.swiss_47, "swiss_47.gif", R.string.hint_reps,
				"15-12-12", R.string.hint_series, "4"
				);
		wordsList.add(word83);

		// The last two entries break the "15-12-12" / "4" pattern of the first five: "15" with "4"
		// here, "18" with "3" below.
		Word word2 = new Word("iZyPjx0K3E4", R.string.swiss_42,
				R.string.swiss_42, "swiss_42.gif", R.string.hint_reps,
				"15", R.string.hint_series, "4"
				);
		wordsList.add(word2);

		Word word3 = new Word("V6HGsgeLkvo", R.string.swiss_40,
				R.string.swiss_40, "swiss_40.gif", R.string.hint_reps,
				"18",R.string.hint_series, "3"
				);
		wordsList.add(word3);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Opens the system chooser with a fixed plain-text message and consumes the event.
		if (item.getItemId() == R.id.action_share) {
			final Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
			startActivity(Intent.createChooser(shareIntent, "Share with"));
			return true;

		}
		// The store-page and other-apps items each open a fixed address through ACTION_VIEW.
		if (item.getItemId() == R.id.action_versiongold) {
			final Intent preferenciasIntent = new Intent(Intent.ACTION_VIEW);
			preferenciasIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
			startActivity(preferenciasIntent);
		}
		if (item.getItemId() == R.id.otrasapps) {
			final Intent preferenciasIntent = new Intent(Intent.ACTION_VIEW);
			preferenciasIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
			startActivity(preferenciasIntent);
		}

		// The up arrow enabled in onCreate finishes this activity, returning to whichever screen
		// started it.
		if (item.getItemId() == android.R.id.home) {

			Log.i("ActionBar", "Atrás!");
			this.finish();

			return true;

		}

		return super.onOptionsItemSelected(item);
	}
	private void setUpBottomBanner() {
		// addTestDevice registers DEVICE_ID so requests from that device get test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID)
				.build();
		mBottomBanner.loadAd(adRequest);
		// Both callbacks are empty, so load and close events trigger nothing.
		mBottomBanner.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Forwards the activity's resume to the banner so its ad work restarts when the screen is
		// visible again.
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the banner while the screen is not in the foreground.
		if (mBottomBanner != null) {
			mBottomBanner.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the banner once the activity is destroyed.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
	}
}
