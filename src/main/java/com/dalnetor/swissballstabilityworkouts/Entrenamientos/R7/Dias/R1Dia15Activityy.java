/*
 * Shows day 15 of routine 7 as a single-column list of exercises under a toolbar, with a header
 * and an ad banner at the bottom. onCreate fills the header, loads the banner, attaches the
 * adapter to the list and then calls prepareWordsList to fill it. Tapping a row runs itemClicked,
 * which copies that exercise's fields into the "spWords" shared preferences and then opens
 * DetailRutinasActivity, so the two screens share data only through those preferences. The menu
 * shares a store link, opens store pages or closes the screen, and the lifecycle callbacks pass
 * pause, resume and destroy on to the banner.
 */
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
 * The lint suppression covers the whole class, so newer-API calls anywhere in it are not flagged.
 */
@SuppressLint("NewApi")
public class R1Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    /**
     * Holds the rows in display order; the click position from the adapter is used as an index
     * into this list.
     */
    private List<Word> wordsList;

    /**
     * Opened on the "spWords" file, which holds the fields of the exercise chosen last.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    /**
     * Added to every ad request built in setUpBottomBanner as a test device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those calls find no
        // views.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is fixed text rather than read from wordsList; prepareWordsList adds 15
        // entries, so this must be changed by hand whenever the list changes.
        t_nEjercicios.setText("15");
        ImageView imageView1 = (ImageView) findViewById(R.id.image);
        imageView1.setImageResource(R.drawable.rutina_7);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is not null
        // here; the up arrow it enables arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 puts every row in its own full-width column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after the adapter is attached but still inside onCreate, before the
        // first layout pass.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // A position outside 0 to 14 would throw IndexOutOfBoundsException, because the list has
        // 15 entries.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A fresh editor writes the same eight keys on each click, so the preferences hold only
        // the exercise tapped last.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit writes to storage at once and returns only when done, so the values are saved
        // before the detail screen is started below.
        mEditor.commit();

        // The intent carries no extras; the chosen exercise is passed only through the preferences
        // written above.
        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);

    }

    /**
     * Adds 15 exercises in the order they are shown. Each Word gets a video string, one string
     * resource passed twice, a gif file name, then a label resource and a value text for reps and
     * for series. Some exercises repeat with other rep counts: swiss_30 appears four times, with
     * "20", "18", "25" and "30", and swiss_6 appears twice, with "15".
     */
    private void prepareWordsList() {
        Word cuadernillo = new Word(
                "erjndO7ftHo",
                R.string.swiss_15,
                R.string.swiss_15,
                "swiss_15.gif",
                R.string.hint_reps,
                "12",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo);

        Word cuadernillo1 = new Word(
                "4f1IapRlMbc",
                R.string.swiss_6,
                R.string.swiss_6,
                "swiss_6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo1);

        Word cuadernillo2 = new Word(
                "ORlR4pvdBws",
                R.string.swiss_30,
                R.string.swiss_30,
                "swiss_30.gif",
                R.string.hint_reps,
                "20",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo2);

        Word cuadernillo3 = new Word(
                "dhmoHAvAFqI",
                R.string.swiss_34,
                R.string.swiss_34,
                "swiss_34.gif",
                R.string.hint_reps,
                "25",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo3);

        Word cuadernillo4 = new Word(
                "z-aAM0UIitA",
                R.string.swiss_45,
                R.string.swiss_45,
                "swiss_45.gif",
                R.string.hint_reps,
                "30",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo4);

        Word cuadernillo5 = new Word(
                "nb94nn_K3YI",
                R.string.swiss_4,
                R.string.swiss_4,
                "swiss_4.gif",
                R.string.hint_reps,
                "18",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo5);

        // Added seventh even though its name ends in 13; the order of the add calls, not the
        // variable names, sets each row's position.
        Word cuadernillo13 = new Word(
                "4f1IapRlMbc",
                R.string.swiss_6,
                R.string.swiss_6,
                "swiss_6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo13);

        Word cuadernillo6 = new Word(
                "PSTCdiMbmHA",
                R.string.swiss_46,
                R.string.swiss_46,
                "swiss_46.gif",
                R.string.hint_reps,
                "20",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo6);

        Word cuadernillo7 = new Word(
                "_6LTBCTSE4k",
                R.string.swiss_1,
                R.string.swiss_1,
                "swiss_1.gif",
                R.string.hint_reps,
                "25",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo7);

        Word cuadernillo8 = new Word(
                "JCQNNF6kf8Q",
                R.string.swiss_20,
                R.string.swiss_20,
                "swiss_20.gif",
                R.string.hint_reps,
                "30",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo8);

        Word cuadernillo9 = new Word(
                "ORlR4pvdBws",
                R.string.swiss_30,
                R.string.swiss_30,
                "swiss_30.gif",
                R.string.hint_reps,
                "18",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo9);

        Word cuadernillo10 = new Word(
                "sf1wqN7tj2w",
                R.string.swiss_5,
                R.string.swiss_5,
                "swiss_5.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo10);

        Word cuadernillo11 = new Word(
                "V6HGsgeLkvo",
                R.string.swiss_40,
                R.string.swiss_40,
                "swiss_40.gif",
                R.string.hint_reps,
                "20",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo11);

        Word cuadernillo12 = new Word(
                "ORlR4pvdBws",
                R.string.swiss_30,
                R.string.swiss_30,
                "swiss_30.gif",
                R.string.hint_reps,
                "25",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo12);

        Word cuadernillo14 = new Word(
                "ORlR4pvdBws",
                R.string.swiss_30,
                R.string.swiss_30,
                "swiss_30.gif",
                R.string.hint_reps,
                "30",
                R.string.hint_series,
                "2"
        );
        wordsList.add(cuadernillo14);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returning true marks the share item as handled, so none of the checks below run for it.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(intent,"Share with"));

            return true;
        }
        // This branch and the next do not return; after starting the view intent, control goes on
        // to the home check and then to the superclass call.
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

        // The toolbar's up arrow closes this screen with finish and returns to the screen below it
        // in the back stack.
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Builds one request with the test device added, starts loading it into the banner, and
     * attaches a listener whose two callbacks do nothing.
     */
    private void setUpBottomBanner() {
        /* Load and set the AdRequest for the bottom banner */
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(request);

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
        // The null checks here and in onPause and onDestroy guard the banner calls, so pausing,
        // resuming and destroying only reach a banner that was found.
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }


    @Override
    protected void onPause() {
        super.onPause();

        if (mBottomBanner != null)
            mBottomBanner.pause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroying the banner when the activity ends stops its ad work along with the screen.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }


}
