/*
 * Shows one fixed four-exercise routine and lets the user open any exercise in a detail screen.
 * onCreate fills the header, starts loading the bottom ad banner, sets up the toolbar, then binds
 * a single-column RecyclerView to wordsList before prepareWordsList adds the four Word entries. A
 * row tap copies that Word's fields into the "spWords" shared preferences and then starts
 * DetailRutinasActivity, so the preferences act as the hand-off between the two screens. The
 * toolbar menu offers sharing, two store links and back navigation, and the banner is paused,
 * resumed and destroyed along with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo6.Rutinas;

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
public class R9M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Opened in onCreate and written in itemClicked, so it must be assigned before any row can be
     * tapped.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each tap rather than reused across taps.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * Order in this list is the row order, and itemClicked indexes it directly by adapter
     * position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level =  (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);
        t_nEjercicios =  (TextView) findViewById(R.id.t_nEjercicios);
        // The count is typed in by hand and must match the number of Word objects added in
        // prepareWordsList (four here), or the header will disagree with the list.
        t_nEjercicios.setText("4");
        ImageView imageRutina = (ImageView) findViewById(R.id.image);
        imageRutina.setImageResource(R.drawable.rutina_5);


        ///////////////////////////////////ADMOB AQUÍ
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner has to be assigned first, because setUpBottomBanner calls loadAd on it
        // straight away.
        setUpBottomBanner();

        //
        //-----------------------------------------------> TOOLBAR <---------------------------------------------------
        //

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
        // calls depend on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Para el botón de volver atrás
        getSupportActionBar().setTitle(R.string.rutinas9); //Título de la barra

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //
        //-----------------------------------------------> LISTA <---------------------------------------------------
        //

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R9M6Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single vertical column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        //guardamos datos que luego se leeran en DetailRutinasActivity para darle valor
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //Guardamos valores
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the stored values are in place before the detail
        // activity is started on the next line.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Each Word takes, in order, the video id, exercise name, muscle group, gif file name,
     * repetition label, repetition count, series label and series count. For example, position 2
     * is swiss_51 with 15 repetitions and 4 series, the same counts every entry here uses.
     */
    private void prepareWordsList() { //Ejercicios de la rutina
        //Nombre del video | Nombre del ejercicio | Grupo muscular | Gif | Repeticiones | Series
        Word word1 = new Word("dRaHulmPaIw",
                R.string.swiss_16, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_16.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "4"); //Series

        wordsList.add(word1);

        Word word2 = new Word("gU8Px7u6HDo",
                R.string.swiss_24, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_24.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "4"); //Series

        wordsList.add(word2);

        Word word3 = new Word("9g2snO2Jmnc",
                R.string.swiss_51, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_51.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "4"); //Series

        wordsList.add(word3);

        Word word4 = new Word("ujNdam-RsYU",
                R.string.swiss_52, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_52.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "4"); //Series

        wordsList.add(word4);
    }


    //
    //-----------------------------------------------> Añade menu ACTION BAR <---------------------------------------------------
    //


    //Ajustes del ActionBar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the share branch returns right after starting its activity; it wraps the send
        // intent in a chooser so the user picks the target app.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // This branch and the next do not return, so after starting the viewer they fall through
        // to the home check and finally to the superclass call.
        if (id == R.id.action_versiongold) {
            Intent goToStore = new Intent(Intent.ACTION_VIEW);//Declaramos el intent y le pasamos el action view
            goToStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));//Le pasamos los datos
            startActivity(goToStore); //Arrancamos el nuevo Intent
        }

        if (id == R.id.otrasapps) {
            Intent goToOtrasApps = new Intent(Intent.ACTION_VIEW);//Declaramos el intent y le pasamos el action view
            goToOtrasApps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));//Le pasamos los datos
            startActivity(goToOtrasApps); //Arrancamos el nuevo Intent
        }

        // The toolbar's up arrow simply finishes this activity, returning to whatever screen
        // started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //
    //-----------------------------------------------> GESTIÓN DE LA PUBLICIDAD <---------------------------------------------------
    //

    //ID del dispositivo de pruebas
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Builds an ad request that marks DEVICE_ID as a test device and starts loading it into the
     * banner; the listener's callbacks are empty, so load and close events cause no action.
     */
    private void setUpBottomBanner() {
        AdRequest adbottombannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adbottombannerRequest);
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null check guards against the banner view not being found in the layout.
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
        // Destroying the banner releases its ad resources once the activity ends.
        super.onDestroy();

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
