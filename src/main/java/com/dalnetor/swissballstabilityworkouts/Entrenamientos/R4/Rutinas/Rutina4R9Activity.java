/*
 * Shows the eight exercises of another routine in the same layout, with a header image, a level
 * label, a count, a bottom ad banner and a share and store-link menu. onCreate sets up the views,
 * gives the adapter an empty wordsList and then fills it. A tap stores the chosen exercise's
 * fields in the "spWords" preferences under the same keys Rutina4R8Activity uses, then starts
 * DetailRutinasActivity without extras. The ad banner follows the activity's pause, resume and
 * destroy calls.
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
 * NewApi lint warnings are silenced for this class; it acts as the adapter's click listener.
 */
@SuppressLint("NewApi")
public class Rutina4R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

	/**
	 * Identifies the device whose ad loads are flagged as test requests.
	 */
	public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

	private Toolbar mToolBar;
	private AdView mBottomBanner;
	private Context mContext;
	/**
	 * Backing list shared with the adapter; itemClicked uses a row's position as its index here.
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
		// Must equal the number of entries prepareWordsList adds, eight here; it is not computed
		// from the list.
		t_nEjercicios.setText("8");

		// Imagen Cabecera
		ImageView i = (ImageView) findViewById(R.id.image);
		i.setImageResource(R.drawable.rutina_4);

		// Banner inferior de Administración AD
		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		// setUpBottomBanner uses mBottomBanner, so the lookup has to come first.
		setUpBottomBanner();

		// Barra de navegación
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		// Installing the toolbar first lets the following getSupportActionBar calls configure it.
		this.setSupportActionBar(mToolBar);

		// The Up arrow's tap reaches onOptionsItemSelected with the id android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.rutinas9);

		// Preferencias donde se guarda el ejercicio elegido
		mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

		// Array de Datos
		wordsList = new ArrayList<Word>();

		// Reciclador.
		mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
		// The list is empty when passed in and filled at the end of onCreate without notifying the
		// adapter; the rows show because the adapter reads that same list when the view is first
		// laid out.
		mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

		mRecyclerView.setHasFixedSize(true);
		// Taps on rows are delivered to itemClicked.
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// One column makes the grid a simple vertical list.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);

		// Runs last because it appends to the list the adapter already holds.
		prepareWordsList();
	}

	@Override
	public void itemClicked(View view, int position) {

		// Valid positions are 0 to 7 for these eight entries; any other value would make get throw
		// IndexOutOfBoundsException.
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
		// The keys are the same on every tap, so only the latest choice remains stored.
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// The synchronous commit stores the values before the next screen starts.
		mEditor.commit();

		// The intent carries no extras, so the preferences are the only carrier of the chosen
		// exercise.
		Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
		startActivity(i);
	}

	private void prepareWordsList() {

		// Each entry passes an identifier string, one string resource twice, a gif named after
		// that resource, and two hint resources each followed by a text value; this first entry
		// differs from the rest by passing "1" instead of "2" as its last value.
		Word word1 = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.swiss_41, "swiss_41.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word1);

		Word word2 = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.swiss_43, "swiss_43.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word2);

		Word word3 = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word3);

		Word word4 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word4);

		Word word5 = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.swiss_13, "swiss_13.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word5);

		Word word6 = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.swiss_14, "swiss_14.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word6);

		Word word7 = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.swiss_24, "swiss_24.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word7);

		// Eighth and last entry; changing the number of entries also means changing the "8" on the
		// count label.
		Word word8 = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.swiss_25, "swiss_25.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word8);

	}

	// Menu de la Toolbar
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Returning true displays the inflated menu.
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
			// Shares plain text through a chooser so the user selects the target app.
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

		// Up arrow: finish ends this screen and returns to the one that started it.
		if (item.getItemId() == android.R.id.home) {
			// app icon in action bar clicked; go back
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
		}

		// Unmatched items, and the two store-link items, fall through to default handling.
		return super.onOptionsItemSelected(item);
	}

	//  Administracion Banner inferior
	private void setUpBottomBanner() {
		// Each request is built with the test device added, so every banner load from this screen
		// carries it.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID)
				.build();
		// The load is issued before the listener is attached; the listener's callbacks do nothing.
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
		// The null check skips the banner when the layout provided none; otherwise it resumes
		// right after the activity.
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The banner is paused after the activity's own pause.
		if (mBottomBanner != null) {
			mBottomBanner.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mBottomBanner != null) {
			// Frees the banner when the activity is destroyed; it must not be used afterwards.
			mBottomBanner.destroy();
		}
	}
}
