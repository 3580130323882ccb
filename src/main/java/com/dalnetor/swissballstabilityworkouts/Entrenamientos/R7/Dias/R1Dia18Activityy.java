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
 * Shows one fixed day of routine 7 as a one-column list; tapping an exercise stores its data and
 * opens the detail screen.
 */
@SuppressLint("NewApi")
public class R1Dia18Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    private Toolbar mToolBar;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;

    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    TextView t_level, t_nEjercicios ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Count typed in by hand; it must match the number of entries added in prepareWordsList
        // (six here).
        t_nEjercicios.setText("6");

        //CABECERA
        ImageView header_image = (ImageView) findViewById(R.id.image);
        header_image.setImageResource(R.drawable.rutina_7);

        // Recuperamos el AdView con el ID definido en el XML y lanzamos su inicialización.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs before the toolbar is set up, so a failure here stops onCreate before the action
        // bar exists.
        setUpBottomBanner();

        // Recuperamos la toolbar con el id definido en el XML.
        mToolBar = (Toolbar) findViewById(R.id.toolbar);

        // La registramos como ActionBar para la actividad.
        setSupportActionBar(mToolBar);
        // Mostramos el ícono de navegación.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Seteamos el título desde Java.
        getSupportActionBar().setTitle(R.string.dia18);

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
     * position comes from the adapter and indexes wordsList directly, so the list must not be
     * rebuilt or reordered while it is on screen.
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
        // The Intent carries no extras, so these "spWords" keys are the only way the clicked
        // exercise reaches DetailRutinasActivity. Renaming a key here means renaming it on the
        // reading side too.
        mEditor.putInt("titulo", id);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so the values are stored before the next activity starts
        // reading them.
        mEditor.commit();
        // Nos cambiamos a la actividad que muestra el detalle del ejercicio.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    /**
     * Each Word is built from a video id, string resources, a gif file name and reps/series labels
     * with their values. List order is display order and the index that itemClicked uses.
     */
    private void prepareWordsList() {

        Word dwrld;
        dwrld = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.swiss_40, "swiss_40.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(dwrld);
        dwrld = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.swiss_36, "swiss_36.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(dwrld);
        dwrld = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.swiss_48, "swiss_48.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(dwrld);
        dwrld = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(dwrld);
        dwrld = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.swiss_50, "swiss_50.gif", R.string.hint_reps, "15-12-12", R.string.hint_series, "4");
        wordsList.add(dwrld);
        // Unlike the entries above, this one passes the reps label in both label slots, and its
        // second value is "30 Min" instead of a series count.
        dwrld = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42, "swiss_42.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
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
        // Only share and home return true. The other handled items fall through to the superclass
        // after starting their activity.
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

        // Handles the up arrow that setDisplayHomeAsUpEnabled turned on by closing this screen,
        // which returns to whatever screen is below it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            // De esta manera podemos escuchar cuando presionan el ícono de navegación.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one ad request that registers DEVICE_ID as a test device, then attaches a listener
     * whose callbacks are empty.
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
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruimos el AdView al finalizar la actividad.
        if (mBottomBanner != null) {
            // Releases the ad view's resources when the activity goes away.
            mBottomBanner.destroy();
        }
    }

}
