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
 * Same screen as the day 18 activity, but for day 19 with a ten-exercise list. Any change to the
 * shared flow has to be repeated in both classes.
 */
@SuppressLint("NewApi")
public class R1Dia19Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    private Toolbar mToolBar;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;

    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hand-kept count that must equal the ten entries added in prepareWordsList.
        t_nEjercicios.setText("10");

        //CABECERA
        ImageView header_image = (ImageView) findViewById(R.id.image);
        header_image.setImageResource(R.drawable.rutina_7);

        // Recuperamos el AdView con el ID definido en el XML y lanzamos su inicialización.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Loads the banner before the action bar is configured. A missing av_bottom_banner view
        // would throw here.
        setUpBottomBanner();

        // Recuperamos la toolbar con el id definido en el XML.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);

        // La registramos como ActionBar para la actividad.
        setSupportActionBar(mToolBar);
        // Mostramos el ícono de navegación.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Seteamos el título desde Java.
        getSupportActionBar().setTitle(R.string.dia19);

        // Recuperamos el SharedPreferences con el nombre "spWords" y con el modo MODE_PRIVATE.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Inicializamos la lista de palabras.
        wordsList = new ArrayList<Word>();
        // Recuperamos el RecyclerView con el ID definido en el XML
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Seteamos el adaptador con el contexto y la lista de palabras.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Seteamos el RecyclerView con un tamaño fijo.
        mRecyclerView.setHasFixedSize(true);
        // Asociamos el listener definido al adaptador.
        mRecyclerAdapter.setListener(this);
        // Seteamos el animador de items, para agregar o eliminar un item de la lista.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Seteamos el layout de la lista con una grilla.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Seteamos el adaptador al RecyclerView.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Llamamos al método en el que se inicializa y se agrega la información a la lista de palabras.
        prepareWordsList();

    }

    /**
     * position indexes wordsList as it was filled in prepareWordsList, so adapter order and list
     * order must stay the same.
     */
    @Override
    public void itemClicked(View view, int position) {
        // Obtenemos la palabra a la que se le hizo clic.
        Word word = wordsList.get(position);
        // Obtenemos el título de esa palabra.
        int id = word.getTitulo();

        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //GUARDAR DATOS
        mEditor = mSharedPreferences.edit();
        // These keys are the hand-off to DetailRutinasActivity, which is started without extras.
        // Keep the names in step with the reader of "spWords".
        mEditor.putInt("titulo", id);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous write, so the stored exercise is in place before startActivity runs.
        mEditor.commit();
        // Nos cambiamos a la actividad que muestra el detalle del ejercicio.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Insertion order sets both the display order and the position mapping used in itemClicked.
     * Every entry here uses three series.
     */
    private void prepareWordsList() {

        Word dwrld;
        dwrld = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1, "swiss_1.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(dwrld);
        dwrld = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(dwrld);
        dwrld = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(dwrld);
        // This exercise also appears in the day 18 list with different reps; each Word is built
        // separately per day, so changing one does not change the other.
        dwrld = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.swiss_36, "swiss_36.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(dwrld);
        dwrld = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37, "swiss_37.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(dwrld);
        dwrld = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.swiss_49, "swiss_49.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(dwrld);
        dwrld = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.swiss_40, "swiss_40.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(dwrld);
        dwrld = new Word("PSTCdiMbmHA", R.string.swiss_46, R.string.swiss_46, "swiss_46.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(dwrld);
        dwrld = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.swiss_47, "swiss_47.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(dwrld);
        dwrld = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.swiss_48, "swiss_48.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(dwrld);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflamos el menú.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only share and home return true here. The store and other-apps items also reach
        // super.onOptionsItemSelected.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000001"));
            startActivity(i);
        }

        // Up navigation simply finishes this activity instead of starting a parent, so the
        // previous screen is whatever sits below it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            // De esta manera podemos escuchar cuando presionan el ícono de navegación.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts loading the banner with DEVICE_ID registered as a test device; the ad listener has no
     * behaviour yet.
     */
    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(request);
        // Seteamos el listener de Ads.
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
        // Seteamos el estado del AdView en el resume de la actividad.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Seteamos el estado del AdView en el pause de la actividad.
        if (mBottomBanner != null) {
            // Pauses the ad view together with the activity, mirroring resume() above.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruimos el AdView al finalizar la actividad.
        if (mBottomBanner != null) {
            // Frees the AdView when the activity is destroyed. It is not used again after this
            // point.
            mBottomBanner.destroy();
        }
    }

}
