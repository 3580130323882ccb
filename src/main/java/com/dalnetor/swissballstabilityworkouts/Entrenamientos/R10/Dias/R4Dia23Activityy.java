/*
 * Builds the screen for another training day of the same routine. It shows a header with the
 * routine label, an exercise count and an image, a single-column list of seven exercise cards, a
 * toolbar menu for sharing and store links, and a bottom ad banner. onCreate sets up the views and
 * the adapter before prepareWordsList fills the shared wordsList. A card tap lands in itemClicked,
 * which stores that exercise in the "spWords" preferences file and then starts
 * DetailRutinasActivity. Banner pause, resume and destroy are tied to the activity lifecycle.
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
 * Activity for this day; it acts as the adapter's click listener, so taps on cards are delivered
 * to itemClicked.
 */
@SuppressLint({"NewApi"})
public class R4Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    // Banner del bottom
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    // Ad view found in onCreate and forwarded the activity's resume, pause and destroy events.
    private AdView mBottomBanner;


    // Points at the "spWords" file once onCreate runs; itemClicked stores the chosen exercise in
    // it.
    private SharedPreferences mSharedPreferences;
    // A new editor is taken on every click.
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    //para las tarjetas

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    // Shared with the adapter; a card's position is its index in this list.
    private List<Word> wordsList;
    private Toolbar mToolBar;
    //Fin tarjetas


    //Variables disponibles

    TextView t_level;
    // Displays the number of exercises as plain text.
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);



        // Referencia de datos variables
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Must agree with prepareWordsList, which adds seven entries; both need changing together.
        t_nEjercicios.setText("7");



        //Referencia a la imagen
        ImageView icono = (ImageView) findViewById(R.id.image);
        icono.setImageResource(R.drawable.rutina_10);


        // inicialización Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Para mostrar el toolbar
        mToolBar = findViewById(R.id.toolbar);
        // Has to come before getSupportActionBar, which depends on the toolbar set here.
        setSupportActionBar(mToolBar);
        // Permite flecha retroceder (up)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Texto En el toolbar de otra manera
        getSupportActionBar().setTitle(R.string.dia23);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Para el recyclerview


        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Built around the empty list; prepareWordsList adds the entries at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Optimización
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        // Acción
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single column of cards.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is set on the RecyclerView.
        prepareWordsList();

    }




    @Override
    public void itemClicked(View view, int position) {

        // A position outside the seven entries throws IndexOutOfBoundsException.
        Word item = wordsList.get(position);

        int t_ejer = item.getTitulo();
        int t_cant = item.getCantidad();
        int t_serie = item.getSeries();
        String t_cant_a = item.getCantidad_a();
        String t_serie_a = item.getSeries_a();
        String t_gif = item.getGif();
        String t_url= item.getVideo();
        int t_tip = item.getTexto();



        // The same keys are rewritten on every tap, so only the last tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", t_ejer);
        mEditor.putInt("cantidad", t_cant);
        mEditor.putInt("series", t_serie);
        mEditor.putString("cantidad_a", t_cant_a);
        mEditor.putString("series_a", t_serie_a);
        mEditor.putString("gif", t_gif);
        mEditor.putString("video", t_url);
        mEditor.putInt("texto", t_tip);

        // commit() returns only after writing, so the data is saved before DetailRutinasActivity
        // starts.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList(){

        // Arguments are a video identifier, one string resource passed twice, a gif file name, the
        // reps hint with a reps count, and the series hint with a series count. Every exercise
        // here uses 12 reps; the first has 4 series and the remaining six have 3.
        Word word = new Word("3QjbAbLbAz4", R.string.swiss_3,R.string.swiss_3,"swiss_3.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("AWqF9s8fYDo", R.string.swiss_2,R.string.swiss_2,"swiss_2.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("z-aAM0UIitA", R.string.swiss_45,R.string.swiss_45,"swiss_45.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("ORlR4pvdBws", R.string.swiss_30,R.string.swiss_30,"swiss_30.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("_6LTBCTSE4k", R.string.swiss_1,R.string.swiss_1,"swiss_1.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("sd3r3jLIyIc", R.string.swiss_37,R.string.swiss_37,"swiss_37.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("V6HGsgeLkvo", R.string.swiss_40,R.string.swiss_40,"swiss_40.gif",R.string.hint_reps,"12",R.string.hint_series,"3");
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

        if (id == R.id.action_share) {



            // Shares the app's store link as plain text, letting the user choose the target app
            // from a chooser.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;

        }
        if (id == R.id.action_versiongold) {

            // Versión
            final String appName = "com.dalnetor.swissballstabilityworkoutspro";
            // Shows the store page for the package in appName through a view intent.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appName));
            startActivity(intent);

        }
        if (id == R.id.otrasapps) {

            final String appName = "https://play.google.com/store/apps/dev?id=6714107968326890021";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appName));
            startActivity(intent);

        }

        // Handles the up arrow enabled in onCreate by finishing the activity.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not handled above go to the base class.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        String deviceId = DEVICE_ID;
        // Adding DEVICE_ID as a test device marks requests from that device as test requests.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd, and both callbacks are empty.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });

    }

    //-----CICLO DE VIDA DE View ADVIEW----------------------------------------------------------------------------------------------------//
    @Override
    protected void onResume() {
        super.onResume();
        // The banner is checked for null before each lifecycle call.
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
        // Frees the ad view when the activity is torn down.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
