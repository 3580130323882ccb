/*
 * Shows a six-exercise workout day as a single-column list, with a level label, a count, a header
 * image and a bottom banner ad. onCreate sets up the views and attaches AdapterRutina, with this
 * activity as click listener, before prepareWordsList adds the entries. Selecting row n stores the
 * nth Word's fields in the "spWords" preferences shared with the other day screens, then opens
 * DetailRutinasActivity. The options menu and the lifecycle callbacks follow the same pattern as
 * the sibling screens: share, store pages and back, and banner resume, pause and destroy.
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
 * Taps reported by AdapterRutina arrive in itemClicked through this interface; NewApi lint checks
 * are suppressed for the whole class.
 */
@SuppressLint("NewApi")
public class R1Dia6Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Points at the "spWords" file once onCreate runs; the keys written here are the same ones the
     * other day screens write.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on every tap and is not reused.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    /**
     * Row position equals list index, so itemClicked depends on the order set in prepareWordsList.
     */
    private List<Word> wordsList;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Used by addTestDevice so that this device is served test ads.
     */
    public static final String DEVICE_ID = "94ED9667D91F4BD78A5091877B01FA1E";

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All the view ids looked up below must exist in this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Set by hand to "6" to agree with the six entries in prepareWordsList; it is not computed
        // from wordsList.
        t_nEjercicios.setText("6");


        ImageView img2 = (ImageView) findViewById(R.id.image);
        img2.setImageResource(R.drawable.rutina_7);



        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Ad loading begins before the toolbar and list are configured.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // This call must precede getSupportActionBar; the up arrow enabled next is handled as
        // android.R.id.home.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia6);

        // MODE_PRIVATE limits the file to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The adapter starts with an empty wordsList, which prepareWordsList fills last in
        // onCreate.
        mRecyclerAdapter = new AdapterRutina (getApplicationContext(), wordsList);
        // Tells RecyclerView its own size is fixed regardless of content, so it can skip
        // re-measuring.
        mRecyclerView.setHasFixedSize(true);
        // Connects row taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 yields one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        prepareWordsList();
    }



    @Override
    public void itemClicked(View view, int n) {
        // With six entries, valid positions are 0 to 5; any other value makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(n);


        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();

        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap overwrites all eight keys, leaving only the latest choice stored.
        mEditor = mSharedPreferences.edit();


        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);

        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit finishes the write before returning, so the detail screen starts with the values
        // already saved.
        mEditor.commit();
        // No extras are attached; the detail screen gets the data only through the preferences.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }




    /**
     * Adds six entries in display order. swiss_51 appears twice, at positions 2 and 4, with
     * identical values. The last entry pairs R.string.hint_reps with "20 Min" in the final two
     * slots, where the others pair hint_series with a number.
     */
    private void prepareWordsList() {

        // 6



        Word word = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20, "swiss_20.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.swiss_32, "swiss_32.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.swiss_51, "swiss_51.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.swiss_39, "swiss_39.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.swiss_51, "swiss_51.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.swiss_40, "swiss_40.gif", R.string.hint_reps, "15", R.string.hint_reps, "20 Min");
        wordsList.add(word);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share; returning true shows the menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and home return true; the two market branches do not return, so they continue to
        // the home check and then to super.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // ACTION_SEND with text/plain carries the store link, and the chooser asks the user
            // which app to use each time.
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

        // android.R.id.home comes from the up arrow enabled in onCreate; finish closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Leaves any unmatched id to the framework.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Requests a banner with DEVICE_ID as a test device, starts loading it, then sets a listener
     * that does nothing.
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
            // Intentionally empty; a loaded ad needs no handling here.
            @Override
            public void onAdLoaded() {

            }

            // Empty; closing an ad needs no handling here.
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
            // Resumes banner work stopped in onPause, but only if the banner was found.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause the AdView.
        if (mBottomBanner != null) {
            // Halts banner work while the screen is in the background.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroy the AdView.
        if (mBottomBanner != null) {
            // Destroys the banner with the activity; it must not be used after this.
            mBottomBanner.destroy();
        }
    }
}
