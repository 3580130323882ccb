/*
 * Shows a fixed routine as a single-column list of six exercises. A header shows the routine
 * label, the exercise count and an image, and an ad banner sits at the bottom. onCreate builds the
 * views and fills the list handed to the adapter. A row tap comes back through itemClicked, which
 * writes that exercise's fields into the "spWords" preferences and then opens
 * DetailRutinasActivity, so those preferences are the state the two screens share. The menu offers
 * sharing, two links and back navigation, and the lifecycle callbacks pass resume, pause and
 * destroy on to the banner.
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
 * The class implements AdapterRutina.ClickListener so that, once onCreate calls setListener(this),
 * the adapter reports row taps through itemClicked. The annotation turns off lint's newer-API
 * checks for the whole class.
 */
@SuppressLint("NewApi")
public class R4Dia18Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * These header views are looked up and filled once in onCreate and are not touched again.
     */
    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;
    private Context mContext;
    /**
     * The ad request builder registers this device id as a test device for the banner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the exercises in display order; the position of a tapped row is used directly as an
     * index into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    /**
     * Opened in private mode in onCreate, this preferences file carries the selected exercise to
     * the detail screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_rutinas_ejercicios);



        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is hard-coded: "6" matches the six entries added in prepareWordsList, so
        // change both together.
        t_nEjercicios.setText("6");

        ImageView nImagenRutina = (ImageView)findViewById(R.id.image);
        nImagenRutina.setImageResource(R.drawable.rutina_10);

        //Initialize banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner view has to be looked up first because setUpBottomBanner dereferences
        // mBottomBanner straight away.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar. The up arrow
        // enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia18);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);



        // The adapter gets the same list object that prepareWordsList fills at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled last, after setAdapter, but still within onCreate.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // A position outside 0 to size minus 1 would make get throw IndexOutOfBoundsException.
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
        // Every tap overwrites the same keys, so only the most recent selection is stored.
        mEditor.putInt("titulo", nTitulo);
        mEditor.putInt("cantidad", nCantidad);
        mEditor.putInt("series", nSeries);
        mEditor.putString("cantidad_a", nCantidad_a);
        mEditor.putString("series_a", nSeries_a);
        mEditor.putString("gif", nGif);
        mEditor.putString("video", nVideo);
        mEditor.putInt("texto", nTexto);


        // commit writes synchronously before startActivity runs, so the values are stored by the
        // time the detail screen is launched; its boolean result is not checked.
        mEditor.commit();

        // No extras are attached, because the exercise data travels through the preferences
        // written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }


    /**
     * Method to add Contents in the List
     */
    private void prepareWordsList() {

        // Each entry takes an identifier string, the same string resource twice, a gif file name,
        // and two label/value pairs. The order of the adds sets the row order and therefore the
        // tap positions.
        Word OneWord = new  Word("V6HGsgeLkvo", R.string.swiss_40, R.string.swiss_40, "swiss_40.gif", R.string.hint_reps, "15-12-12" , R.string.hint_series, "4");
        wordsList.add(OneWord);

        OneWord = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.swiss_36, "swiss_36.gif", R.string.hint_reps, "15-12-12" , R.string.hint_series, "4");
        wordsList.add(OneWord);

        OneWord = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.swiss_48, "swiss_48.gif", R.string.hint_reps, "15-12-12" , R.string.hint_series, "4");
        wordsList.add(OneWord);

        OneWord = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "15-12-12" , R.string.hint_series, "4");
        wordsList.add(OneWord);

        OneWord = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.swiss_50, "swiss_50.gif", R.string.hint_reps, "15-12-12" , R.string.hint_series, "4");
        wordsList.add(OneWord);

        // This last entry uses hint_reps for both labels, paired with the values "15" and "30
        // Min".
        OneWord = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42, "swiss_42.gif", R.string.hint_reps, "15" , R.string.hint_reps, "30 Min");
        wordsList.add(OneWord);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Returning true shows the inflated menu, whose item ids are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // Sharing sends the text as plain text through a chooser, so the user picks the receiving
        // app on every share.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }

        // Builds an ACTION_VIEW intent, so the link opens in whatever app handles that address.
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


        // home is the up arrow enabled in onCreate; finish closes this screen and returns to the
        // one below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Items not matched above go to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and sends a single banner request each time onCreate runs.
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
        // Both listener callbacks are empty, so loading or closing an ad triggers nothing here.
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
        // The banner is resumed in step with the activity.
        if(mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The banner is paused while the activity is not in the foreground.
        if(mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The banner's resources are released together with the activity.
        if(mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
