/*
 * Lists the exercises of one routine day in a single-column RecyclerView under a header, a toolbar
 * and a bottom ad banner. onCreate binds the views, gives the adapter an empty list and only then
 * adds the day's entries with prepareWordsList. When a row is tapped, itemClicked saves that
 * entry's fields under fixed keys in the "spWords" preferences and starts DetailRutinasActivity.
 * Menu choices launch share or store intents, and the pause, resume and destroy callbacks are
 * passed on to the banner.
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
 * Lint "NewApi" checks are suppressed for the class; it acts as the adapter's ClickListener, which
 * routes row taps into itemClicked.
 */
@SuppressLint("NewApi")
public class R1Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    //AdMob Init
    private AdView mBottomBanner;
    /**
     * Given to addTestDevice when the ad request is built, so this device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level;
    TextView t_nEjercicios;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Shared with the adapter; list index and row position are the same number.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up in this layout, so it must be set before any findViewById call.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText (R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A hard-coded count; prepareWordsList adds seven entries here, and both must be changed
        // together.
        t_nEjercicios.setText ("7");

        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_7);


        // Must be assigned before setUpBottomBanner, which loads the ad into this view.
        mBottomBanner=(AdView)findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar first is what makes getSupportActionBar return an action bar for
        // it.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        //creamos el adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 turns the grid into one column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after setAdapter, so it fills the list object the adapter was already given.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position is used as a raw index into wordsList, which assumes the adapter shows rows in
        // list order.
        Word w = wordsList.get(position);

        int idTitulo = w.getTitulo();
        int idCantidad = w.getCantidad();
        int idSeries = w.getSeries();
        String idCantidad_a = w.getCantidad_a();
        String idSeries_a = w.getSeries_a();
        String idGif = w.getGif();
        String video = w.getVideo();
        int idTexto = w.getTexto();

        // The same keys are rewritten on every tap, so the stored values always describe the most
        // recent selection; tapping the second row, for example, stores titulo = R.string.swiss_2
        // and gif = "swiss_2.gif".
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", idTitulo);
        mEditor.putInt("cantidad", idCantidad);
        mEditor.putInt("series", idSeries);
        mEditor.putString("cantidad_a", idCantidad_a);
        mEditor.putString("series_a", idSeries_a);
        mEditor.putString("gif", idGif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", idTexto);
        // commit blocks until the values are stored, which places them ahead of the startActivity
        // call below.
        mEditor.commit();

        // The intent carries no extras; the detail screen gets the selection only through the
        // preferences.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    public R1Dia23Activityy() {
    }

    /* Creamos una lista con lista de palabras */
    private void prepareWordsList() {
        // video, titulo, texto, gif, cantidad, valor, series, valor2
        Word word1 = new Word("3QjbAbLbAz4",R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "12",R.string.hint_series, "4");
        // Insertion order is display order; every entry reuses one resource for title and text,
        // has valor "12", and has valor2 "4" for the first entry and "3" for the other six.
        wordsList.add(word1);

        Word word2 = new Word("AWqF9s8fYDo",R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word2);

        Word word3 = new Word("z-aAM0UIitA",R.string.swiss_45, R.string.swiss_45, "swiss_45.gif", R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word3);

        Word word4 = new Word("ORlR4pvdBws",R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word4);

        Word word5 = new Word("_6LTBCTSE4k",R.string.swiss_1, R.string.swiss_1, "swiss_1.gif", R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word5);

        Word word6 = new Word("sd3r3jLIyIc",R.string.swiss_37, R.string.swiss_37, "swiss_37.gif", R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word6);

        Word word7 = new Word("V6HGsgeLkvo",R.string.swiss_40, R.string.swiss_40, "swiss_40.gif", R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word7);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // true tells the framework to display the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        //If Share has been clicked then this will be executed
        if (id == R.id.action_share) {
            // A plain-text ACTION_SEND shown through a chooser lets the user pick the app to share
            // with.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            //Text that will. be shared.
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // This branch and the following one start a viewer for a store page without returning, so
        // execution falls through to the home check and then to the superclass call.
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
            // Closes this screen; the previous activity on the back stack becomes visible.
            finish();
            return true;
        }

        // Anything not matched above is left to the default handler.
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
            // Empty callbacks: a loaded or closed ad triggers nothing in this activity.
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
            // Resume, pause and destroy each call the superclass first and then the banner,
            // skipping the banner when the field is null.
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
            // Frees the banner as the activity goes away; it is not used after this point.
            mBottomBanner.destroy();
        }
    }

}
