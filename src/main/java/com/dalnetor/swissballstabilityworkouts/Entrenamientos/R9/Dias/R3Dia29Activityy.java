/*
 * Shows one day of a Swiss-ball routine as a single-column list of eight exercises, with a header,
 * a toolbar and a bottom ad banner. onCreate sets up the views and the adapter, then
 * prepareWordsList fills the shared wordsList. A tap runs itemClicked, which stores the chosen
 * exercise under fixed keys in the "spWords" preferences and then starts DetailRutinasActivity
 * without extras. The menu handles sharing, two store pages and the up arrow, while the lifecycle
 * methods keep the ad banner paused, resumed or destroyed in step with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias;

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
 * Implements the adapter's click callback and is passed to setListener in onCreate.
 */
@SuppressLint("NewApi")
public class R3Dia29Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;

    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;

    AdapterRutina mRecyclerAdapter;
    /**
     * The adapter and itemClicked both use this list, so a row's adapter position is its index
     * here.
     */
    private List<Word> wordsList;

    private AdView mBottomBanner;
    /**
     * Handed to the ad request builder so that the matching device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before every findViewById below, since each view comes from this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Fixed label that equals the eight entries in prepareWordsList; it has to be kept in step
        // manually.
        t_nEjercicios.setText("8");

        ImageView i_r0 = (ImageView)findViewById(R.id.image);
        i_r0.setImageResource(R.drawable.rutina_9);

        //AdMob
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar so the following getSupportActionBar calls apply to it.
        setSupportActionBar(mToolBar);
        // Enables the up arrow that onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia29);

        // Same file itemClicked writes to; it is opened here so it is ready before the first tap.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Populates the list after setAdapter, on the same wordsList object the adapter received.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // An adapter position outside wordsList would throw IndexOutOfBoundsException here.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();


        //Guardar en SharedPreferences (Guadados localmente)
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // Synchronous write, so the data is saved before the detail screen is launched; apply
        // would not wait for the disk.
        mEditor.commit();

        // No extras are attached, so the detail data is passed only through the committed
        // preferences.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }
    /**
     * Entries are numbered from d0, so row position equals the suffix: tapping position 4 reads
     * d4. The same exercise is added at positions 3 and 6, and both rows store identical values
     * when tapped.
     */
    private void prepareWordsList(){
        Word d0 = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.swiss_39, "swiss_39.gif", R.string.hint_reps, "12",R.string.hint_series, "4");
        wordsList.add(d0);
        Word d1 = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "20",R.string.hint_series, "4");
        wordsList.add(d1);
        Word d2 = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "12",R.string.hint_series, "4");
        wordsList.add(d2);
        Word d3 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "12",R.string.hint_series, "4");
        wordsList.add(d3);
        Word d4 = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.swiss_45, "swiss_45.gif", R.string.hint_reps, "12",R.string.hint_series, "4");
        wordsList.add(d4);
        Word d5 = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "12",R.string.hint_series, "4");
        wordsList.add(d5);
        Word d6 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "12",R.string.hint_series, "4");
        wordsList.add(d6);
        Word d7 = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42, "swiss_42.gif", R.string.hint_reps, "15",R.string.hint_reps, "30 Min");
        wordsList.add(d7);

    }

    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays the inflated menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares a plain-text store link through a chooser, so the user selects which app receives
        // it.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // This store branch and the one after it start an ACTION_VIEW Intent without returning, so
        // execution continues to the home check and the super call.
        if (id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        //Flecha regresar en toolbar
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Anything not matched falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Invoked from onCreate after the banner view is found. The request carries DEVICE_ID, the
     * listener is set after loading starts, and its overrides do nothing.
     */
    private void setUpBottomBanner() {
        //Ads
        AdRequest mAdRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(mAdRequest);
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Restarts the banner that onPause paused.
            mBottomBanner.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops banner activity while this screen is in the background.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }

    }
}
