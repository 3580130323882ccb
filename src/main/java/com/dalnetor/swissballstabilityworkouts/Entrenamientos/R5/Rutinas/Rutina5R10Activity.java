/*
 * Shows a one-column list of eighteen swiss-ball exercises for routine five and passes the tapped
 * one to a detail screen. onCreate fills in the header views, loads the bottom ad, sets up the
 * toolbar and opens the "spWords" preferences. It then builds the RecyclerView around wordsList
 * before prepareWordsList fills that list. itemClicked copies the chosen Word's fields into those
 * preferences and then starts DetailRutinasActivity with an intent that carries no extras. The
 * options menu offers sharing and store links, and the lifecycle callbacks pause, resume and
 * destroy the banner along with the activity.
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
public class Rutina5R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

	/**
	 * Passed to the ad request builder so that the device with this id receives test ads.
	 */
	public  static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

	private Context mContext;

	/**
	 * Backs the adapter; itemClicked uses the reported position as an index here, so the list
	 * order is the on-screen order.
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
		// Hard-coded count that matches the eighteen entries prepareWordsList adds, so changes to
		// the list need this text changed too.
		t_nEjercicios.setText("18");
		ImageView imageView = (ImageView) findViewById(R.id.image);
		imageView.setImageResource(R.drawable.rutina_5);

		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		setUpBottomBanner();

		mToolBar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
		// here; the up arrow it enables arrives in onOptionsItemSelected as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.minutos_25);

		// Every click writes the selected exercise into this private preferences file, replacing
		// the previous selection's values key by key.
		mSharedPreferences=getSharedPreferences("spWords", MODE_PRIVATE);

		wordsList=new ArrayList<>();

		mRecyclerView= (RecyclerView) findViewById(R.id.reciclador);
		mRecyclerAdapter=new AdapterRutina(getApplicationContext(), wordsList);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// A grid with a span count of 1 lays the items out as a single vertical column.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		mRecyclerView.setAdapter(mRecyclerAdapter);

		// Fills the same list object that was handed to the adapter above, after the adapter and
		// layout manager are attached.
		prepareWordsList();

	}

	/**
	 * Reads each field of the Word at the tapped position and stores it under a fixed key, so the
	 * preferences always hold the most recently tapped exercise.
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
		// commit writes synchronously and returns only after the values are stored, so the next
		// screen starts after the save; apply would return before the disk write finishes.
		mEditor.commit();

		// No extras are attached; the selection reaches the next screen only through the
		// preferences written above.
		startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
	}

	/**
	 * Appends the routine's exercises in display order, eighteen in total. Each entry passes a
	 * video id, two string resources, a gif file name, the reps hint with "15" and the series hint
	 * with "1".
	 */
	private void prepareWordsList() {
		Word w;
		w =new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1, "swiss_1.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);

		w =new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);

		w =new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);


		w =new Word("nvvgNI-0bX0", R.string.swiss_10, R.string.swiss_10, "swiss_10.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.swiss_11, "swiss_11.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("W70VXncwdqk", R.string.swiss_12, R.string.swiss_12, "swiss_12.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.swiss_13, "swiss_13.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.swiss_14, "swiss_14.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("erjndO7ftHo", R.string.swiss_15, R.string.swiss_15, "swiss_15.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);

		w =new Word("dRaHulmPaIw", R.string.swiss_16, R.string.swiss_16, "swiss_16.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("_5WvTP5WjAU", R.string.swiss_17, R.string.swiss_17, "swiss_17.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(w);
		w =new Word("lBXWIkN6luU", R.string.swiss_18, R.string.swiss_18, "swiss_18.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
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
		// Builds a plain-text ACTION_SEND intent carrying the store link and wraps it in a
		// chooser, so the user picks the app to share with.
		if (id == R.id.action_share){
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}

		if (id == R.id.action_versiongold){
			// Starts an ACTION_VIEW intent for the store page, so any app that handles https links
			// can open it.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
			startActivity(intent);
		}

		if (id == R.id.otrasapps){
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
			startActivity(intent);
		}

		// The toolbar's up arrow ends this activity and returns to the one below it in the back
		// stack.
		if (item.getItemId() == android.R.id.home){
			Log.i("ActionBar", "Atr\u00e1s!");
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Builds one ad request that marks DEVICE_ID as a test device and loads it into the banner.
	 * The listener's two callbacks have empty bodies, so load and close events trigger nothing.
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

		// Resumes the banner that onPause paused, so it does no work while the activity is hidden.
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

		// Releases the banner's resources once the activity is finished.
		if (mBottomBanner != null){
			mBottomBanner.destroy();
		}
	}
}
