/*
 * Shows one fixed workout routine: a single-column list of six exercises, a banner ad, and
 * duration text, exercise count and picture that onCreate sets directly. onCreate builds the
 * views, hands an empty list to AdapterRutina, registers this activity as its click listener, and
 * only then fills the list in prepareWordsList. A tap runs itemClicked, which copies the chosen
 * Word's eight values into the spWords preferences file and opens DetailRutinasActivity with no
 * extras, so those keys are the only hand-off between the two screens. The options menu offers
 * sharing, two store pages and back, and the lifecycle methods pass pause, resume and destroy on
 * to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas;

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
 * Turns off lint's warnings about calls newer than the minimum API level for the whole class.
 */
@SuppressLint("NewApi")
public class Rutina6R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to addTestDevice in setUpBottomBanner, so a device reporting this id is served test
     * ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * adView to display banner at the bottom
     */
    private AdView mBottomBanner;
    /**
     * Both text views are looked up in onCreate, and their texts are fixed there rather than
     * derived from wordsList.
     */
    TextView t_level;
    TextView t_nEjercicios;

    // Word list - the data source
    private List<Word> wordsList;

    // Shared preferences objects
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every tap in itemClicked; each editor lives only long enough to write one
     * exercise's values.
     */
    private SharedPreferences.Editor mEditor;

    // Context
    private Context mContext;

    // Main widgets
    private Toolbar mToolBar;
    /**
     * Built in onCreate over wordsList with this activity as listener, which is how row taps reach
     * itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before every findViewById below; without a content view those lookups return
        // null and the first setText throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Tiempo de la rutina:
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_25);
        //Número de ejercicios:
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is a literal, so it has to be kept equal to the number of add calls in
        // prepareWordsList, which is six here.
        t_nEjercicios.setText("6");
        // Imagen fija para la rutina
        ImageView imageWord = findViewById(R.id.image);
        imageWord.setImageResource(R.drawable.rutina_6);

        //Banner Ad
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Called right after the lookup because setUpBottomBanner dereferences mBottomBanner
        // without a null check.
        setUpBottomBanner();

        // toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        //Mostrar icono de navegación:
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getSupportActionBar is only non-null because setSupportActionBar ran first; swapping
        // these steps would throw a NullPointerException.
        getSupportActionBar().setTitle(R.string.rutinas10);

        //Shared preferences
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Inicializar lista de palabras y adaptador del reciclador
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the application context and the same list object that prepareWordsList
        // fills at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        // animacion en agregado o eliminado de elementos
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Usamos Grid layout con una sola columna
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // vincular al adaptador
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //Preparar la lista de palabras
        prepareWordsList();
    }

    // Pasos a realizar cuando si se estaba clickando el elemento.
    @Override
    public void itemClicked(View view, int position) {

        // position indexes wordsList directly, so it must lie in 0..size-1; with six entries that
        // is 0 to 5, and anything else throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int rutina10 = word.getTitulo();
        int res_cantidad = word.getCantidad();
        int res_series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String rutina10_Gif = word.getGif();
        String ejercicio_video = word.getVideo();
        int res_description = word.getTexto();

        //Update the sharedpreferences

        mEditor = mSharedPreferences.edit();
        // Each value goes under a fixed key, and every tap overwrites all eight keys, so the file
        // only ever holds the last tapped exercise.
        mEditor.putInt("titulo", rutina10);
        mEditor.putInt("cantidad", res_cantidad);
        mEditor.putInt("series", res_series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", rutina10_Gif);
        mEditor.putString("video", ejercicio_video);
        mEditor.putInt("texto", res_description);
        // commit writes synchronously and its success flag is ignored; the write completes before
        // the next line starts the detail screen.
        mEditor.commit();


        // The intent carries no extras, so the detail screen can learn the exercise only from the
        // preferences just written.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }
    // Inicializar los datos
    private void prepareWordsList() {
        // Each Word takes a video id, the same string resource twice, a GIF file name, then
        // hint_reps with "20" and hint_series with "2"; add order is the row order on screen.
        Word rutina7 = new Word("erjndO7ftHo", R.string.swiss_15, R.string.swiss_15,"swiss_15.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina7);

        rutina7 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5,"swiss_5.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina7);

        // Identical to the entry above, so this exercise appears twice and tapping either row
        // stores the same preferences.
        rutina7 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5,"swiss_5.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina7);

        rutina7 = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6,"swiss_6.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina7);

        rutina7 = new Word("8nnTffY5yJ4", R.string.swiss_13,R.string.swiss_13, "swiss_13.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina7);

        rutina7 = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.swiss_14,"swiss_14.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina7);
   }

    // Infla el menu y agrega elementos al ActionBar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar el menu
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    // Escuche los clics del menú
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Manejar el botón compartir pulsado
        int id = item.getItemId();

        // Sends this app's store link as plain text through a chooser, so the user picks the
        // target app each time.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }
        // This branch and the next open a store page but do not return, so control continues to
        // the home check and ends in the superclass call.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // The up arrow enabled in onCreate arrives as android.R.id.home; it simply finishes this
        // activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Items not handled above fall back to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one ad request with DEVICE_ID as a test device and loads it into the banner; the
     * listener set afterwards has empty callbacks, so ad events change nothing here.
     */
    private void setUpBottomBanner() {

            // Construct ad
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

            // Request single ad
            mBottomBanner.loadAd(adRequest);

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
        if (mBottomBanner != null) {
            // Lets the banner restart its ad processing once the activity is back in the
            // foreground.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner's ad processing while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner when the activity ends; the guard skips this if the field was
            // never set.
            mBottomBanner.destroy();
        }
    }
}
