/*
 * Shows six fixed exercises in a one-column RecyclerView, under a header built from
 * R.string.rutina8 and the rutina_8 image, with R.string.dia10 as the toolbar title. onCreate sets
 * up the views, the bottom banner and the "spWords" preferences, attaches AdapterRutina to
 * wordsList and then fills the list in prepareWordsList. A tap reaches itemClicked, which copies
 * that Word's fields into spWords and then starts DetailRutinasActivity, so the preferences file
 * is the only channel between the two screens. The lifecycle callbacks pass resume, pause and
 * destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias;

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
public class R2Dia10Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Gets this activity as its ClickListener in onCreate, which is how taps reach itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private SharedPreferences.Editor mEditor;
    /**
     * Holds the entries in display order; the position AdapterRutina passes to itemClicked is an
     * index into this list.
     */
    private List<Word> wordsList;

    // Banner Ad
    private AdView mBottomBanner;
    /**
     * Passed to the ad request in setUpBottomBanner so that this device is served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the other day screens; any id looked up below that is missing
        // from it makes findViewById return null and the next call throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded and not derived from wordsList, so it has to be kept equal to the six entries
        // added in prepareWordsList.
        t_nEjercicios.setText("6");

        ImageView image = (ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);


        // App Bottom Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);

        // The other day screens open the same file, so a tap on any of them overwrites the
        // selection stored here.
        mSharedPreferences =  getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // A position outside 0..5 would make get throw IndexOutOfBoundsException.
        Word w = wordsList.get(position);

        int titulo = w.getTitulo();
        int cantidad = w.getCantidad();
        int series = w.getSeries();
        String cantidad_a = w.getCantidad_a();
        String series_a = w.getSeries_a();
        String gif = w.getGif();
        String video = w.getVideo();
        int texto = w.getTexto();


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
        // commit blocks until the batch is stored, so all eight keys are in place before the
        // detail screen is started below.
        mEditor.commit();



        // No extras are sent; the detail screen gets everything through spWords.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Added in display order; the first three entries carry "12-10-10", the fourth and fifth
        // "12", and all of them carry "4" after R.string.hint_series.
        Word word = new Word("z-aAM0UIitA",
                R.string.swiss_45, R.string.swiss_45, "swiss_45.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("",
                R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("IbN6rDQ1Lc8",
                R.string.swiss_11, R.string.swiss_11, "swiss_11.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("",
                R.string.swiss_52, R.string.swiss_52, "swiss_52.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("rSBsZGJFrRY",
                R.string.swiss_50, R.string.swiss_50, "swiss_50.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);


        // Unlike the others, this last entry passes R.string.hint_reps in both label slots and "30
        // Min" as its last value.
        word = new Word("xgb7I-PFq6U",
                R.string.swiss_41, R.string.swiss_41, "swiss_41.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(word);


    }


    // Main Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next open store pages but do not return, so control goes on to the
        // home check and then to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        // The up arrow closes this activity with finish, which returns to whatever screen started
        // it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Bottom Banner
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events trigger nothing here.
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
        // Keeps the banner's work in step with the screen; the null checks skip the call if no
        // banner view was assigned.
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
    protected void onDestroy(){
        super.onDestroy();

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }
}
