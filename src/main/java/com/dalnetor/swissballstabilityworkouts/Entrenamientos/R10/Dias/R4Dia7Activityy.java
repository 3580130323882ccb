/*
 * Builds a workout-day screen whose header shows R.string.rutina10, whose title is R.string.dia7,
 * and whose body is a single-column list of eight swiss-ball exercises above a bottom banner ad.
 * onCreate fills the header, starts the banner, sets up the toolbar and opens the private
 * "spWords" preferences. It then wires the RecyclerView to an AdapterRutina that reports taps back
 * to this activity, and fills the list last. A tap reaches itemClicked, which copies that entry's
 * fields into the preferences and then opens DetailRutinasActivity. The options menu handles
 * sharing, two store links and the up arrow, and the lifecycle callbacks pass pause, resume and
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

@SuppressLint("NewApi")
public class R4Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    //Anuncios
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Loaded once in onCreate and then driven by the lifecycle methods at the end of the class.
     */
    private AdView mBottomBanner;

    //atributes for views
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Holds the same list object as wordsList, and calls back into itemClicked because
     * setListener(this) registers this activity.
     */
    AdapterRutina mRecyclerAdapter;
    //list of words
    private List<Word> wordsList;
    private Context mContext;
    //sharedPref
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced on every tap, and used only inside itemClicked to write the chosen exercise.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is a fixed string and is not computed from the list; it matches the eight
        // entries that prepareWordsList adds.
        t_nEjercicios.setText("8");

        ImageView im = (ImageView) findViewById(R.id.image);
        im.setImageResource(R.drawable.rutina_10);

        //Banner bottom
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner to have been looked up on the line above, since setUpBottomBanner
        // calls loadAd on it directly.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home
        // and closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);

        // The same file name and the same keys are used in itemClicked, so every screen writing to
        // "spWords" overwrites one shared slot.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        //Reciclador
        //prepara la lista del scroll (array)
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        //creamos el adaptador de cartas
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        //si se usa un layoyt cambiar a false
        mRecyclerView.setHasFixedSize(true);
        // Must come before any tap can happen, otherwise the adapter has no ClickListener to
        // report item positions to.
        mRecyclerAdapter.setListener(this);
        //activamos las animaciones
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //columnas
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        //lo unimos al Recycler
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter, so the rows appear when the first layout pass reads the list.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // The position is an index into wordsList, so duplicate exercises still resolve to their
        // own row: a tap at position 6 gives the second swiss_5 entry with "15" and "4", not the
        // one at position 1.
        Word word = wordsList.get(position);
        int mTitulo = word.getTitulo();
        int mCantidad = word.getCantidad();
        int mSeries = word.getSeries();
        String mCantidad_a = word.getCantidad_a();
        String mSeries_a = word.getSeries_a();
        String mGif = word.getGif();
        String mVideo = word.getVideo();
        int mTexto = word.getTexto();

        // No extras are put on the Intent below, so these preference keys are the only channel
        // this code uses to pass the selected exercise on.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", mTitulo);
        mEditor.putInt("cantidad", mCantidad);
        mEditor.putInt("series", mSeries);
        mEditor.putString("cantidad_a", mCantidad_a);
        mEditor.putString("series_a", mSeries_a);
        mEditor.putString("gif", mGif);
        mEditor.putString("video", mVideo);
        mEditor.putInt("texto", mTexto);
        // commit() writes synchronously, so the values are stored before startActivity runs, and
        // each tap overwrites the previous selection.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {

        // Each entry passes a video id, the exercise string resource twice, a gif file name, then
        // a label and a text value for repetitions and for series; the values are strings, so they
        // are shown as written.
        Word word = new Word("_6LTBCTSE4k",R.string.swiss_1,R.string.swiss_1, "swiss_1.gif",R.string.hint_reps, "12",R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("sf1wqN7tj2w",R.string.swiss_5,R.string.swiss_5, "swiss_5.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("4f1IapRlMbc",R.string.swiss_6,R.string.swiss_6, "swiss_6.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("dhmoHAvAFqI",R.string.swiss_34,R.string.swiss_34, "swiss_34.gif",R.string.hint_reps, "12",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("AZe_P-tnQm4",R.string.swiss_36,R.string.swiss_36, "swiss_36.gif",R.string.hint_reps, "30",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("sd3r3jLIyIc",R.string.swiss_37,R.string.swiss_37, "swiss_37.gif",R.string.hint_reps, "30",R.string.hint_series, "3");
        wordsList.add(word);
        // This repeats the exercise from position 1 with different values (15 reps, 4 series); the
        // list keeps both entries.
        word = new Word("sf1wqN7tj2w",R.string.swiss_5,R.string.swiss_5, "swiss_5.gif",R.string.hint_reps, "15",R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("ORlR4pvdBws",R.string.swiss_30,R.string.swiss_30, "swiss_30.gif",R.string.hint_reps, "15",R.string.hint_series, "4");
        wordsList.add(word);
    }

    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the share menu visible; its items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share sends the store link as plain text through a chooser and consumes the event by
        // returning true.
        if (id == R.id.action_share) {
            //Compartir la app
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // This branch and the next one open a store page but do not return, so execution continues
        // to the home check and ends in the super call.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
        }
        // Reached by the up arrow enabled in onCreate; finish() returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any id not consumed above, including the two store links, gets its result from the
        // default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The constant DEVICE_ID is registered with addTestDevice, and the request is sent
        // immediately by loadAd on the next line.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so the listener currently changes nothing about how the banner
        // is shown.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //there is no need to show any kind of loading view
                //since admob take good care of that.
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback calls super first and then forwards to the banner, so ad work
        // follows the screen's visibility.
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
            // Releases the banner's resources when the activity goes away; after this the view
            // must not be used again.
            mBottomBanner.destroy();
        }
    }
}
