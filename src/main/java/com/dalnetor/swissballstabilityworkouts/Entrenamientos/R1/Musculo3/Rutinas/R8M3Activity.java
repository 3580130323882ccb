/*
 * Presents a fixed three-exercise routine as a single-column list with a header, toolbar and
 * bottom ad banner. onCreate sets up the views and banner, attaches an AdapterRutina to wordsList
 * and fills it afterward. itemClicked copies the tapped Word into the "spWords" preferences and
 * opens DetailRutinasActivity. Sibling screens write the same keys, so the latest tap wins. Menu
 * items share, open store pages or go back, and the lifecycle methods relay resume, pause and
 * destroy to the banner.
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

@SuppressLint("NewApi")
public class R8M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Given to addTestDevice; requests from the matching device are sent as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;

    //Database Inicio 
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    /**
     * Also held by the adapter; row order here fixes the positions itemClicked receives.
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
		// Must match the three rows added in prepareWordsList; nothing computes it from the list.
		t_nEjercicios.setText("3");
		
		ImageView iv = (ImageView) findViewById(R.id.image);
		iv.setImageResource(R.drawable.rutina_4);
		
		// Toolbar inicio
		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		// Dereferences the banner before the toolbar is set, so the layout needs av_bottom_banner.
		setUpBottomBanner();
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Works because setSupportActionBar ran first; the up arrow reports android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.rutinas8);
		// Toolbar fin
		
		//Database Inicio
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);		
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mRecyclerView.setLayoutManager(new GridLayoutManager(this ,1));
		// Attached while empty; prepareWordsList fills the list before the first layout pass, with
		// no notification call.
		mRecyclerView.setAdapter(mRecyclerAdapter);
        //Database Fin
        
        prepareWordsList();

}
	// Database Inicio
	@Override
	public void itemClicked(View v, int position) {		
		// Positions run 0 to 2; any other value throws IndexOutOfBoundsException.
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
		// Blocks until stored, so the data is saved before the detail screen opens; the intent
		// itself carries nothing.
		mEditor.commit();
		Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);		
		startActivity(intent);
	}
	
	private void prepareWordsList() {
		// Only the first four arguments vary; all three rows repeat the hint resources, "15" and
		// "4".
		Word word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_12, "swiss_49.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
		wordsList.add(word);		
		word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_12, "swiss_50.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
		wordsList.add(word);		
		word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_12, "swiss_52.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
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

		// Returns at once; the store branches below have no return and fall through to super.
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
		// From the up arrow; finish returns to the caller.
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
		// Built and loaded on each call, with the test device flag.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
		mBottomBanner.loadAd(adRequest);

		// Empty callbacks, so load and close events do nothing.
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
			mBottomBanner.resume();
		}


	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause any Ad Manager Ad views.
		if (mBottomBanner != null) {
			// Stops banner work while the screen is hidden.
			mBottomBanner.pause();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroy any Ad Manager Ad views.
		if (mBottomBanner != null) {
			// Frees the banner when the activity is destroyed.
			mBottomBanner.destroy();
		}

	}

}
