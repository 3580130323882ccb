/*
 * Shows a four-exercise routine in a single-column list, with a toolbar, a share menu and a bottom
 * banner ad. onCreate fills the header, starts the ad request, sets up the toolbar, and gives an
 * AdapterRutina the wordsList before prepareWordsList fills it. Tapping a row saves that entry's
 * fields to the "spWords" preferences and then opens DetailRutinasActivity with a plain intent.
 * The banner follows the activity through onResume, onPause and onDestroy.
 */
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
 * Row taps come back from AdapterRutina through itemClicked once onCreate has registered this
 * activity as its listener.
 */
@SuppressLint("NewApi")
public class R7M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Assigned in onCreate; the lifecycle methods check it for null before use.
     */
    private AdView mBottomBanner;

    // This is key to start test ads
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Indexed by the adapter position in itemClicked, so the order in which entries are added
     * decides which row opens which exercise.
     */
    private List<Word> wordsList;
    TextView t_nEjercicios;
    TextView t_level;

    /**
     * Shared "spWords" file that hands the selected exercise to the detail screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ids looked up below must all exist in this layout, or the calls on the null results
        // throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Matches the four entries prepareWordsList adds; the two are not linked, so changing one
        // means changing the other.
        t_nEjercicios.setText("4");

        ImageView img_etiqueta = (ImageView) findViewById(R.id.image);
        img_etiqueta.setImageResource(R.drawable.rutina_5);


        // Place the ad view to the ad container

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above because setUpBottomBanner calls loadAd on the field
        // directly.
        setUpBottomBanner();



        //Set the toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Relies on setSupportActionBar having run first; otherwise getSupportActionBar could be
        // null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas7);


        //Preferences
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one column, so the grid behaves as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Fills the list after the adapter is set; all four entries exist before onCreate returns.
        prepareWordsList();


    }

    @Override
    public void itemClicked(View view, int position) {


        // get throws IndexOutOfBoundsException if position falls outside 0 to 3 for this list.
        Word temp = wordsList.get(position);

        int titulo = temp.getTitulo();
        int cantidad = temp.getCantidad();
        int series = temp.getSeries();
        String cantidad_a = temp.getCantidad_a();
        String series_a = temp.getSeries_a();
        String gif = temp.getGif();
        String video = temp.getVideo();
        int texto = temp.getTexto();

        // The same eight keys are rewritten on every tap, so earlier selections are replaced, not
        // added to.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video );
        mEditor.putInt("texto", texto);

        // commit blocks until the write finishes, so the values are in place before startActivity
        // runs.
        mEditor.commit();

        // No extras are attached; the exercise travels only through the preferences saved above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }


    /**
     * Adds four distinct exercises (swiss_3, swiss_16, swiss_51, swiss_52), each passing "15"
     * after R.string.hint_reps and "4" after R.string.hint_series; their order here is their row
     * order.
     */
    private void prepareWordsList() {


        Word p = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_7, "swiss_3.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(p);

        Word a = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_7, "swiss_16.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(a);

        Word b = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.musculo_7, "swiss_51.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(b);

        Word c = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_7, "swiss_52.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(c);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the inflated items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Compartir
        if(id == R.id.action_share) {
            // Sends the store link as plain text through a chooser, so the user picks the
            // receiving app.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // Hands the store URI to whichever app handles ACTION_VIEW.
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(browseIntent);

        }

        if (id == R.id.otrasapps) {
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(browseIntent);

        }

        // Up arrow from the action bar: finish closes this screen and true consumes the click.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            finish();
            return true;
        }

        // Clicks that did not return above, the two browse items among them, reach the superclass.
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {


        final AdRequest bottomRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(bottomRequest);
        // Registered after loadAd with empty callbacks, so ad events trigger nothing here.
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
        // Skipped when the banner field was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner after super.onDestroy; nothing may use the view after this.
            mBottomBanner.destroy();
        }

    }


}
