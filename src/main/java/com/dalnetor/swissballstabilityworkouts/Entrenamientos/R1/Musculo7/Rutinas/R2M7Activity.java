/*
 * Shows a short routine of two exercises with a series value of "5" and sends the tapped one to
 * the detail screen. onCreate fills the header, starts the bottom banner ad, installs the toolbar
 * titled rutinas2 and attaches an AdapterRutina before filling wordsList. A tap routes through
 * itemClicked, which commits the Word's fields to the "spWords" preferences and then starts
 * DetailRutinasActivity. The menu and banner lifecycle handling match the sibling routine screens.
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
public class R2M7Activity extends AppCompatActivity implements
        AdapterRutina.ClickListener {

    /**
     * Registered as a test device through addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    // Shared preferences, list of words and related objects
    private SharedPreferences mSharedPreferences;
    /**
     * Recreated from mSharedPreferences in each itemClicked call.
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds the two entries; an adapter position is used directly as an index into it.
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

        // Must precede the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_13);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // "2" matches the two entries that prepareWordsList adds; the count is not derived from
        // the list, so the two must be changed together.
        t_nEjercicios.setText("2");

        //Imagen por nivel
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);

        // Get Banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Set up the bottom banner
        setUpBottomBanner();

        mToolBar =   findViewById(R.id.toolbar);

        // Installing the toolbar first is what lets getSupportActionBar return it for the next two
        // calls.
        setSupportActionBar(mToolBar);   //Acceder a la barra de accion
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);   //Habilita el boton de retorno en la barra de accion
        getSupportActionBar().setTitle(R.string.rutinas2);
        // Get shared preferences and list references
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Given to the adapter while still empty; prepareWordsList fills it before onCreate
        // returns.
        wordsList = new ArrayList<>();

        // Initialize RecyclerView
        mRecyclerView = findViewById(R.id.reciclador);

        // Initialize RecyclerView items
        mRecyclerAdapter = new AdapterRutina(this.getApplicationContext(),
                wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes adapter taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single span, so the two exercises stack in one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Prepare the list with data
        prepareWordsList();


    }

    // RecyclerView ItemClick listener
    public void itemClicked(View view, int position) {
        // Valid positions are only 0 and 1; anything else throws IndexOutOfBoundsException.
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
        // The same eight keys are overwritten on every tap, replacing whatever the previous
        // selection stored.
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

        // commit() above finishes writing before this runs, so the detail screen sees the new
        // values; no extras are attached to the Intent.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }

    /**
     * Adds two entries, swiss_15 and swiss_26, both with musculo_13, the reps hint with "15" and
     * the series hint with "5"; the order of these adds is the row order.
     */
    private void prepareWordsList() {
        Word mWord = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_13,
                "swiss_15.gif", R.string.hint_reps, "15", R.string.hint_series, "5");
        wordsList.add(mWord);

        mWord = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13,
                "swiss_26.gif", R.string.hint_reps, "15", R.string.hint_series, "5");
        wordsList.add(mWord);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        /*Infla el menu; Esto agrega elementos a la barra de accion, si esta presente*/
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true displays the inflated menu.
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
            // createChooser forces the app picker on every share.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            // startActivity throws ActivityNotFoundException if no app on the device can open the
            // store URI.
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
        // Built once from onCreate and loaded straight away with the test device ID added.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Empty callbacks: the activity takes no action when the ad loads or closes.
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
        // Resumes the banner with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while this screen is in the background.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner together with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
