/*
 * Presents a routine of seven exercises, each with one series, as a single-column list beneath a
 * fixed duration, count and image, with a banner ad at the bottom. onCreate wires the views and
 * AdapterRutina to a shared list, then fills that list through prepareWordsList. When a row is
 * tapped, itemClicked saves that Word's eight fields into the spWords preferences and launches
 * DetailRutinasActivity with a bare intent, so the stored keys are the only channel to the detail
 * screen. The options menu shares the app, opens store pages or goes back, and the lifecycle
 * callbacks forward resume, pause and destroy to the ad view.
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
 * Applies lint's NewApi suppression to every member of this class.
 */
@SuppressLint("NewApi")
public class Rutina6R2Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * The test-device id handed to the ad request builder, so that device is shown test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * adView to display banner at the bottom
     */
    private AdView mBottomBanner;

    // Word list - the data source
    private List<Word> wordsList;

    // Shared preferences objects
    private SharedPreferences mSharedPreferences;
    /**
     * Taken anew from mSharedPreferences each time itemClicked runs and used for one commit.
     */
    private SharedPreferences.Editor mEditor;

    // Context
    private Context mContext;

    // Main widgets
    private Toolbar mToolBar;
    /**
     * Created in onCreate over wordsList, with this activity as the listener that receives row
     * taps.
     */
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Looked up and filled with fixed text in onCreate; the list contents never update them.
     */
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Tiempo de la rutina:
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_8);
        //Número de ejercicios:
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A literal that must track prepareWordsList by hand; it currently adds seven entries, two
        // exercises appearing twice.
        t_nEjercicios.setText("7");
        // Imagen fija para la rutina
        ImageView imageWord = findViewById(R.id.image);
        imageWord.setImageResource(R.drawable.rutina_6);

        //Banner Ad
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Follows the lookup directly because setUpBottomBanner uses mBottomBanner without a null
        // check.
        setUpBottomBanner();

        // toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        //Mostrar icono de navegación:
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Works only because setSupportActionBar above gave the activity an action bar; otherwise
        // getSupportActionBar would be null.
        getSupportActionBar().setTitle(R.string.rutinas2);

        //Shared preferences
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Inicializar lista de palabras y adaptador del reciclador
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The list handed over here is the one prepareWordsList fills at the end of onCreate; the
        // adapter gets the application context.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Connects the adapter's taps to itemClicked; rows would not react without it.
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

        // position is used as an index into the seven-entry list, so only 0 to 6 are valid, and
        // other values throw IndexOutOfBoundsException.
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
        // Fixed keys in spWords; each tap replaces all eight values, leaving only the latest
        // choice stored.
        mEditor.putInt("titulo", rutina10);
        mEditor.putInt("cantidad", res_cantidad);
        mEditor.putInt("series", res_series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", rutina10_Gif);
        mEditor.putString("video", ejercicio_video);
        mEditor.putInt("texto", res_description);
        // commit blocks until written, so the values are in place before the detail screen is
        // started; the returned flag is not used.
        mEditor.commit();


        // No extras go with this intent; the detail screen can only get the selection from
        // spWords.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }
    // Inicializar los datos
    private void prepareWordsList() {
        // Every entry uses hint_series with "1" and hint_reps with "20", after a video id, a
        // string resource given twice and a GIF file name.
        Word rutina10 = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4,"swiss_4.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(rutina10);

        rutina10 = new Word("erjndO7ftHo", R.string.swiss_15, R.string.swiss_15,"swiss_15.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(rutina10);

        rutina10 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5,"swiss_5.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(rutina10);

        // Repeats the first entry, so swiss_4 appears at positions 0 and 3 and both taps save
        // identical values.
        rutina10 = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4,"swiss_4.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(rutina10);

        // Repeats the third entry, so swiss_5 appears at positions 2 and 4.
        rutina10 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5,"swiss_5.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(rutina10);

        rutina10 = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6,"swiss_6.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(rutina10);

        rutina10 = new Word("8nnTffY5yJ4", R.string.swiss_13,R.string.swiss_13, "swiss_13.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(rutina10);
    }

    // Infla el menu y agrega elementos al ActionBar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar el menu
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // true keeps the menu shown.
        return true;
    }

    // Escuche los clics del menú
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Manejar el botón compartir pulsado
        int id = item.getItemId();

        // Shares the app's store link as plain text, letting the user choose the receiving app
        // through the chooser.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }
        // Neither store-page branch returns, so after starting the view intent control passes on
        // to the home check and the superclass call.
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
        // Handles the up arrow enabled in onCreate by finishing this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Any other item is handed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads one ad into the banner, with DEVICE_ID registered as a test device; the listener set
     * afterwards overrides onAdLoaded and onAdClosed with empty bodies.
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
            // Restarts the banner's ad processing when the activity is resumed.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner together with the activity.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner when the activity is destroyed, if the field was set.
            mBottomBanner.destroy();
        }
    }
}
