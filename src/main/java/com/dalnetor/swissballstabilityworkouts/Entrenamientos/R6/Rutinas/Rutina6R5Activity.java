/*
 * Shows a workout routine screen with a header (duration text, exercise count, image), a banner ad
 * and a single-column list of five exercise entries. onCreate inflates the layout, loads the ad,
 * installs the toolbar, connects an AdapterRutina to wordsList and fills the list as its final
 * step. Selecting a row runs itemClicked, which saves that Word's fields under fixed keys in the
 * "spWords" preferences and opens DetailRutinasActivity with no extras. The menu handles share,
 * store links and up navigation, and the lifecycle overrides resume, pause and destroy the banner.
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
public class Rutina6R5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private AdView mBottomBanner;
    /**
     * Used with addTestDevice, so ad requests from the device carrying this identifier are flagged
     * as test requests.
     */
    public static final String DEVICE_ID="946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    TextView t_level;
    TextView t_nEjercicios;

    /**
     * Opened privately as "spWords"; each tap replaces the stored exercise, so only the latest one
     * is kept.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    /**
     * Source for both the adapter's rows and itemClicked's lookup by position.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view lookups below, which need the inflated layout.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        // Unlike routines with the minutos_10 text, this one shows minutos_15.
        t_level.setText(R.string.minutos_15);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Fixed text, not computed from wordsList; 5 matches the five entries added in
        // prepareWordsList.
        t_nEjercicios.setText("5");

        ImageView image=(ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_6);

        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // Runs after the lookup, since setUpBottomBanner calls methods on mBottomBanner at once.
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);

        // The toolbar has to become the action bar before getSupportActionBar is used for the up
        // arrow and title.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas5);

        //DEFINICION DE ADMINISTRADOR DE INFORMACION
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // Handed the empty list; prepareWordsList adds the rows at the end of onCreate, before the
        // first draw.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);
        // One span per row makes the grid a plain vertical list.
        RecyclerView.LayoutManager layoutMgr = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutMgr);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0..4; anything else makes wordsList.get throw
        // IndexOutOfBoundsException.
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

        // Without extras, the detail screen gets the chosen exercise only through the preferences
        // above.
        Intent activityLearnWords = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(activityLearnWords);
    }

    /**
     * Appends five entries in display order; a second call would append them again. Each passes
     * one string resource twice and pairs hint_reps with "20" and hint_series with "2".
     */
    private void prepareWordsList() {
        //WORD 1
        Word word = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4,
                "swiss_4.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        //WORD 2
        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6,
                "swiss_6.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        //WORD 3
        word = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.swiss_7,
                "swiss_7.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        //WORD 4
        word = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.swiss_48,
                "swiss_48.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6,
                "swiss_6.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemThatWasClickedId = item.getItemId();

        // Shares the store link as plain text through a chooser and reports the event as handled.
        if (itemThatWasClickedId == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // Hands the store page URI to whichever app handles ACTION_VIEW.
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

        // android.R.id.home is the toolbar's up arrow; finish closes this screen and returns to
        // the previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // One ad request is loaded during onCreate.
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
        // The null check guards resume, and pause below; both keep the ad view in step with the
        // activity.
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
        // Frees the banner's resources when the activity ends; nothing uses the view afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
