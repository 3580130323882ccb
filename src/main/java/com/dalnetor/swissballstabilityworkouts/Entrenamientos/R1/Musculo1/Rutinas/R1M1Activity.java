/*
 * Presents a five-exercise routine in a one-column RecyclerView and passes the tapped exercise to
 * DetailRutinasActivity through shared preferences. onCreate sets the header text and image, loads
 * the banner ad and configures the toolbar. It then attaches the adapter and listener, and fills
 * wordsList last. itemClicked reads the entry at the given position, writes its fields under fixed
 * keys in "spWords" and starts the detail screen without extras. Menu choices launch share or view
 * intents or close the activity, while onResume, onPause and onDestroy keep the banner in step
 * with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo1.Rutinas;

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
public class R1M1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Passed to addTestDevice in setUpBottomBanner, so this device gets test ads rather than live
     * ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    private Context mContext;

    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    /**
     * Shared by reference with the adapter; itemClicked reads from it by position, so its order is
     * the order the entries were added.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    /**
     * Holds the "spWords" file that itemClicked fills. The detail Intent has no extras, so the
     * data reaches the next screen only through these preferences.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;




    TextView t_level;
    TextView t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_1);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed label that matches the five entries in prepareWordsList; changing the list means
        // changing this string too.
        t_nEjercicios.setText("5");

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad is requested here, before the toolbar and list exist; setUpBottomBanner only
        // needs the banner field assigned on the line above.
        setUpBottomBanner();

        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_10);


        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Works only because setSupportActionBar ran first. Enabling the up arrow makes the home
        // item reach onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas1);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // Built over the empty list; the five entries are added by prepareWordsList at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one column, so each exercise takes a full row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after setAdapter and setListener, so the list is filled once all wiring is in
        // place.
        prepareWordsList();

    }

    //Implementar un Clickee para leer item por item del array
    @Override
    public void itemClicked(View view, int position) {

        // The position indexes wordsList directly; valid values are 0 to 4, and anything else
        // throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Instance Shared Preference
        mEditor = mSharedPreferences.edit();
        // All eight keys are replaced on each tap, so the preferences describe only the exercise
        // tapped last, from any of the routine screens.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the write finishes, which keeps the ordering: stored first, detail
        // screen started second.
        mEditor.commit();



        // Send Data
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    /**
     * Five entries in display order. Each uses R.string.musculo_1, "15" after R.string.hint_reps
     * and "2" after R.string.hint_series, and only the exercise string, resource and gif name
     * change between them.
     */
    private void prepareWordsList() {
        //Aqui se carga la informacion
        Word word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_1, "swiss_15.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        Word word1 = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_1, "swiss_16.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word1);

        Word word2 = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_1, "swiss_24.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word2);

        Word word3 = new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.musculo_1, "swiss_28.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word3);

        Word word4 = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_1, "swiss_33.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word4);

    }


    /*
     * Metodos para agregar un menu a la actividad llamada
     *
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share into the toolbar menu; returning true keeps it visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share is handled and returns at once. The gold and other-apps branches below do not
        // return, so after starting their activity they continue to the home switch and then to
        // super.
        switch (item.getItemId()) {
            case R.id.action_share:

                Intent share = new Intent(Intent.ACTION_SEND);
                // The shared text is a single fixed link, sent as plain text through a chooser
                // titled "Share with".
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
                startActivity(Intent.createChooser(share, "Share with"));
                return true;

        }

        if (item.getItemId() == R.id.action_versiongold) {
            // ACTION_VIEW on the parsed URI opens it in whichever app handles that link.
            Intent goldversion2 = new Intent(Intent.ACTION_VIEW);
            goldversion2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(goldversion2);

        }

        if (item.getItemId() == R.id.otrasapps) {
            Intent awgstudios = new Intent(Intent.ACTION_VIEW);
            awgstudios.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(awgstudios);

        }

        //Opcion para el boton atras
        switch (item.getItemId()) {
            // Sent when the toolbar up arrow is pressed; the Log call records it before finish
            // closes this screen.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();

                return true;
        }


        // Lets the superclass handle any item not returned above.
        return super.onOptionsItemSelected(item);
    }

    /*
     * Metodos para Funcion Anuncios
     */
    private void setUpBottomBanner() {
        // The builder records the test device before build produces the request that loadAd sends.
        AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

        mBottomBanner.loadAd(adRequest);


        // Both overrides are empty, so loading and closing an ad trigger no action here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }
    /*
    * Metodos para activar por ejemplo si se va desde principal pausar los anuncios
    */
    @Override
    protected void onResume() {
          super.onResume();
        // resume and pause follow the activity's own onResume and onPause, so the banner is only
        // active while this screen is in the foreground.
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
         // Frees the banner as the activity is destroyed; nothing uses it afterwards.
         mBottomBanner.destroy();
        }
    }


}
