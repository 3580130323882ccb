/*
 * Shows one day of a routine (title R.string.dia14, level R.string.rutina10) as a one-column list
 * of six exercises, with a header image, a toolbar and an ad banner. onCreate wires the views and
 * adapter, then prepareWordsList fills wordsList, which backs both the adapter and itemClicked.
 * Tapping an item stores that Word's fields in the "spWords" preferences and starts
 * DetailRutinasActivity, which receives nothing through the intent itself. The options menu covers
 * sharing, store pages and the up arrow, and the lifecycle callbacks forward to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias;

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
 * Acts as AdapterRutina's click listener once setListener(this) runs in onCreate.
 */
@SuppressLint("NewApi")
public class R4Dia14Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{
    private Context mContext;
    private Toolbar mToolBar;
    TextView t_level,t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    /**
     * Assigned in onCreate and used in itemClicked, so taps depend on onCreate having finished.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Shared with the adapter; click positions index it directly, so insertion order is the order
     * on screen.
     */
    private List<Word> wordsList;




    /**
     * Passed to every ad request from setUpBottomBanner so that this device is treated as a test
     * device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Fixed text, not computed from the list; it matches the six entries in prepareWordsList,
        // so the two must be changed together.
        t_nEjercicios.setText("6");
        ImageView mImageView = (ImageView) findViewById(R.id.image);
        mImageView.setImageResource(R.drawable.rutina_10);
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Display home as up enabled
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia14);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Without this, taps on items never reach itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this , 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the same list object that the adapter received in its constructor.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // Position is not range-checked, so it must fall within the six entries (0 to 5).
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // Every click overwrites the same eight keys, so only the most recently selected exercise
        // is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() is synchronous, so the values are already written when the detail activity
        // starts.
        mEditor.commit();
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * Each Word gets a video id, one string resource twice, a gif asset name, and then label/value
     * pairs for reps and series; for example, the first entry is 12 reps by 4 series, and every
     * entry here uses 4 series.
     */
    private void prepareWordsList() {
        Word word = new Word("EHquGc9Psuo",R.string.swiss_48,R.string.swiss_48,"swiss_48.gif", R.string.hint_reps, "12", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("IbN6rDQ1Lc8",R.string.swiss_11,R.string.swiss_11,"swiss_11.gif", R.string.hint_reps,"15", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("3QjbAbLbAz4",R.string.swiss_3,R.string.swiss_3,"swiss_3.gif", R.string.hint_reps, "20", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("tFg4-aOqNV8",R.string.swiss_8,R.string.swiss_8,"swiss_8.gif", R.string.hint_reps,"25", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("ORlR4pvdBws",R.string.swiss_30,R.string.swiss_30,"swiss_30.gif", R.string.hint_reps, "30", R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("dhmoHAvAFqI",R.string.swiss_34,R.string.swiss_34,"swiss_34.gif", R.string.hint_reps, "18", R.string.hint_series,"4");
        wordsList.add(word);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares a plain-text store link through a chooser and reports the event as handled.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // This branch and the next open a store URI with ACTION_VIEW in whichever app handles it.
        if (id == R.id.action_versiongold)
        {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }
        // Finishing on the up arrow returns to the screen that opened this one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            finish();
            return true;
        }

        // Unhandled ids fall back to the default AppCompatActivity behaviour.
        return super.onOptionsItemSelected(item);
    }




    /**
     * Builds a request with DEVICE_ID, loads it into the banner, and then attaches a listener with
     * empty callbacks.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume and pause keeps the ad view in step with the activity; the null check
        // skips a banner that was never found.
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
            // Frees the ad view when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }

}
