/*
 * Shows one workout routine as a single-column list of three exercises and hands the tapped one to
 * a detail screen. onCreate fills the header, loads the bottom banner ad and sets up the toolbar.
 * It then wires a RecyclerView to wordsList, and prepareWordsList fills that list. A tap copies
 * the entry's fields into the "spWords" preferences file, which the sibling routine screens also
 * write, and only then opens DetailRutinasActivity. The options menu shares or opens links, and
 * the lifecycle callbacks forward resume, pause and destroy to the banner.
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
public class R10M1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Added to every ad request as a test device, so requests from that device receive test ads
     * instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    private Context mContext;

    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    /**
     * itemClicked indexes this list directly by the adapter position, so the entries must stay in
     * the same order they were added.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    /**
     * The Intent started in itemClicked carries no extras, so this preferences file is the only
     * channel this class uses to pass the selection on.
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
        // Hard-coded count that equals the three entries prepareWordsList adds; it must be edited
        // together with that method.
        t_nEjercicios.setText("3");



        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner must be looked up first because setUpBottomBanner calls loadAd on this field.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar on the previous line is what gives getSupportActionBar a value here;
        // the up arrow enabled now arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The adapter is built on the list while it is still empty; prepareWordsList adds the
        // entries later in this same onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, after the adapter and click listener are attached.
        prepareWordsList();


    }

    //Implementar un Clickee para leer item por item del array
    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter; any value outside 0 to 2 would throw
        // IndexOutOfBoundsException here.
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
        // Every tap overwrites the same keys, so the file only ever holds the latest selection,
        // whichever routine screen wrote it.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the values are stored before startActivity below opens
        // the detail screen.
        mEditor.commit();



        // Send Data
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }

    /**
     * Adds three entries in display order. All share R.string.musculo_1, "15" after
     * R.string.hint_reps and "4" after R.string.hint_series, and differ only in the exercise
     * string, resource and gif name.
     */
    private void prepareWordsList() {
        //Aqui se carga la informacion
        Word word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_1, "swiss_24.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        Word word1 = new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.musculo_1, "swiss_28.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word1);

        Word word2 = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_1, "swiss_33.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word2);

    }


    /*
     * Metodos para agregar un menu a la actividad llamada
     *
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share case returns here. The two if blocks below start their activity without
        // returning, so control then passes the home switch and reaches
        // super.onOptionsItemSelected.
        switch (item.getItemId()) {
            case R.id.action_share:

                Intent share = new Intent(Intent.ACTION_SEND);
                // Plain text with ACTION_SEND lets any app that accepts text receive the link, and
                // createChooser asks the user to pick one each time.
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
                startActivity(Intent.createChooser(share, "Share with"));
                return true;

        }

        if (item.getItemId() == R.id.action_versiongold) {
            // ACTION_VIEW hands the parsed URI to whichever app handles that link.
            Intent goldversion2 = new Intent(Intent.ACTION_VIEW);
            goldversion2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(goldversion2);

        }

        if (item.getItemId() == R.id.otrasapps) {
            Intent awgstudios = new Intent(Intent.ACTION_VIEW);
            awgstudios.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(awgstudios);

        }

        switch (item.getItemId()) {
            // Toolbar up arrow: finishing returns to whatever screen started this one.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }


        // Reached for unmatched items and after either of the two if blocks above.
        return super.onOptionsItemSelected(item);
    }

    /*
     * Metodos para Funcion Anuncios
     */
    private void setUpBottomBanner() {
        // The test device has to be registered on the builder before build, because the request
        // cannot be changed afterwards.
        AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

        mBottomBanner.loadAd(adRequest);


        // Both callbacks are empty, so ad load and close events change nothing in this screen.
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
        // The null checks keep these lifecycle hooks from failing if the banner was never
        // assigned.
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
         // Releases the banner once the activity is being destroyed; it is not used after this.
         mBottomBanner.destroy();
        }
    }



}
