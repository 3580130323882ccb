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

/**
 * Screen for one routine of the muscle group shown by musculo_7: it lists the routine's exercises
 * and, on a tap, passes the chosen one to DetailRutinasActivity through shared preferences, not
 * through Intent extras.
 */
@SuppressLint("NewApi")
public class R8M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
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
        // Typed in by hand, so it must be changed together with the number of wordsList.add calls
        // in prepareWordsList (8 here).
        t_nEjercicios.setText("8");
        ImageView imageRutina = (ImageView) findViewById(R.id.image);
        imageRutina.setImageResource(R.drawable.rutina_5);


        ///////////////////////////////////ADMOB AQUÍ
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called before the toolbar and list are set up; it needs only mBottomBanner, which must
        // already be found in the layout or loadAd throws.
        setUpBottomBanner();

        //
        //-----------------------------------------------> TOOLBAR <---------------------------------------------------
        //

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Para el botón de volver atrás
        getSupportActionBar().setTitle(R.string.rutinas8); //Título de la barra

        // "spWords" is the store that DetailRutinasActivity reads; the name must match there or
        // the detail screen shows stale or default values.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //
        //-----------------------------------------------> LISTA <---------------------------------------------------
        //

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter keeps the same list object that prepareWordsList fills later, so the items
        // must be added to wordsList itself and not to a new list.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Fixed size is allowed here because the list is filled once in onCreate and never changed
        // afterwards.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R8M6Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the exercises out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter but before the first layout pass, so the adapter sees all eight
        // items without a notify call.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        //guardamos datos que luego se leeran en DetailRutinasActivity para darle valor
        Word word = wordsList.get(position);
        // Position comes from the adapter over the same wordsList, so it stays within 0..size-1 as
        // long as the list is not changed after creation.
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

        // commit writes synchronously, so the values are on disk before DetailRutinasActivity
        // starts and reads them; apply could let it read the old values.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Fills wordsList in the order the exercises are shown. In the Word constructor the video id
     * comes first and the GIF name is a file name with its extension; repetitions and series are
     * passed as text.
     */
    private void prepareWordsList() { //Ejercicios de la rutina
        //Nombre del video | Nombre del ejercicio | Grupo muscular | Gif | Repeticiones | Series
        Word word1 = new Word("7E11BbxvNGo",
                R.string.swiss_33, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_33.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "1"); //Series

        wordsList.add(word1);

        Word word2 = new Word("dhmoHAvAFqI",
                R.string.swiss_34, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_34.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "1"); //Series

        wordsList.add(word2);

        Word word3 = new Word("9g2snO2Jmnc",
                R.string.swiss_51, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_51.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "1"); //Series

        wordsList.add(word3);

        Word word4 = new Word("PCSJF2_4PtQ",
                R.string.swiss_9, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_9.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "1"); //Series

        wordsList.add(word4);

        Word word5 = new Word("gU8Px7u6HDo",
                R.string.swiss_24, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_24.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "1"); //Series

        wordsList.add(word5);

        Word word6 = new Word("dRaHulmPaIw",
                R.string.swiss_16, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_16.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "1"); //Series

        wordsList.add(word6);

        Word word7 = new Word("3QjbAbLbAz4",
                R.string.swiss_3, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_3.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "1"); //Series

        wordsList.add(word7);

        Word word8 = new Word("ujNdam-RsYU",
                R.string.swiss_52, // NOMBRE DEL EJERCICIO
                R.string.musculo_7, //GRUPO MUSCULAR
                "swiss_52.gif", //NOMBRE DEL GIF
                R.string.hint_reps, //Número mensaje --> Repeticiones
                "15", //Cantidad
                R.string.hint_series, //Número mensaje --> Series
                "1"); //Series

        wordsList.add(word8);
    }


    //
    //-----------------------------------------------> Añade menu ACTION BAR <---------------------------------------------------
    //


    //Ajustes del ActionBar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // Returning true makes the share menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // Unlike the share branch, this branch and the next do not return, so execution falls
        // through to the remaining checks and then to super.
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

        // The toolbar's up arrow, enabled in onCreate, closes this screen and returns to the
        // previous one.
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
     * Requests marked with DEVICE_ID get test ads on that device; other devices get normal ads.
     */
    private void setUpBottomBanner() {
        AdRequest adbottombannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adbottombannerRequest);
        // The listener is set after loadAd has started, and both callbacks are empty.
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

        // The null checks guard the lifecycle calls in case onCreate failed before the banner was
        // found.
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
            mBottomBanner.destroy();
        }
    }
}
