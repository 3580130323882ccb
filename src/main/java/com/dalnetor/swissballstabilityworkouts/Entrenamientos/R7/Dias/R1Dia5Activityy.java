/*
 * Shows another workout day as a single-column list of seven exercises, with a level label, a
 * count, a header image and a bottom banner ad. onCreate wires the views and AdapterRutina, with
 * this activity as listener, and only then fills wordsList. Tapping row n copies the nth Word's
 * fields into the shared "spWords" preferences and starts DetailRutinasActivity, which gets no
 * intent extras. Menu items share the app, open store pages or close the screen. The lifecycle
 * callbacks keep the banner in step with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias;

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
 * The adapter calls back into itemClicked through the ClickListener interface; the NewApi lint
 * suppression applies to the whole class.
 */
@SuppressLint("NewApi")
public class R1Dia5Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Bound in onCreate to the "spWords" file, which the other day screens write with the same
     * keys.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Rebuilt on each tap; holds no state between taps.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    /**
     * Its indices are the adapter row positions used in itemClicked, so entries must not be
     * reordered without that in mind.
     */
    private List<Word> wordsList;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Registered as a test device in setUpBottomBanner so that this device gets test ads.
     */
    public static final String DEVICE_ID = "94ED9667D91F4BD78A5091877B01FA1E";

    TextView t_level, t_nEjercicios;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below.
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This literal count agrees with the seven entries in prepareWordsList and is not derived
        // from wordsList.
        t_nEjercicios.setText("7");


        ImageView img2 = (ImageView) findViewById(R.id.image);
        img2.setImageResource(R.drawable.rutina_7);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad request goes out before the toolbar and list exist.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Install the toolbar before calling getSupportActionBar; the enabled up arrow arrives as
        // android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia5);

        // MODE_PRIVATE keeps the file readable only by this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // wordsList is still empty at this point; prepareWordsList fills it at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina (getApplicationContext(), wordsList);
        // Lets RecyclerView skip re-measuring itself when item contents change.
        mRecyclerView.setHasFixedSize(true);
        // Without this, taps on rows would not reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int n) {
        // get throws IndexOutOfBoundsException for a position outside the list, for example 7 with
        // seven entries.
        Word word = wordsList.get(n);


        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();

        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every tap writes the same eight keys, so earlier selections are overwritten.
        mEditor = mSharedPreferences.edit();


        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);

        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the write finishes, so the data is stored before the detail screen
        // starts.
        mEditor.commit();
        // The selected exercise reaches the detail screen only through the preferences, not
        // through the intent.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }



    /**
     * Adds seven entries in screen order. swiss_8 appears at positions 0 and 2 with "10" and then
     * "12". Positions 4 and 5 use "2" in the last slot while the others use "3".
     */
    private void prepareWordsList() {

        // 7


        Word word = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.swiss_48, "swiss_48.gif", R.string.hint_reps, "10", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.swiss_32, "swiss_32.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37, "swiss_37.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42, "swiss_42.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the toolbar menu from menu_share; true shows it.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share and home branches return early; after the two market branches start their
        // view intents, control continues to the home check and to super.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // The chooser lets the user pick which app sends the plain-text store link.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {

            // triggers the app market to directly show your application
            Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(goToMarket);

        }

        if (id == R.id.otrasapps){
            Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(goToMarket);
        }

        // The up arrow reports android.R.id.home; finish pops this screen off the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any other id falls back to the superclass handling.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Builds a request tagged with DEVICE_ID, begins loading and then sets a listener with empty
     * callbacks.
     */
    private void setUpBottomBanner() {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device, e.g.,
        // "Use AdRequest.Builder.addTestDevice("946BFE33D8DB70B5DC913567BC2473F3")
        // to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Start loading the banner ad in the background.
        mBottomBanner.loadAd(adRequest);
        // Set an AdListener on the AdView to respond to lifecyle events for the
        // bottom banner ad.
        mBottomBanner.setAdListener(new AdListener() {
            // No action once an ad has loaded.
            @Override
            public void onAdLoaded() {

            }

            // No action when an opened ad is closed.
            @Override
            public void onAdClosed() {

            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();

        // Resume the AdView.
        if (mBottomBanner != null) {
            // Restarts banner work paused in onPause; the null guard covers a banner that was
            // never found.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause the AdView.
        if (mBottomBanner != null) {
            // Stops banner work while the activity is paused.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroy the AdView.
        if (mBottomBanner != null) {
            // Frees the banner when the activity is torn down; no banner call should follow this.
            mBottomBanner.destroy();
        }
    }
}
