/*
 * Displays a fixed two-exercise routine as a one-column RecyclerView with a header of level text,
 * exercise count and cover image, and a banner AdView at the bottom. onCreate sets up the views,
 * ad, toolbar and "spWords" preferences, then appends two Word entries to wordsList. itemClicked
 * saves the tapped Word's fields to spWords and opens DetailRutinasActivity with a plain intent.
 * The overflow menu shares the app link or opens store pages, and the up arrow finishes the
 * screen.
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
public class R5M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    /**
     * Handed to addTestDevice when the ad request is built, so the device with this identifier is
     * treated as a test device.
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
        // Must be updated by hand to match the two Words in prepareWordsList.
        t_nEjercicios.setText("2");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);

        // Relies on mBottomBanner having been found just above; calling it earlier would find the
        // field still null.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The ActionBar returned here is the toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas5);

        // MODE_PRIVATE is static, so naming it through mContext does not read that field.
        mSharedPreferences = this.getSharedPreferences("spWords", mContext.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        RecyclerView.LayoutManager layoutManager;
        // Span count 1 stacks items in a single column.
        layoutManager = new GridLayoutManager(R5M7Activity.this, 1);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Positions 0 and 1 are the only valid indexes into this two-item list.
        Word mWord = wordsList.get(position);
        int mTitulo = mWord.getTitulo();
        int mCantidad = mWord.getCantidad();
        int mSeries = mWord.getSeries();
        String mCantidad_a = mWord.getCantidad_a();
        String mSeries_a = mWord.getSeries_a();
        String mGif = mWord.getGif();
        String mVideo = mWord.getVideo();
        int mTexto = mWord.getTexto();
        // Overwrites the previous selection in "spWords" under the same keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", mTitulo);
        mEditor.putInt("cantidad", mCantidad);
        mEditor.putInt("series", mSeries);
        mEditor.putString("cantidad_a", mCantidad_a);
        mEditor.putString("series_a", mSeries_a);
        mEditor.putString("gif", mGif);
        mEditor.putString("video", mVideo);
        mEditor.putInt("texto", mTexto);
        // commit blocks until the write completes, so the stored selection is in place before the
        // detail screen is launched.
        mEditor.commit();
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);

    }

    private void prepareWordsList() {

        // Same arguments as the matching entries elsewhere except the last text value, "5" instead
        // of "4".
        Word a = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_13, "swiss_24.gif", R.string.hint_reps, "15", R.string.hint_series, "5");
        wordsList.add(a);

        Word b = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13, "swiss_25.gif", R.string.hint_reps, "15", R.string.hint_series, "5");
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

            // Share sends the store link as text/plain through a chooser.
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

        // Only the up arrow reaches finish; other ids go to the superclass.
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

        // Empty callbacks: ad load and close events have no effect.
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
        // Keeps the AdView in step with the activity lifecycle, skipped when no banner view
        // exists.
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
