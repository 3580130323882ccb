/*
 * Shows one workout day as a single-column list of exercises, with a level label, an exercise
 * count, a header image and a bottom banner ad. onCreate builds the views, attaches AdapterRutina
 * with this activity as its click listener, and then fills wordsList in prepareWordsList. A tap on
 * row n reads the nth Word, copies its fields into the "spWords" preferences and opens
 * DetailRutinasActivity, so the row index is the only link between a row and its data. The options
 * menu shares the app, opens store pages or closes the screen. The lifecycle callbacks pass
 * resume, pause and destroy on to the banner.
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
 * Implementing AdapterRutina.ClickListener lets the adapter report taps back through itemClicked;
 * the NewApi suppression silences API-level lint checks for every member of the class.
 */
@SuppressLint("NewApi")
public class R1Dia3Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

    /**
     * Opened in onCreate on the "spWords" file; the sibling day screens open the same file name,
     * so their writes land on the same keys.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every tap in itemClicked; nothing else reads it.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    /**
     * Row position n in itemClicked indexes straight into this list, so the order of the entries
     * added in prepareWordsList is the order shown on screen.
     */
    private List<Word> wordsList;

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner so that a matching device is served test ads.
     */
    public static final String DEVICE_ID = "94ED9667D91F4BD78A5091877B01FA1E";

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on an id that exists in this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);



        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This count is hard-coded and agrees with the seven entries added in prepareWordsList, so
        // it must be edited by hand whenever that list changes.
        t_nEjercicios.setText("7");


        ImageView img2 = (ImageView) findViewById(R.id.image);
        img2.setImageResource(R.drawable.rutina_7);



        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner starts loading here, before the toolbar and the list are set up.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come first, so that getSupportActionBar returns the bar backed
        // by this toolbar; the up arrow enabled next reaches onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia3);

        // MODE_PRIVATE limits the file to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The adapter is given wordsList while it is still empty; prepareWordsList adds the
        // entries at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina (getApplicationContext(), wordsList);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so it
        // can skip re-measuring itself when items change.
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps to itemClicked below.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        prepareWordsList();
    }



    @Override
    public void itemClicked(View view, int n) {
        // n is the tapped row position; a value outside 0 to size minus 1 makes get throw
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

        // Each tap overwrites the same eight keys, so the file only ever holds the last exercise
        // tapped on any screen that shares it.
        mEditor = mSharedPreferences.edit();


        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);

        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously before it returns, so the values are already stored when the
        // next line starts the detail screen.
        mEditor.commit();
        // The intent carries no extras; the exercise data travels only through the preferences
        // written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }




    /**
     * Appends seven entries in display order. An exercise may appear twice with different counts:
     * swiss_4 sits at positions 0 and 4 with "12" and "30", and swiss_5 at positions 1 and 5 with
     * "15" and "18".
     */
    private void prepareWordsList() {

        // 7



        Word word = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif", R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20, "swiss_20.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);



    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and home return true; the two market branches only start their activity and then
        // fall through to the home check and to super.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // An ACTION_SEND text/plain intent carries the app's store link, and createChooser
            // makes the system ask every time which app should receive it.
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

        // The up arrow enabled in onCreate reports android.R.id.home; finish closes this screen
        // and returns to the previous one on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Ids not handled above get the framework's default handling.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Marks DEVICE_ID as a test device, starts the load, then attaches a listener whose callbacks
     * do nothing.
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
            // Empty: nothing happens when an ad finishes loading.
            @Override
            public void onAdLoaded() {

            }

            // Empty: nothing happens when the user returns from an ad.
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
            // Resumes the banner work that was paused in onPause; the null check skips this when
            // mBottomBanner was never assigned.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause the AdView.
        if (mBottomBanner != null) {
            // Pauses banner work while the screen is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroy the AdView.
        if (mBottomBanner != null) {
            // Releases the banner's resources along with the activity, so it must run last of the
            // three ad callbacks.
            mBottomBanner.destroy();
        }
    }
}
