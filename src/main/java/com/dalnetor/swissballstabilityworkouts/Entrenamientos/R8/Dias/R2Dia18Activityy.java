/*
 * Lists the exercises of one routine day in a single column and passes the tapped exercise to
 * DetailRutinasActivity by writing its fields into the "spWords" preferences file before starting
 * that screen. onCreate sets the header texts and image, starts the bottom banner ad, installs the
 * toolbar, connects AdapterRutina to wordsList with this activity as listener, and finally adds
 * six fixed Word entries. The options menu shares a text, opens store pages or closes the screen,
 * and the lifecycle methods keep the banner in step with the activity.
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
 * Implements AdapterRutina.ClickListener; the adapter reports a position that indexes wordsList
 * directly.
 */
@SuppressLint("NewApi")
public class R2Dia18Activityy extends AppCompatActivity implements
		AdapterRutina.ClickListener {

	AdapterRutina mRecyclerAdapter;
	private RecyclerView mRecyclerView;
	/**
	 * Holds the six entries in display order; filled only by prepareWordsList.
	 */
	private List<Word> wordsList;
	/**
	 * Shared "spWords" file that carries the chosen exercise to the detail screen.
	 */
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;
	TextView t_level, t_nEjercicios;
	private AdView mBottomBanner;

	/**
	 * Passed to the ad request builder so this device receives test ads.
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
		// Matches the six entries added by prepareWordsList; this text is not computed from the
		// list.
		t_nEjercicios.setText("6");
		ImageView image = (ImageView) findViewById(R.id.image);
		image.setImageResource(R.drawable.rutina_8);

		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		setUpBottomBanner();

		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Works only after setSupportActionBar has made the toolbar the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.dia18);

		mSharedPreferences = getSharedPreferences("spWords",
				Context.MODE_PRIVATE);

		wordsList = new ArrayList<>();
		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

		// The adapter gets the empty wordsList here; the entries are added into that same list at
		// the end of onCreate.
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerAdapter.setListener(this);

		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Span count 1 gives a single column of exercises.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);

		prepareWordsList();
	}



	@SuppressWarnings("static-access")
	@Override
	public void itemClicked(View view, int position) {
		// An out-of-range position throws IndexOutOfBoundsException; position 5 is the last entry,
		// the one using "swiss_42.gif".
		final Word word = wordsList.get(position);

		final int titulo = word.getTitulo();
		final int cantidad = word.getCantidad();
		final int series = word.getSeries();
		final String cantidad_a = word.getCantidad_a();
		final String series_a = word.getSeries_a();
		final String gif = word.getGif();
		final String video = word.getVideo();
		final int texto = word.getTexto();

		// The same eight keys are rewritten on each click, so only the latest selection is kept.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a",cantidad_a);
		mEditor.putString("series_a",series_a);
		mEditor.putString("gif",gif);
		mEditor.putString("video",video);
		mEditor.putInt("texto",texto);
		// commit blocks until the write finishes, so the data is stored before the detail screen
		// is started.
		mEditor.commit();

		startActivity(new Intent(getApplication(),
				DetailRutinasActivity.class));
	}

	private void prepareWordsList() {

		// Each entry repeats one string resource and a matching gif name, e.g. swiss_40 with
		// "swiss_40.gif"; the first five all use "15-12-12" and "4".
		Word word = new Word("V6HGsgeLkvo", R.string.swiss_40,
				R.string.swiss_40, "swiss_40.gif", R.string.hint_reps,
				"15-12-12",R.string.hint_series, "4"
		);
		wordsList.add(word);

		Word word6 = new Word("AZe_P-tnQm4", R.string.swiss_36,
				R.string.swiss_36, "swiss_36.gif", R.string.hint_reps,
				"15-12-12", R.string.hint_series, "4"
		);
		wordsList.add(word6);

		Word word4 = new Word("EHquGc9Psuo", R.string.swiss_48,
				R.string.swiss_48, "swiss_48.gif", R.string.hint_reps,
				"15-12-12", R.string.hint_series, "4"
		);
		wordsList.add(word4);

		Word word2 = new Word("tFg4-aOqNV8", R.string.swiss_8,
				R.string.swiss_8, "swiss_8.gif", R.string.hint_reps,
				"15-12-12", R.string.hint_series, "4"
		);
		wordsList.add(word2);

		Word word9 = new Word("rSBsZGJFrRY", R.string.swiss_50,
				R.string.swiss_50, "swiss_50.gif", R.string.hint_reps,
				"15-12-12", R.string.hint_series, "4"
		);
		wordsList.add(word9);


		// The final entry uses its own values, "15" and "30 Min", instead of the shared pattern
		// above.
		Word word3 = new Word("iZyPjx0K3E4", R.string.swiss_42,
				R.string.swiss_42, "swiss_42.gif", R.string.hint_reps,
				"15", R.string.hint_reps, "30 Min"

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
		// Shares a fixed plain-text message through the system chooser and consumes the event.
		if (item.getItemId() == R.id.action_share) {
			final Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
			startActivity(Intent.createChooser(shareIntent, "Share with"));
			return true;

		}
		// These two items open fixed store addresses through ACTION_VIEW.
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

		// The toolbar's up arrow closes this activity and returns to the previous screen.
		if (item.getItemId() == android.R.id.home) {

			Log.i("ActionBar", "Atrás!");
			this.finish();

			return true;

		}

		return super.onOptionsItemSelected(item);
	}
	private void setUpBottomBanner() {
		// Registers DEVICE_ID as a test device before loading the banner.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID)
				.build();
		mBottomBanner.loadAd(adRequest);
		// The listener's callbacks are empty, so ad events cause no action.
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

		// Resumes the banner along with the activity.
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the banner while the activity is paused.
		if (mBottomBanner != null) {
			mBottomBanner.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroys the banner with the activity so it releases its resources.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
	}
}
