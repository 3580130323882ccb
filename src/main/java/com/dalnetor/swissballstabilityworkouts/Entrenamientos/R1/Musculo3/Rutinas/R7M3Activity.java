/*
 * Lists a fixed seven-exercise routine in one column, under a header, a toolbar and a bottom ad
 * banner. onCreate wires the views and banner, attaches an AdapterRutina to wordsList and then
 * fills that list. A tap stores the chosen Word's fields in the shared "spWords" preferences and
 * launches DetailRutinasActivity. The same keys are written by the sibling routine screens, so
 * only the last tap's values remain. Menu actions share, open store pages or close the screen, and
 * the lifecycle methods pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo3.Rutinas;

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
 * Lint's API-level warnings are suppressed for all of the class.
 */
@SuppressLint("NewApi")
public class R7M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Used by addTestDevice so requests sent from the matching device count as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;

    //Database Inicio 
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on each tap; it lives only from edit() to commit().
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    /**
     * Shared with the adapter as the same object; its order defines row positions.
     */
    private List<Word> wordsList; 
    private RecyclerView mRecyclerView;
    //Database Fin
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_rutinas_ejercicios);
		
		t_level = (TextView) findViewById(R.id.t_level);
		t_level.setText(R.string.musculo_12);
		
		t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
		// Typed by hand to equal the seven rows built in prepareWordsList; changing the rows needs
		// a matching edit here.
		t_nEjercicios.setText("7");
		
		ImageView iv = (ImageView) findViewById(R.id.image);
		iv.setImageResource(R.drawable.rutina_4);
		
		// Toolbar inicio
		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		// Called before the toolbar exists and uses mBottomBanner immediately, so av_bottom_banner
		// must be in the layout.
		setUpBottomBanner();
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Valid only after setSupportActionBar; the back arrow then arrives as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.rutinas7);
		// Toolbar fin
		
		//Database Inicio
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);		
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// One span yields a plain single-column list.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this ,1));
		// Bound while the list is empty; the rows are added later in onCreate, before any layout
		// pass, without notifying the adapter.
		mRecyclerView.setAdapter(mRecyclerAdapter);
        //Database Fin
        
        prepareWordsList();

}
	// Database Inicio
	@Override
	public void itemClicked(View v, int position) {		
		// Out-of-range positions throw IndexOutOfBoundsException; position 0 is the swiss_13
		// entry.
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
		// The synchronous commit finishes before the detail screen starts, and no extras are
		// attached, so the preferences carry all the data.
		mEditor.commit();
		Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);		
		startActivity(intent);
	}
	
	private void prepareWordsList() {
		// Only the first four arguments change between rows; every row repeats the hint resources,
		// "15" and "2". Rows appear in insertion order.
		Word word = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_12, "swiss_13.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word);
		word = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_12, "swiss_14.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word);
		word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_12, "swiss_32.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word);
		word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_12, "swiss_34.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word);
		word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_12, "swiss_35.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word);
		word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_12, "swiss_36.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word);
		word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_12, "swiss_37.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
		wordsList.add(word);		
	}
	// Database fin

	// Toolbar inicio
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The only early return here; the store branches fall through to the switch and then to
		// super.
		if (id == R.id.action_share) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}

		if (id == R.id.action_versiongold) {
			Intent intent1 = new Intent(Intent.ACTION_VIEW);
			intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
			startActivity(intent1);
		}

		if (id == R.id.otrasapps) {
			Intent intent4 = new Intent(Intent.ACTION_VIEW);
			intent4.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
			startActivity(intent4);
		}

		switch (item.getItemId()) {
		// Triggered by the up arrow; finish goes back to the caller.
		case android.R.id.home:
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
			
		}
		return super.onOptionsItemSelected(item);
	}
	// Toolbar fin

	// DFP inicio
	private void setUpBottomBanner() {
		// A fresh request is built and loaded on each call.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
		mBottomBanner.loadAd(adRequest);

		// Attached after loadAd with empty callbacks, so ad events have no effect.
		mBottomBanner.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}
			@Override
			public void onAdClosed() {
			}
		});
	}
	// DFP fin
		
	@Override
	protected void onResume() {
		super.onResume();
		// Resume any paused Ad Manager Ad views.
		if (mBottomBanner != null) {
			// Resumes what onPause stopped.
			mBottomBanner.resume();
		}


	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause any Ad Manager Ad views.
		if (mBottomBanner != null) {
			mBottomBanner.pause();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroy any Ad Manager Ad views.
		if (mBottomBanner != null) {
			// Releases the banner when the activity ends.
			mBottomBanner.destroy();
		}

	}

}
