/*
 * Shows a one-column list of seven swiss-ball exercises for routine five, each set to "20"
 * alongside the reps hint, and opens a detail screen for the tapped one. onCreate binds the
 * header, loads the banner, sets up the toolbar titled with minutos_8 and opens "spWords". It then
 * attaches the adapter before filling wordsList. A tap copies the Word's fields into the
 * preferences, commits them and starts DetailRutinasActivity. The menu and lifecycle handling send
 * the same links and manage the banner in the same way as the other routine screens here.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R5.Rutinas;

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

@SuppressLint("NewApi")
public class Rutina5R1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

	/**
	 * Marks this device id as a test device in each ad request built by setUpBottomBanner.
	 */
	public  static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

	private Context mContext;

	/**
	 * Positions passed to itemClicked index into this list, so its insertion order is the display
	 * order.
	 */
	private List<Word> wordsList;
	AdapterRutina mRecyclerAdapter;

	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;

	private Toolbar mToolBar;
	private RecyclerView mRecyclerView;
	private AdView mBottomBanner;

	TextView t_level;
	TextView t_nEjercicios;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rutinas_ejercicios);

		t_level = (TextView) findViewById(R.id.t_level);
		t_level.setText(R.string.rutina5);
		t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
		// Must match the seven entries added in prepareWordsList; nothing here counts them
		// automatically.
		t_nEjercicios.setText("7");

		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		setUpBottomBanner();

		ImageView imageView = (ImageView) findViewById(R.id.image);
		imageView.setImageResource(R.drawable.rutina_5);

		mToolBar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.minutos_8);

		// Private preferences file that itemClicked overwrites on each tap with the selected
		// exercise's fields.
		mSharedPreferences=getSharedPreferences("spWords", MODE_PRIVATE);

		wordsList=new ArrayList<>();

		mRecyclerView= (RecyclerView) findViewById(R.id.reciclador);
		mRecyclerAdapter=new AdapterRutina(getApplicationContext(), wordsList);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Span count 1 turns the grid into a single vertical column.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);

		// The list is filled only after it has been given to the adapter, so the adapter receives
		// an empty list object that is populated here.
		prepareWordsList();

	}

	/**
	 * Copies all eight fields of the tapped Word into the preferences under fixed keys, replacing
	 * whatever an earlier tap stored.
	 */
	@Override
	public void itemClicked(View view, int position) {
		Word word = wordsList.get(position);
		int titulo = word.getTitulo();
		int cantidad = word.getCantidad();
		int series = word.getSeries();
		String cantidad_a = word.getCantidad_a();
		String series_a = word.getSeries_a();
		String gif = word.getGif();
		String video = word.getVideo();
		int texto = word.getTexto();

		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// The synchronous commit makes sure the values are stored before startActivity runs on the
		// next line.
		mEditor.commit();

		// The intent carries no extras; the detail screen's input is only what was just written to
		// "spWords".
		startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
	}

	/**
	 * Adds seven exercises in on-screen order. Each gets a video id, the same string resource
	 * twice, a gif name, the reps hint with "20" and the series hint with "1".
	 */
	private void prepareWordsList() {
		Word w;
		w =new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
		wordsList.add(w);

		w =new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.swiss_32, "swiss_32.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("erjndO7ftHo", R.string.swiss_15, R.string.swiss_15, "swiss_15.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
		wordsList.add(w);

		w =new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.swiss_21, "swiss_21.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("09YPaqGqGPE", R.string.swiss_22, R.string.swiss_22, "swiss_22.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.swiss_28, "swiss_28.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
		wordsList.add(w);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Share sends the store link as plain text through a chooser, so the user picks the target
		// app.
		if (id == R.id.action_share){
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}

		// Opens the paid version's store page through an ACTION_VIEW intent.
		if (id == R.id.action_versiongold){
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
			startActivity(intent);
		}

		if (id == R.id.otrasapps){
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
			startActivity(intent);
		}

		// Up navigation logs the press and finishes this activity.
		if (item.getItemId() == android.R.id.home){
			Log.i("ActionBar", "Atr\u00e1s!");
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Loads a single test-device-tagged ad into the banner. The listener callbacks are empty, so
	 * ad events have no effect on the screen.
	 */
	private void setUpBottomBanner(){

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(DEVICE_ID)
				.build();
		mBottomBanner.loadAd(adRequest);

		mBottomBanner.setAdListener(new AdListener(){

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdLoaded() { }

		});

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resumes and pauses the banner in step with the activity so it only runs while visible.
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();

		if (mBottomBanner != null){
			mBottomBanner.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Destroys the banner when the activity ends so its resources are released.
		if (mBottomBanner != null){
			mBottomBanner.destroy();
		}
	}
}
