/*
 * Lists a fixed two-exercise routine in a single-column RecyclerView below a header (level text,
 * exercise count, cover image) and above an AdView banner. onCreate wires the views and toolbar,
 * requests an ad, opens the "spWords" preferences and adds two Word entries to wordsList after the
 * adapter is attached. Tapping a row calls itemClicked, which stores that Word's fields in spWords
 * and starts DetailRutinasActivity without extras. Menu items share the app link, open store pages
 * or, for the up arrow, finish the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas;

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
public class R4M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    /**
     * Registered through addTestDevice when the banner's AdRequest is built, marking that device
     * as a test device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;

    private Context mContext;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        //Caratula
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_13);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hand-kept count that must match the two Words added in prepareWordsList.
        t_nEjercicios.setText("2");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);


        // Must run after mBottomBanner is looked up, since it loads the ad into that view.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only because setSupportActionBar has just made the toolbar the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas4);

        // mContext is only used to name the static MODE_PRIVATE constant, so its value is never
        // read here.
        mSharedPreferences = this.getSharedPreferences("spWords", mContext.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        RecyclerView.LayoutManager layoutManager;
        // One span means one item per row.
        layoutManager = new GridLayoutManager(R4M7Activity.this, 1);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The adapter position maps straight onto wordsList, so only 0 and 1 are valid here.
        Word mWord = wordsList.get(position);
        int mTitulo = mWord.getTitulo();
        int mCantidad = mWord.getCantidad();
        int mSeries = mWord.getSeries();
        String mCantidad_a = mWord.getCantidad_a();
        String mSeries_a = mWord.getSeries_a();
        String mGif = mWord.getGif();
        String mVideo = mWord.getVideo();
        int mTexto = mWord.getTexto();
        // Each tap replaces the previous selection in "spWords" under the same eight keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", mTitulo);
        mEditor.putInt("cantidad", mCantidad);
        mEditor.putInt("series", mSeries);
        mEditor.putString("cantidad_a", mCantidad_a);
        mEditor.putString("series_a", mSeries_a);
        mEditor.putString("gif", mGif);
        mEditor.putString("video", mVideo);
        mEditor.putInt("texto", mTexto);
        // Synchronous commit ensures the write has finished before startActivity runs.
        mEditor.commit();
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);

    }

    private void prepareWordsList() {

        // Both entries end with "15" and "4" as their two text values; the first three arguments
        // are a video id, title and muscle strings.
        Word a = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13, "swiss_25.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(a);

        Word b = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13, "swiss_26.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(b);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //Menu overflow compartir//
        if (id == R.id.action_share) {

            // Builds a plain-text send intent holding the store link and wraps it in a chooser
            // titled "Share with".
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String Shtext = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            sendIntent.putExtra(Intent.EXTRA_TEXT, Shtext);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
            startActivity(shareIntent);

            return true;
        }

        //Menu overflow Version PRO//
        if (id == R.id.action_versiongold) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);

        }

        //Menu overflow otras apps//
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);

        }

        // Unhandled ids fall to the superclass; only android.R.id.home logs and finishes here.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        Log.i("ActionBar", "Atrás!");
        finish();

        return true;

    }

    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // The listener's methods are empty, so ad events trigger no action.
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
        // Each lifecycle callback forwards to the AdView, guarded against a missing banner view.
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
            mBottomBanner.destroy();
        }

    }
}
