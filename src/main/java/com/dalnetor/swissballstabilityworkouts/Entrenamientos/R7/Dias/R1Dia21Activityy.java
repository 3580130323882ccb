/*
 * Shows another day of the same routine as a single-column list of eight exercises, with a header,
 * a picture, a toolbar with up navigation and a bottom banner ad. onCreate sets up the views and
 * the adapter, then fills wordsList through prepareWordsList. When a row is tapped, the adapter
 * calls itemClicked, which copies that Word's fields into the "spWords" preferences with a
 * synchronous commit and then starts DetailRutinasActivity. The menu shares the app link, opens
 * two store pages or goes back, and the three lifecycle callbacks keep the banner in step with the
 * activity.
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
import android.view.MenuInflater;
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
 * The lint NewApi check is switched off for the whole class.
 */
@SuppressLint("NewApi")
public class R1Dia21Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{

   /**
    * These header views get a routine name and an exercise count that are typed in by hand in
    * onCreate.
    */
   TextView t_level, t_nEjercicios;


    private AdView mBottomBanner;
    /**
     * Sent with addTestDevice so that the device with this ID gets test ads from the banner
     * request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    /**
     * Set in onCreate; each tap in itemClicked overwrites the same keys in it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Filled once by prepareWordsList and indexed by adapter position in itemClicked, so row i is
     * entry i.
     */
    private List<Word> wordsList;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every ID looked up below, or the cast view is null and the next
        // call on it throws.
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // "8" equals the eight Words that prepareWordsList adds; the two must be changed together.
        t_nEjercicios.setText("8");
        ImageView imageView = (ImageView)findViewById(R.id.image);
        // The picture is set before the banner here, and the two steps don't depend on each other.
        imageView.setImageResource(R.drawable.rutina_7);
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner calls loadAd on the field, so the field has to be assigned on the line
        // above first.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null only after setSupportActionBar on the line above, so
        // this order must stay.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia21);
        // A private file, so other apps can't read the values that itemClicked writes here.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //Initialiizng Array list
        wordsList = new ArrayList<>();
        //Initialisin UI
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        //Initializing Adapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells the RecyclerView that changes to the items don't change its own size, which saves
        // a full layout pass on updates.
        mRecyclerView.setHasFixedSize(true);
        // Sends row taps from the adapter to itemClicked in this activity.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row makes the grid a simple vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R1Dia21Activityy.this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //Preparing the Dica List
        prepareWordsList();
    }
    //Reaccionan al click de cada elementI
    //recogen los datos de cada Word y llaman a DetailRutinasActivity
    @Override
    public void itemClicked(View view, int position) {
        // For a position outside 0..7, this throws IndexOutOfBoundsException, since the list holds
        // eight entries.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //Creating an edit Obnject
        mEditor = mSharedPreferences.edit();
        //Saving data in Shared Preferences
        mEditor.putInt("titulo", titulo);
        // The keys are fixed strings, so each tap replaces the last exercise's values rather than
        // adding to them.
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the values are saved, which puts them in place before startActivity
        // on the next line launches the detail screen.
        mEditor.commit();
        // No data travels in the Intent itself; the detail screen gets the exercise only through
        // spWords.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds the eight exercises in the order they are shown; the last entry repeats the first
     * exercise with "15" and "30 Min" as its text values.
     */
    private void prepareWordsList() {

        Word word = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.swiss_41, "swiss_41.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.swiss_16, "swiss_16.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.swiss_11, "swiss_11.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("", R.string.swiss_52, R.string.swiss_52, "swiss_52.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.swiss_49, "swiss_49.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.swiss_41, "swiss_41.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(word);

    }
    //Creating the Options Menu for Top screen
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflating the Option Menu
        MenuInflater menuInflater = getMenuInflater();
        // The menu file provides the share, store-page and other-apps items handled below.
        menuInflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    //Checking for Option Selected in the options menu Button Clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Returns the item id that was clicked
        int id = item.getItemId();
        // Puts the store link in an ACTION_SEND plain-text Intent, shows the chooser and returns
        // true to mark the event as handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            //The user is shown with send session application options
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }    if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(i);

        }

        // The home ID belongs to the up arrow enabled in onCreate; finish ends this activity so
        // the previous screen shows again.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Items not handled above go to the superclass's default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads a request that includes the test device into the banner; the two listener overrides
     * are empty, so ad events trigger no code here.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the banner when the activity resumes; the check skips this if the field is
        // null.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner's work once the activity leaves the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed; nothing here uses it after that.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
