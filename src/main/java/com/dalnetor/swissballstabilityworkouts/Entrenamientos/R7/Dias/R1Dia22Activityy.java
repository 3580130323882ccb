/*
 * Shows one day of a training routine as a single-column list of exercises, with a fixed header, a
 * toolbar and an ad banner at the bottom. onCreate wires the views, attaches the adapter to an
 * empty list and then fills that list through prepareWordsList. A tap comes back through
 * itemClicked, which copies the chosen exercise's fields into the "spWords" preferences and opens
 * DetailRutinasActivity. The options menu sends share and store links out as intents, and the
 * lifecycle callbacks pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias;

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
 * Lint "NewApi" warnings are silenced for the whole class; the class registers itself with the
 * adapter as its click listener, so row taps arrive in itemClicked.
 */
@SuppressLint("NewApi")
public class R1Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    //AdMob Init
    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder through addTestDevice, so the device with this ID is served
     * test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Holds the "spWords" store opened in onCreate; itemClicked writes the selected exercise here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter; its index order is the row order and the position used
     * by itemClicked.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since they look up views inside this
        // layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText (R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text rather than a count of wordsList; prepareWordsList adds eight entries for
        // this day, so changing the list means changing this number too.
        t_nEjercicios.setText ("8");

        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_7);


        // Assigned before setUpBottomBanner, which calls loadAd on this field.
        mBottomBanner=(AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar has to come first so that getSupportActionBar returns the action bar
        // backed by this toolbar.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        //creamos el adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter was given wordsList, so it fills the same list object the adapter
        // holds rather than a new one.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The adapter's position is used directly as an index into wordsList, so the adapter and
        // the list must keep the same order.
        Word w = wordsList.get(position);

        int idTitulo = w.getTitulo();
        int idCantidad = w.getCantidad();
        int idSeries = w.getSeries();
        String idCantidad_a = w.getCantidad_a();
        String idSeries_a = w.getSeries_a();
        String idGif = w.getGif();
        String video = w.getVideo();
        int idTexto = w.getTexto();

        // Each tap overwrites the same eight keys, so only the last tapped exercise is kept;
        // tapping the first row, for example, stores titulo = R.string.swiss_8 and gif =
        // "swiss_8g.gif".
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", idTitulo);
        mEditor.putInt("cantidad", idCantidad);
        mEditor.putInt("series", idSeries);
        mEditor.putString("cantidad_a", idCantidad_a);
        mEditor.putString("series_a", idSeries_a);
        mEditor.putString("gif", idGif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", idTexto);
        // commit writes synchronously and returns only after the edit is stored, so the values are
        // in place before the detail activity starts.
        mEditor.commit();

        // No extras go on the intent; the selection travels only through the preferences written
        // above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    public R1Dia22Activityy() {
    }

    /* Creamos una lista con lista de palabras */
    private void prepareWordsList() {
        // video, titulo, texto, gif, cantidad, valor, series, valor2
        Word word1 = new Word("tFg4-aOqNV8",R.string.swiss_8, R.string.swiss_8, "swiss_8g.gif", R.string.hint_reps, "12",R.string.hint_series, "4");
        // Rows appear in insertion order; every entry repeats one resource for title and text, has
        // valor2 "4", and the valor values run 12, 15, 20, 25, 30, 18, 15 and 20.
        wordsList.add(word1);

        Word word2 = new Word("YahRwMmUJoI",R.string.swiss_31, R.string.swiss_31, "swiss_31g.gif", R.string.hint_reps, "15",R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("IbN6rDQ1Lc8",R.string.swiss_11, R.string.swiss_11, "swiss_11g.gif", R.string.hint_reps, "20",R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("EHquGc9Psuo",R.string.swiss_48, R.string.swiss_48, "swiss_48g.gif", R.string.hint_reps, "25",R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("sd3r3jLIyIc",R.string.swiss_37, R.string.swiss_37, "swiss_37g.gif", R.string.hint_reps, "30",R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word("8nnTffY5yJ4",R.string.swiss_13, R.string.swiss_13, "swiss_13g.gif", R.string.hint_reps, "18",R.string.hint_series, "4");
        wordsList.add(word6);

        Word word7 = new Word("JCQNNF6kf8Q",R.string.swiss_20, R.string.swiss_20, "swiss_20g.gif", R.string.hint_reps, "15",R.string.hint_series, "4");
        wordsList.add(word7);

        Word word8 = new Word("V6HGsgeLkvo",R.string.swiss_40, R.string.swiss_40, "swiss_40g.gif", R.string.hint_reps, "20",R.string.hint_series, "4");
        wordsList.add(word8);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        //If Share has been clicked then this will be executed
        if (id == R.id.action_share) {
            // ACTION_SEND with type text/plain, wrapped in a chooser, lets the user pick any app
            // that accepts shared text.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            //Text that will. be shared.
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // This branch and the next open a store page in a viewer activity but don't return, so
        // control goes on to the home check, which fails, and then to the superclass handler.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            // finish closes this activity and shows whatever activity is below it on the back
            // stack.
            finish();
            return true;
        }

        // Items not handled above get the default handling.
        return super.onOptionsItemSelected(item);
    }



    //AdMob Banner Creation
    private void setUpBottomBanner(){
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);
        //set the banner listener for finiding out when adview is closed.
        mBottomBanner.setAdListener(new AdListener() {
            // Both callbacks have empty bodies, so load and close events change nothing here.
            public void onAdLoaded() {//not needed
            }
            public void onAdClosed() {//not needed
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume the AdView.
        if (mBottomBanner != null) {
            // Each lifecycle method forwards to the banner after the superclass call, and the null
            // check skips the call when the field is unset.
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
        // Destroy the AdView.
        if (mBottomBanner != null) {
            // Releases the banner once the activity itself is being destroyed; no further ad calls
            // are made after this.
            mBottomBanner.destroy();
        }
    }

}
