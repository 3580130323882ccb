/*
 * Shows one fixed workout routine as a single-column list of ten exercises, with a header, a
 * toolbar and a bottom ad banner. onCreate fills the header views, starts the ad load, wires the
 * RecyclerView to wordsList and then fills that list from hard-coded entries. A tapped row reaches
 * itemClicked, which copies that exercise's fields into the "spWords" preferences and then opens
 * DetailRutinasActivity without extras. The options menu offers sharing and two store links. The
 * lifecycle methods pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R2.Rutinas;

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
public class Rutina2R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner, so the device whose hashed id matches gets
     * test ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken from mSharedPreferences on every tap in itemClicked rather than being
     * held between taps.
     */
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    /**
     * Backs the adapter; positions reported to itemClicked index straight into it, so the
     * insertion order in prepareWordsList is the order on screen.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded rather than derived from wordsList: prepareWordsList adds ten entries (word
        // to word9), so both must change together.
        t_nEjercicios.setText("10");

        ImageView imageView = (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_2);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Must come after setSupportActionBar, since getSupportActionBar() returns the toolbar
        // installed on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);

        //Guarda el Id del ejercicio seleccionado y cargará los datos
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // A grid with a span count of 1 puts every row in one column, so it behaves like a
        // vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);

        mRecyclerView.setHasFixedSize(true);
        // Registering this activity as the ClickListener is how row taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last in onCreate, after the adapter is attached; the list is still filled before
        // the first layout pass, so all ten rows appear when the screen is first drawn.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // position is a row index from the adapter over this same list; for example, tapping the
        // third row gives 2 and selects the swiss_17 entry.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every tap overwrites all eight keys, so the preferences only ever hold the most recent
        // selection.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit() writes synchronously, so the values are stored before startActivity runs on the
        // next lines.
        mEditor.commit();

        // No extras are attached, so this intent itself carries none of the exercise data.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {

        // Each entry holds a video key, the same string resource twice, a gif file name and two
        // hint resources, each paired with a count string; here the first five use "12" with
        // series "2","2","1","1","1", and the last five use "15" with the same series pattern.
        Word word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.swiss_32,"swiss_32.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);
        Word word1 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34,"swiss_34.gif",R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word1);
        Word word2 = new Word("_5WvTP5WjAU", R.string.swiss_17, R.string.swiss_17,"swiss_17.gif",R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word2);
        Word word3 = new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.swiss_21,"swiss_21.gif",R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word3);
        Word word4 = new Word("09YPaqGqGPE", R.string.swiss_22, R.string.swiss_22,"swiss_22.gif",R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word4);
        Word word5 = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.swiss_41,"swiss_41.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word5);
        Word word6 = new Word("W70VXncwdqk", R.string.swiss_12, R.string.swiss_12,"swiss_12.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word6);
        Word word7 = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.swiss_16, "swiss_16.gif",R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word7);
        Word word8 = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20,"swiss_20.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word8);
        Word word9 = new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.swiss_44,"swiss_44.gif",R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word9);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated share menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sends the app's store link as plain text through a system chooser; returning true
            // ends the handling there.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }
        if (id == R.id.action_versiongold) {
            // Unlike the share branch, this branch does not return: after the viewer starts,
            // control falls through to the home check and ends in super.onOptionsItemSelected.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        // android.R.id.home is the up arrow enabled in onCreate; finishing pops this screen off
        // the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void setUpBottomBanner() {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // The listener is attached after loadAd, and both callbacks are empty, so nothing happens
        // here when an ad loads or closes.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Pairs with pause() in onPause, so the banner is resumed whenever the screen comes
            // back to the foreground.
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
            // Releases the banner after the activity's own teardown; it is not used again
            // afterwards.
            mBottomBanner.destroy();
        }
    }


}
