/*
 * Shows day one of the workout as a single-column list of seven exercise entries under a heading,
 * an image and a bottom banner ad, and opens a detail screen when an entry is tapped. onCreate
 * sets up the layout, the banner, the toolbar and the RecyclerView, then fills wordsList with
 * prepareWordsList. itemClicked copies the tapped entry into the "spWords" preferences and then
 * starts DetailRutinasActivity, so the data moves through preferences rather than intent extras.
 * The options menu handles sharing, two store pages and back navigation, and the lifecycle methods
 * pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias;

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
 * Lint's NewApi check is switched off for the whole class.
 */
@SuppressLint("NewApi")
public class R2Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Exercises in display order; adapter positions index straight into this list in itemClicked.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;
    private AdView mBottomBanner;

    // ID del dispositivo de prueba
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // "7" is typed in by hand and equals the number of entries added in prepareWordsList; keep
        // the two in step.
        t_nEjercicios .setText("7");

        //Configuramos el banner bottom
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Here the banner is set up before the image is loaded; it needs mBottomBanner assigned
        // first, because setUpBottomBanner calls methods on it.
        setUpBottomBanner();

        ImageView imageView= (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_8);

        //Configuración del Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The getSupportActionBar calls below depend on this toolbar being installed first.
        setSupportActionBar(mToolBar);

        //Método para mostrar el botón de Atrás
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Título de la actividad
        getSupportActionBar().setTitle(R.string.dia1);


        // Private preferences that itemClicked fills with the chosen exercise.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //RecyclerView
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        //Cargamos el adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Fixed size means the RecyclerView's bounds do not follow item count; the one-span
        // GridLayoutManager set below makes a single column.
        mRecyclerView.setHasFixedSize(true);
        //Para poder utilizar los items clickeables
        mRecyclerAdapter.setListener(this);

        //Animación para los items a medida que se desplaza
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Parámetros del Layout Manager
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        //Asociando adapter con recyclerview
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Preparamos la lista de ejercicios
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // An adapter position outside the list range would make get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a= word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The keys are the same on every tap, so earlier selections are overwritten.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto",texto);
        // commit is synchronous, so the write finishes before the detail activity is launched.
        mEditor.commit();
        //Creación de intent para mostrar todo su contenido
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }


    /**
     * Preparar las palabras que van a aparecer en la lista
     */
    private void prepareWordsList() {
        // The arguments are a code string, one string resource given twice, a gif name, then
        // hint_reps with a count string and hint_series with a series string; here that is "12"
        // and "4".
        Word word = new Word("xgb7I-PFq6U",  R.string.swiss_41,R.string.swiss_41,
               "swiss_41.gif", R.string.hint_reps, "12",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("9g2snO2Jmnc",  R.string.swiss_51,R.string.swiss_51,
               "swiss_51.gif", R.string.hint_reps, "12",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("11SFfgjGvG4",  R.string.swiss_47,R.string.swiss_47,
              "swiss_47.gif", R.string.hint_reps, "12",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("rSBsZGJFrRY",  R.string.swiss_50,R.string.swiss_50,
              "swiss_50.gif", R.string.hint_reps, "12",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("9g2snO2Jmnc",  R.string.swiss_51,R.string.swiss_51,
              "swiss_51.gif", R.string.hint_reps, "12",R.string.hint_series,"4" );
        wordsList.add(word);
        // Series text varies in this day: this entry uses "2", and the last one uses "18" with
        // "3".
        word = new Word("EHquGc9Psuo",  R.string.swiss_48,R.string.swiss_48,
             "swiss_48.gif", R.string.hint_reps, "12",R.string.hint_series,"2" );
        wordsList.add(word);
        word = new Word("V6HGsgeLkvo",  R.string.swiss_40,R.string.swiss_40,
                "swiss_40.gif", R.string.hint_reps, "18",R.string.hint_series,"3" );
        wordsList.add(word);
    }

    //INFLAR EL MENÚ -- Con esto le damos al android la opción de mostrar el menu que hemos establecido con menu_share.xml
    @Override
    public boolean onCreateOptionsMenu (Menu menu){

        // Returning true shows the menu_share items.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Elemento Id de la lista de elementos seleccionados
        int id = item.getItemId();
        // Shares the store link as plain text via a chooser and consumes the event by returning
        // true.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return  true;
        }else
        if  (id ==R.id.action_versiongold) {
            // Starts a view intent for the store page without returning, so execution continues.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }
        // Checked independently of the chain above; after starting, control reaches the switch and
        // then the superclass call.
        if  (id ==R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(i);
        }

        //Procesaremos opciones de menu seleccionadas
        switch (item.getItemId()) {
            //En menu se define un item con id: /android:id="@android:id/home" el cual no despliega acitividad como lo hacen los demas items
            case android.R.id.home:
                // The up arrow enabled in onCreate closes this activity.
                Log.i("ActionBar", "Atrás!");
                finish(); //Terminar la actividad y volver a la anterior.
                return true;
        }
        // Unmatched ids, including both store items, return whatever the superclass decides.
        return super.onOptionsItemSelected(item);

    }


    //ADMOB

    private void setUpBottomBanner() {
        // Loads the ad with the test device set, then attaches a listener.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        //Load ads
        mBottomBanner.loadAd(adRequest);
        //Listeners
        mBottomBanner.setAdListener(new AdListener() {
            // The callbacks are empty, so loading and closing cause no extra behaviour.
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
        // The null checks skip banner calls if the view was not found.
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
