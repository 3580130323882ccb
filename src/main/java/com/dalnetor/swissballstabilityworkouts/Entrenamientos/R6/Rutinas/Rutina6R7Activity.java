/*
 * Presents a four-exercise routine in a single-column list, with a header showing a duration
 * string, the count "4" and the shared routine image. onCreate sets up the header, banner and
 * toolbar, then the "spWords" preferences and the adapter, and fills wordsList last. Tapping a row
 * stores that Word's eight values in the preferences through itemClicked and then opens
 * DetailRutinasActivity. Menu items share the store link, open store pages or finish the screen,
 * and the lifecycle methods keep the AdView's resume, pause and destroy in step with the activity.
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

/**
 * Lint's newer-API checks are turned off for the whole class.
 */
@SuppressLint("NewApi")
public class Rutina6R7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * The order of this list defines both the row order and the index itemClicked looks up.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    /**
     * t_nEjercicios gets a hard-coded count rather than a value computed from wordsList.
     */
    TextView t_level, t_nEjercicios;
    private AdView mBottomBanner;

    /**
     * Test device identifier handed to AdRequest.Builder in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_20);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Four rows are added in prepareWordsList, which gives this "4". Editing the list means
        // updating this text too.
        t_nEjercicios.setText("4");

        ImageView I_image = findViewById(R.id.image);
        I_image.setImageResource(R.drawable.rutina_6);

        // setUpBottomBanner dereferences mBottomBanner immediately, so this lookup must come
        // first.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the title resource and the duration string set above set this screen's header apart
        // from its two sibling activities.
        getSupportActionBar().setTitle(R.string.rutinas7);

        // The preference file is shared with the other routine screens, so each tap replaces the
        // keys written by any earlier tap.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps from the adapter to itemClicked below.
        mRecyclerAdapter.setListener(Rutina6R7Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called after the adapter is attached; the rows are appended to the list instance the
        // adapter was built with.
        prepareWordsList();

    }

    /**
     * For example, position 3 is the last row, swiss_42, and its video id, GIF name and strings
     * are stored. Positions beyond 3 make get throw IndexOutOfBoundsException.
     */
    public void itemClicked(View view, int position) {

        Word w = wordsList.get(position);

        int titulo = w.getTitulo();
        int cantidad = w.getCantidad();
        int series = w.getSeries();
        String cantidad_a = w.getCantidad_a();
        String series_a = w.getSeries_a();
        String gif = w.getGif();
        String video = w.getVideo();
        int texto = w.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // The synchronous commit finishes before the detail activity is launched.
        mEditor.commit();

        // The detail screen receives no extras; it is started after the keys above are saved.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));


    }

    /**
     * Word arguments follow the same pattern as in the sibling screens: a video id, one swiss_N
     * resource passed twice, a GIF asset name, then hint_reps with "20" and hint_series with "2".
     */
    private void prepareWordsList() {

       Word w = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
       wordsList.add(w);

        w = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("F9B12f05Ygg", R.string.swiss_23, R.string.swiss_23, "swiss_23.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(w);

        w = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42, "swiss_42.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(w);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After a store branch runs, control still reaches the home check and then returns the
        // superclass result.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // The plain-text share carries only the store link and is wrapped in a chooser.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        if (id == R.id.action_versiongold) {

            final String appPackageName = "com.dalnetor.swissballstabilityworkoutspro";
            Intent playIntent = new Intent(Intent.ACTION_VIEW);
            playIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            startActivity(playIntent);

        } if (id == R.id.otrasapps) {

            // Opens the developer listing page on the store with ACTION_VIEW.
            Intent playIntent = new Intent(Intent.ACTION_VIEW);
            playIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(playIntent);
        }


        // The toolbar up arrow closes this activity and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * Builds the ad request with DEVICE_ID registered as a test device, starts loading it, and
     * sets a listener with empty closed and loaded callbacks.
     */
    private void setUpBottomBanner() {

        // Enable test ads on the registered test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();


        mBottomBanner.loadAd(adRequest);


        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() { /* no-op */ }

            @Override
            public void onAdLoaded() { /* no-op */ }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null check skips resume if no banner view was found.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is paused after the superclass, each time the activity pauses.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }

}
