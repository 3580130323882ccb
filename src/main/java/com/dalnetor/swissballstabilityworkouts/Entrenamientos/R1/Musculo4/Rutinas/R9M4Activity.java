/*
 * Shows a fixed routine of six Swiss-ball exercises in a single-column list, with the same banner
 * ad, menu and detail-screen handoff as the eight-exercise routine beside it. onCreate sets the
 * header, image and title, wires the adapter to wordsList and fills that list last. A tap stores
 * the chosen Word's fields under fixed keys in the "spWords" preferences before
 * DetailRutinasActivity is started, so it is the preferences that pass the selection along. The
 * banner is loaded once and follows the activity's resume, pause and destroy calls.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas;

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
public class R9M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    /**
     * Holds the exercises in display order. The adapter receives this same list object, which lets
     * itemClicked index it with the adapter's position.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private AdView mBottomBanner;
    TextView t_level,t_nEjercicios;
    /**
     * Given to the ad request builder as a test device id.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Must match the six entries built in prepareWordsList. Nothing derives it from the list
        // size.
        t_nEjercicios.setText("6");

        ImageView prim = (ImageView) findViewById(R.id.image);
        prim.setImageResource(R.drawable.rutina_7);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the toolbar title and the exercise list set this routine apart, since the level
        // text and image match the eight-exercise routine.
        getSupportActionBar().setTitle(R.string.rutinas9);

        // Opened in private mode. Each tap rewrites the same keys, so earlier selections are not
        // kept under them.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached, adding to the object the adapter was
        // constructed with.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 5 for the six entries, and any other value makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = (word.getTitulo());
        int cantidad = (word.getCantidad());
        int series = (word.getSeries());
        String cantidad_a = (word.getCantidad_a());
        String series_a = (word.getSeries_a());
        String gif = (word.getGif());
        String video = (word.getVideo());
        int texto = (word.getTexto());

        // The detail screen reads the selected exercise from these preferences
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // The synchronous commit finishes before startActivity, so the detail screen reads this
        // selection and not the previous one.
        mEditor.commit();

        // The intent carries no extras, so the detail screen depends entirely on the keys just
        // committed.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        String cantidad = "15";
        // Unlike the eight-exercise routine, all six entries here use these shared values: "15"
        // for the count and "2" for the series.
        String series = "2";
        Word word = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_5, "swiss_1.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word);

        Word word1 = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_5, "swiss_6.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word1);

        Word word2 = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_5, "swiss_7.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word2);

        Word word3 = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_5, "swiss_49.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word3);

        Word word4 = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_5, "swiss_50.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word4);

        // Same first string, title and gif as the last entry of the eight-exercise routine, but
        // with "2" as its series value instead of "1".
        Word word5 = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_5, "swiss_52.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word5);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        int id = item.getItemId();


        // Handled here and returns true, so the superclass never sees the share item.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }

        // This branch and the other-apps branch have no early return, so after starting the view
        // intent control falls through to the final superclass call.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id="+"com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        // Matches the up arrow enabled in onCreate. finish closes this screen.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // The listener's callbacks are empty overrides, so ad events need no handling.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mBottomBanner != null) {
            // Paired with the pause in onPause so the banner is active only while the screen is in
            // the foreground.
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
            // Releases the ad view once the activity itself has been torn down.
            mBottomBanner.destroy();
        }
    }
}
