/*
 * Shows a workout routine screen with a header (duration text, exercise count, image), a banner ad
 * and a single-column list of four exercises. onCreate inflates the layout, requests the ad, sets
 * up the toolbar, binds an AdapterRutina to wordsList and fills the list last. A row tap reaches
 * itemClicked, which stores the chosen Word's fields in the "spWords" preferences and starts
 * DetailRutinasActivity without extras. Menu items share the app link, open store pages or go
 * back, and the lifecycle methods keep the banner in step with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas;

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
public class Rutina6R4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private AdView mBottomBanner;
    /**
     * Given to addTestDevice when building the ad request, so only the device with this identifier
     * gets test-marked ads.
     */
    public static final String DEVICE_ID="946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    TextView t_level;
    TextView t_nEjercicios;

    /**
     * Private "spWords" preferences; the keys written in itemClicked are shared with every screen
     * that opens the same file name.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    /**
     * Filled once by prepareWordsList; indices match adapter positions, which itemClicked relies
     * on.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById lookups that follow, which need the inflated views.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_10);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded text rather than wordsList.size(); 4 matches the four entries added in
        // prepareWordsList and must change with them.
        t_nEjercicios.setText("4");

        ImageView image=(ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_6);

        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // Called after the banner lookup because it uses mBottomBanner right away.
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);

        // getSupportActionBar refers to this toolbar only once it is set as the action bar, hence
        // this call comes first.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas4);

        //DEFINICION DE ADMINISTRADOR DE INFORMACION
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The list is still empty here and is filled at the end of onCreate, before the first
        // draw.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);
        // Span count 1 gives a single-column list.
        RecyclerView.LayoutManager layoutMgr = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutMgr);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..3, since it indexes wordsList
        // without a check.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //ALMACENAR CAMPOS DE DICCIONARIO
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // No extras are attached; the preferences above are the only data handed over.
        Intent activityLearnWords = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(activityLearnWords);
    }

    /**
     * Adds the four exercises in display order; calling it again would append duplicates. Each
     * entry repeats one string resource as its second and third arguments and passes hint_reps
     * with "20" and hint_series with "2".
     */
    private void prepareWordsList() {
        //WORD 1
        Word word = new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.swiss_44,
                "swiss_44.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        //WORD 2
        word = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.swiss_45,
                "swiss_45.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        //WORD 3
        word = new Word("PSTCdiMbmHA", R.string.swiss_46, R.string.swiss_46,
                "swiss_46.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        //WORD 4
        word = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.swiss_51,
                "swiss_51.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemThatWasClickedId = item.getItemId();

        // Sends the store link as plain text through a chooser and marks the event handled.
        if (itemThatWasClickedId == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // Launches whatever app handles ACTION_VIEW for the store page URI.
        if (itemThatWasClickedId == R.id.action_versiongold) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(webIntent);
        }

        if (itemThatWasClickedId == R.id.otrasapps) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(webIntent);

        }

        // The up arrow is delivered as android.R.id.home; finish pops this screen off the back
        // stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The ad is requested once, during onCreate.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);

        //--- (Opcional) AdListener para verificar el estado del banner.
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
        // Forwarding resume, and pause below, keeps the ad view's activity in line with the
        // screen; the null check guards the call.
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
        // Frees the banner's resources when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
