/*
 * Lists another day's exercises in a single-column RecyclerView beneath an ad banner and a toolbar
 * menu. onCreate builds the views, attaches the adapter to the empty wordsList and then fills it.
 * Tapping a row stores that Word's fields in the "spWords" preferences before
 * DetailRutinasActivity starts. Menu choices share text, open store pages or close the screen, and
 * the banner is paused, resumed and destroyed along with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias;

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
 * Turns off lint's NewApi warnings for every member of this class.
 */
@SuppressLint("NewApi")
public class R3Dia23Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Its only use is as the test device id added to the AdRequest built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    /**
     * The adapter renders this list and itemClicked reads from it, so both must see the same
     * entries in the same order.
     */
    private List<Word> wordsList;
    /**
     * Set again on each click from mSharedPreferences.edit().
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // "8" is a literal that matches the eight add calls in prepareWordsList, and nothing
        // checks that the two agree.
        t_nEjercicios.setText("8");
        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_9);
        //codigo de admob
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Depends on mBottomBanner having just been looked up, since the method calls loadAd on
        // it.
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Only works after setSupportActionBar, because before that getSupportActionBar() has no
        // toolbar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia23);
        // Opened here so the click handler has a preferences file to write to.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Indicates that adapter content changes do not alter the RecyclerView's own size.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid shows one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(
                this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, adding entries to the list object that the adapter already holds.
        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {
        // Throws if the position is not in 0..7.
        Word wordThatWasClicked = wordsList.get(position);

        int titulo        =wordThatWasClicked.getTitulo();
        int cantidad      =wordThatWasClicked.getCantidad();
        int series        =wordThatWasClicked.getSeries();
        String cantidad_a =wordThatWasClicked.getCantidad_a();
        String series_a   =wordThatWasClicked.getSeries_a();
        String gif        =wordThatWasClicked.getGif();
        String video      =wordThatWasClicked.getVideo();
        int texto         =wordThatWasClicked.getTexto();

        // Each tap overwrites the same keys, so an earlier selection does not survive.
        mEditor = mSharedPreferences.edit();

        //The editor will take the values of the currently selected word and store them in the shared pref.
        mEditor.putInt("titulo",        titulo);
        mEditor.putInt("cantidad",      cantidad);
        mEditor.putInt("series",        series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif",        gif);
        mEditor.putString("video",        video);
        mEditor.putInt("texto",         texto);
        // commit() returns only after the write finishes. The stored values are therefore in place
        // when startActivity runs.
        mEditor.commit();

        Intent detailIntent =
                new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(detailIntent);
    }
    private void prepareWordsList() {

        // Every entry here uses "12" next to hint_reps and "4" next to hint_series.
        Word word0 = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37,  "swiss_37.gif" ,R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word0);
        Word word1 = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif" ,R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word1);
        Word word2 = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif" ,R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word2);
        Word word3 = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.swiss_45,  "swiss_45.gif" ,R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word3);
        Word word4 = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30,  "swiss_30.gif" ,R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word4);
        Word word5 = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1,  "swiss_1.gif" ,R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word5);
        // This repeats the swiss_37 entry at position 0, so tapping row 0 or row 6 stores
        // identical values.
        Word word6 = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37,  "swiss_37.gif" ,R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word6);
        Word word7 = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.swiss_40,  "swiss_40.gif" ,R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word7);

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
        // The share case returns true at once. Any other id falls past the switch.
        switch (id){
            case R.id.action_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
                startActivity(Intent.createChooser(intent, "Share with"));
                return true;
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_versiongold) {
            Intent webstore = new Intent(Intent.ACTION_VIEW);
            webstore.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(webstore);
        }
        if (id == R.id.otrasapps) {
            Intent webstore = new Intent(Intent.ACTION_VIEW);
            webstore.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(webstore);
        }

        // Triggered by the up arrow turned on in onCreate. It ends this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device before the banner loads it.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)  //make sure here already have real device id added
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both overridden callbacks are empty, so load and close events do nothing here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {}
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards onResume to the banner so ad activity resumes along with the screen.
        if (mBottomBanner != null) {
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
            // Frees the banner when the activity ends.
            mBottomBanner.destroy();
        }
    }
}
