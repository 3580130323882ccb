/*
 * Shows one fixed routine of ten ball exercises as a single-column list, topped by a header and a
 * toolbar, with an ad banner at the bottom. onCreate binds the views, requests the banner ad,
 * installs the toolbar, attaches an AdapterRutina backed by wordsList and then fills that list.
 * Tapping a row calls itemClicked, which copies that row's Word fields into the "spWords"
 * preferences and opens DetailRutinasActivity. The sibling routine screens write the same
 * preference file and keys, so the most recent tap on any of them wins. The menu offers share, two
 * store links and home, and the lifecycle callbacks forward resume, pause and destroy to the
 * banner.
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
 * Silences lint's API-level warnings for every member of the class.
 */
@SuppressLint("NewApi")
public class R6M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner, so requests made from the matching device are
     * flagged as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    /**
     * Package-private header views; t_nEjercicios gets a count typed in by hand in onCreate.
     */
    TextView t_level, t_nEjercicios;

    //Database Inicio 
    private SharedPreferences mSharedPreferences;
    /**
     * Opened afresh on each itemClicked and used only between edit() and commit().
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backing rows for the list; the same instance goes to the adapter and is filled by
     * prepareWordsList, and itemClicked indexes into it by adapter position.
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
		// Hard-coded to match the ten entries added in prepareWordsList, so it must be edited by
		// hand whenever entries are added or removed.
		t_nEjercicios.setText("10");
		
		ImageView iv = (ImageView) findViewById(R.id.image);
		iv.setImageResource(R.drawable.rutina_4);
		
		// Toolbar inicio
		mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
		// Runs before the toolbar is set up and dereferences mBottomBanner at once, so the layout
		// must contain av_bottom_banner.
		setUpBottomBanner();
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolBar);
		// Relies on setSupportActionBar just above; the up arrow it enables sends
		// android.R.id.home to onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.rutinas6);
		// Toolbar fin
		
		//Database Inicio
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip
        // remeasuring its bounds.
        mRecyclerView.setHasFixedSize(true);		
		mRecyclerAdapter.setListener(this);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 makes the grid a single vertical column.
		mRecyclerView.setLayoutManager(new GridLayoutManager(this ,1));
		// Attached while wordsList is still empty; prepareWordsList fills that same list right
		// after, still inside onCreate and so before the first layout pass, with no adapter
		// notification call.
		mRecyclerView.setAdapter(mRecyclerAdapter);
        //Database Fin
        
        prepareWordsList();

}
	// Database Inicio
	@Override
	public void itemClicked(View v, int position) {		
		// Position comes from the adapter and must lie in 0..size-1, or get throws
		// IndexOutOfBoundsException; tapping the third row gives 2, the swiss_36 entry.
		Word word = wordsList.get(position); 
		int titulo = word.getTitulo();
		int cantidad = word.getCantidad();
		int series = word.getSeries();
		String cantidad_a = word.getCantidad_a();
		String series_a = word.getSeries_a();
		String gif = word.getGif();
		String video = word.getVideo();		
		int texto = word.getTexto();
		
		// The eight puts overwrite whatever an earlier tap, on this or a sibling screen, left
		// under the same keys.
		mEditor = mSharedPreferences.edit();
		mEditor.putInt("titulo", titulo);
		mEditor.putInt("cantidad", cantidad);
		mEditor.putInt("series", series);
		mEditor.putString("cantidad_a", cantidad_a);
		mEditor.putString("series_a", series_a);
		mEditor.putString("gif", gif);
		mEditor.putString("video", video);
		mEditor.putInt("texto", texto);
		// commit writes synchronously, so the values are stored before DetailRutinasActivity
		// starts; the intent carries no extras, so the preferences are the only data handed over.
		mEditor.commit();
		Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);		
		startActivity(intent);
	}
	
	private void prepareWordsList() {
		// Every row uses the same argument order; only the first four arguments differ per
		// exercise, while the hint resources, "15" and "1" repeat for all ten. Insertion order is
		// display order and the position itemClicked receives.
		Word word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_12, "swiss_34.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);
		word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_12, "swiss_35.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);
		word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_12, "swiss_36.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);
		word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_12, "swiss_37.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);
		word = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_12, "swiss_38.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);
		
		word = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_12, "swiss_45.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);
		
		word = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_12, "swiss_47.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);
		
		word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_12, "swiss_49.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);
		
		word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_12, "swiss_50.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);

		word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_12, "swiss_52.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
		wordsList.add(word);
	}
	// Database fin

	// Toolbar inicio
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Only this branch returns early; the two store branches below launch their intent and
		// then fall through to the switch and super.onOptionsItemSelected.
		if (id == R.id.action_share) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
			sendIntent.setType("text/plain");
			// The chooser makes the user pick a target app on each share instead of using a saved
			// default.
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
		// Sent by the up arrow; finish returns to whichever screen started this one.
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
		// A new request is built on each call and loaded straight away.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
		mBottomBanner.loadAd(adRequest);

		// Set after loadAd, and both callbacks are empty, so load and close events change nothing.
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
			// Restarts the banner work that onPause stopped.
			mBottomBanner.resume();
		}


	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause any Ad Manager Ad views.
		if (mBottomBanner != null) {
			// Pauses the banner while the screen is not in the foreground.
			mBottomBanner.pause();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroy any Ad Manager Ad views.
		if (mBottomBanner != null) {
			// Frees the banner's resources when the activity is torn down.
			mBottomBanner.destroy();
		}

	}

}
