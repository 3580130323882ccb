/*
 * Shows the seven exercises of one routine as a single-column list under a header image, a level
 * label and an exercise count, with an ad banner at the bottom and a toolbar menu for sharing and
 * store links. onCreate builds the views, hands the still empty wordsList to the adapter, then
 * fills it. Tapping a row copies that exercise's fields into the "spWords" preferences and starts
 * DetailRutinasActivity with no extras. The banner is loaded once in onCreate and then paused,
 * resumed and destroyed in step with the activity lifecycle.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R4.Rutinas;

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
 * Lint's NewApi check is suppressed for the whole class; the activity registers itself with the
 * adapter as the row click listener.
 */
@SuppressLint("NewApi")
public class Rutina4R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

	/**
	 * Passed to every ad request so that loads from the device with this identifier are marked as
	 * test requests.
	 */
	public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

	private Toolbar mToolBar;
	private AdView mBottomBanner;
	private Context mContext;
	/**
	 * Row data behind the adapter; a row's position is the index itemClicked reads from this list.
	 */
	private List<Word> wordsList;
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;
	private RecyclerView mRecyclerView;
	AdapterRutina mRecyclerAdapter;

	TextView t_level, t_nEjercicios;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_rutinas_ejercicios);

		// Nivel
		t_level = (TextView) findViewById(R.id.t_level);
		t_level.setText(R.string.rutina4);

		// Nº ejercicios
		t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
		// Typed by hand: it must match the number of entries prepareWordsList adds, seven here,
		// since nothing derives it from the list size.
		t_nEjercicios.setText("7");

		// Imagen Cabecera
		ImageView i = (ImageView) findViewById(R.id.image);
		i.setImageResource(R.drawable.rutina_4);

		// Banner inferior de Administración AD
		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		// The banner view is looked up first because setUpBottomBanner loads into mBottomBanner.
		setUpBottomBanner();

		// Barra de navegación
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		// Must come before the getSupportActionBar calls below, which configure this toolbar.
		this.setSupportActionBar(mToolBar);

		// Shows the Up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.rutinas8);

		// Preferencias donde se guarda el ejercicio elegido
		mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

		// Array de Datos
		wordsList = new ArrayList<Word>();

		// Reciclador.
		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
		// The adapter gets the list while it is still empty; it is filled at the end of onCreate
		// with no change notification, so rows appear only because the same list object is read
		// when the view is first laid out.
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

		mRecyclerView.setHasFixedSize(true);
		// Row taps come back to itemClicked.
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// A grid with one column lays rows out as a plain vertical list.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);

		// Must run after the adapter is built and set, since it appends to the list the adapter
		// was given.
		prepareWordsList();
	}

	@Override
	public void itemClicked(View view, int position) {

		// position indexes wordsList; with seven entries it runs from 0 to 6, and anything outside
		// that would throw IndexOutOfBoundsException.
		Word theExercise = wordsList.get(position);

		int titulo = theExercise.getTitulo();
		int cantidad = theExercise.getCantidad();
		int series = theExercise.getSeries();
		String cantidad_a = theExercise.getCantidad_a();
		String series_a = theExercise.getSeries_a();
		String gif = theExercise.getGif();
		String video = theExercise.getVideo();
		int texto = theExercise.getTexto();

		// Guardar los datos del objeto que queremos mostrar
		mEditor = mSharedPreferences.edit();
		// Esto es con SharedPreferences
		mEditor.putInt("titulo", titulo);
		// Every tap overwrites the same keys, so the file holds only the most recently chosen
		// exercise.
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// commit writes synchronously, so the values are stored before the detail screen is
		// started below.
		mEditor.commit();

		// No extras are attached; the chosen exercise reaches the detail screen only through the
		// preferences written above.
		Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
		startActivity(i);
	}

	private void prepareWordsList() {

		// Each entry is built from eight values: a string identifier, the same string resource
		// twice, a gif file named after that resource, and two hint resources each followed by a
		// text value, here "15" and "2".
		Word word1 = new Word("YahRwMmUJoI", R.string.swiss_31, R.string.swiss_31, "swiss_31.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word1);

		Word word2 = new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.swiss_44, "swiss_44.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word2);

		Word word3 = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.swiss_45, "swiss_45.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word3);

		Word word4 = new Word("PSTCdiMbmHA", R.string.swiss_46, R.string.swiss_46, "swiss_46.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word4);

		Word word5 = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.swiss_47, "swiss_47.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word5);

		Word word6 = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.swiss_49, "swiss_49.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word6);

		Word word7 = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.swiss_9, "swiss_9.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		// Seventh and last entry; adding or removing one also requires changing the "7" set on the
		// count label.
		wordsList.add(word7);
	}

	// Menu de la Toolbar
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	// Al pulsar un objeto del menu
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// Share
		if (id == R.id.action_share) {
			// The link is sent as plain text through a chooser, so the user picks the receiving
			// app.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
			startActivity(Intent.createChooser(shareIntent, "Share with"));
			return true;

			// Versión Pro y otras apps
		} if (id == R.id.action_versiongold) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
			startActivity(browserIntent);
		} if (id == R.id.otrasapps) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
			startActivity(browserIntent);
		}

		// Up arrow: finish closes this screen and returns to whatever started it.
		if (item.getItemId() == android.R.id.home) {
			// app icon in action bar clicked; go back
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
		}

		// Items not matched above, including the two store links, reach the default handling.
		return super.onOptionsItemSelected(item);
	}

	//  Administracion Banner inferior
	private void setUpBottomBanner() {
		// The test device is added each time the request is built, so every load here carries it.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID)
				.build();
		// The listener is attached after the load call; its two callbacks take no action.
		mBottomBanner.loadAd(adRequest);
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
		// The banner resumes after the activity does, and the null check skips this if the layout
		// had no banner view.
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mBottomBanner != null) {
			mBottomBanner.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mBottomBanner != null) {
			// Releases the banner once the activity is gone; no ad calls may follow this.
			mBottomBanner.destroy();
		}
	}
}
