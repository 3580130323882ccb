/*
 * Shows a fixed routine of ten exercises in one column. A header shows the routine label, the
 * count and an image, with an ad banner at the bottom. In onCreate the views are set up and the
 * list handed to the adapter is filled. Tapping a row calls itemClicked, which stores the chosen
 * exercise's fields in the "spWords" preferences and starts DetailRutinasActivity, which is how
 * the selection reaches the next screen. Menu actions cover sharing, two links and going back,
 * while resume, pause and destroy are forwarded to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias;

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
 * Implementing AdapterRutina.ClickListener lets the adapter call itemClicked once
 * setListener(this) has run in onCreate. The annotation suppresses lint's newer-API checks
 * throughout the class.
 */
@SuppressLint("NewApi")
public class R4Dia19Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * These header views are filled once during onCreate.
     */
    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;
    private Context mContext;
    /**
     * This string is registered as a test device id in the banner's ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    /**
     * Exercises are kept in display order; a tapped row's position indexes straight into this
     * list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    /**
     * Opened privately in onCreate, this preferences file passes the selection on to the detail
     * screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById lookups that follow.
        setContentView(R.layout.activity_rutinas_ejercicios);



        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The literal "10" mirrors the ten entries added in prepareWordsList; adding or removing
        // an exercise means updating this too.
        t_nEjercicios.setText("10");

        ImageView nImagenRutina = (ImageView)findViewById(R.id.image);
        nImagenRutina.setImageResource(R.drawable.rutina_10);

        //Initialize banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner must already be assigned, since setUpBottomBanner calls methods on it
        // immediately.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The action bar exists only after setSupportActionBar. Enabling the up arrow makes
        // android.R.id.home arrive in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia19);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);



        // The adapter is handed the list object that prepareWordsList fills at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single span lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The entries are added after setAdapter, as the last step of onCreate.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // An index outside the list's 0 to 9 range would throw IndexOutOfBoundsException here.
        Word aWord = wordsList.get(position);

        int nTitulo = aWord.getTitulo();
        int nCantidad = aWord.getCantidad();
        int nSeries = aWord.getSeries();
        String nCantidad_a = aWord.getCantidad_a();
        String nSeries_a = aWord.getSeries_a();
        String nGif = aWord.getGif();
        String nVideo = aWord.getVideo();
        int nTexto = aWord.getTexto();


        // Hand the selected exercise over to the detail screen
        mEditor = mSharedPreferences.edit();
        // Each tap overwrites the same keys, leaving only the latest exercise stored.
        mEditor.putInt("titulo", nTitulo);
        mEditor.putInt("cantidad", nCantidad);
        mEditor.putInt("series", nSeries);
        mEditor.putString("cantidad_a", nCantidad_a);
        mEditor.putString("series_a", nSeries_a);
        mEditor.putString("gif", nGif);
        mEditor.putString("video", nVideo);
        mEditor.putInt("texto", nTexto);


        // commit completes the write synchronously before the detail screen is started; the
        // returned boolean is ignored.
        mEditor.commit();

        // The intent carries no extras; the detail data is in the preferences just written.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }


    /**
     * Method to add Contents in the List
     */
    private void prepareWordsList() {

        // The arguments are an identifier string, one string resource repeated, a gif file name,
        // then a reps label and value and a series label and value. The add order fixes both the
        // row order and the positions passed to itemClicked.
        Word OneWord = new  Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1, "swiss_1.gif", R.string.hint_reps, "12" , R.string.hint_series, "3");
        wordsList.add(OneWord);

        OneWord = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "12" , R.string.hint_series, "3");
        wordsList.add(OneWord);

        OneWord = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "12" , R.string.hint_series, "3");
        wordsList.add(OneWord);

        // From here the rep values vary per exercise: "25" for the next three, then "15", "10",
        // "15" and "15", all over three series.
        OneWord = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.swiss_36, "swiss_36.gif", R.string.hint_reps, "25" , R.string.hint_series, "3");
        wordsList.add(OneWord);

        OneWord = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37, "swiss_37.gif", R.string.hint_reps, "25" , R.string.hint_series, "3");
        wordsList.add(OneWord);

        OneWord = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.swiss_49, "swiss_49.gif", R.string.hint_reps, "25" , R.string.hint_series, "3");
        wordsList.add(OneWord);

        OneWord = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.swiss_40, "swiss_40.gif", R.string.hint_reps, "15" , R.string.hint_series, "3");
        wordsList.add(OneWord);

        OneWord = new Word("PSTCdiMbmHA", R.string.swiss_46, R.string.swiss_46, "swiss_46.gif", R.string.hint_reps, "10" , R.string.hint_series, "3");
        wordsList.add(OneWord);

        OneWord = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.swiss_47, "swiss_47.gif", R.string.hint_reps, "15" , R.string.hint_series, "3");
        wordsList.add(OneWord);

        OneWord = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.swiss_48, "swiss_48.gif", R.string.hint_reps, "15" , R.string.hint_series, "3");
        wordsList.add(OneWord);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Inflating menu_share and returning true makes the menu appear; its items are dispatched
        // in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // The share intent carries plain text and goes through a chooser, so the user picks the
        // target app each time.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }

        // An ACTION_VIEW intent opens the link in whichever app handles it.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent );
        }

        if (id == R.id.otrasapps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent );
        }


        // The up arrow from onCreate arrives as home; finish closes this screen and goes back.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Any other item falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates one banner request per onCreate, flagged with the test device id.
     */
    private void setUpBottomBanner()
    {
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Add the test device ID
        adRequestBuilder.addTestDevice(DEVICE_ID);

        // Start loading the ad in the background.
        AdRequest adRequest = adRequestBuilder.build();
        mBottomBanner.loadAd(adRequest);
        // The listener overrides only empty callbacks, so ad events cause no action here.
        mBottomBanner.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdLoaded() {}
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The banner resumes along with the activity.
        if(mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Pausing the banner keeps it in step with the activity leaving the foreground.
        if(mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The banner is destroyed when the activity is, releasing its resources.
        if(mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
