/*
 * Shows one routine of five exercises, each with a series value of "3", and hands the tapped
 * exercise to the detail screen through shared preferences. onCreate sets the header text and
 * image, starts the banner ad and sets up the toolbar title rutinas1. It then wires an
 * AdapterRutina to the RecyclerView with this activity as click listener and fills the list.
 * itemClicked reads the Word at the tapped position, commits its fields to "spWords" and starts
 * DetailRutinasActivity with no extras. Menu handling and the banner's lifecycle forwarding follow
 * the same pattern as the other routine screens.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas;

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
public class R1M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * The ID handed to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    // Shared preferences, list of words and related objects
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a fresh editor on each tap; nothing reads it between taps.
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The single source of the rows: filled once in prepareWordsList and read by position in
     * itemClicked.
     */
    private List<Word> wordsList;
    private Context mContext;

    // Bottom Banner
    private AdView mBottomBanner;

    private Toolbar mToolBar;

    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the routine layout that every findViewById below relies on; calling those
        // lookups before this returns null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_13);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Static text, not computed from the list. It agrees with the five adds in
        // prepareWordsList only as long as both are edited together.
        t_nEjercicios.setText("5");


        // The banner is looked up and its ad requested before the toolbar exists; the two setups
        // do not depend on each other.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        //Imagen por nivel
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);

        mToolBar = findViewById(R.id.toolbar);
        // getSupportActionBar only returns this toolbar after this call; the next two lines would
        // fail on null if the order were swapped.
        setSupportActionBar(mToolBar);   //Acceder a la barra de accion
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);   //Habilita el boton de retorno en la barra de accion
        getSupportActionBar().setTitle(R.string.rutinas1);
        // Get shared preferences and list references
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Created empty and given to the adapter; the entries are added at the end of onCreate.
        wordsList = new ArrayList<>();

        // Initialize RecyclerView
        mRecyclerView = findViewById(R.id.reciclador);

        // Initialize RecyclerView items
        mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(),
                wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Without this registration, the adapter has no listener to call and taps do nothing.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single vertical column of exercise rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Prepare the list with data
        prepareWordsList();
    }

    // RecyclerView ItemClick listener
    public void itemClicked(View view, int position) {
        // The position comes from the adapter; any value outside the five entries makes get throw
        // IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);
        /** Obtenemos los atributos de la palabra seleccionada **/
        int titulo = currentWord.getTitulo();
        int cantidad = currentWord.getCantidad();
        int series = currentWord.getSeries();
        String cantidad_a = currentWord.getCantidad_a();
        String series_a = currentWord.getSeries_a();
        String gif = currentWord.getGif();
        String video = currentWord.getVideo();
        int texto = currentWord.getTexto();

        /********* Enviamos la información por sharedpreferences **********/

        // Editor para guardar los datos en sharedpreferences
        mEditor = mSharedPreferences.edit();
        // Overwrites the same keys on each tap, so only the most recently chosen exercise is ever
        // stored.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // Save the commit
        mEditor.commit();

        // Started only after commit() has written synchronously, so the detail screen can read the
        // stored values as soon as it opens.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    /**
     * The five entries repeat one pattern: musculo_13, reps hint with "15", series hint with "3".
     * Only the first string, the title resource and the gif name change. Insertion order is the
     * on-screen order.
     */
    private void prepareWordsList() {
        Word mWord = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_13,
                "swiss_15.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(mWord);

        mWord = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_13,
                "swiss_16.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(mWord);

        mWord = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_13,
                "swiss_24.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(mWord);

        mWord = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13,
                "swiss_25.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(mWord);

        mWord = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13,
                "swiss_26.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(mWord);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        /*Infla el menu; Esto agrega elementos a la barra de accion, si esta presente*/
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // true keeps the menu shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Maneja los clic en los elementos de la barra de accion
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            // createChooser shows the picker on every share instead of reusing a remembered
            // default.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // Opens the store URI in whichever app handles ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if none does.
            Intent versiongold = new Intent(Intent.ACTION_VIEW);
            versiongold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(versiongold);
        }
        if (id == R.id.otrasapps) {
            Intent misaplicaciones = new Intent(Intent.ACTION_VIEW);
            misaplicaciones.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(misaplicaciones);
        }

        //Flecha atras
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    // Set up the bottom banner ad
    private void setUpBottomBanner() {
        // Built and loaded once from onCreate; the request includes the test device ID.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so ad load and close events change nothing on this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner along with the activity when it exists.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner when the activity leaves the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner so it is not kept after the activity ends.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
