/*
 * Shows one workout day as a single-column list of exercises, with a header, a picture, a toolbar
 * that has an up arrow, and a bottom banner ad. onCreate builds the views, connects the adapter
 * and fills wordsList with seven Word entries through prepareWordsList. When a row is tapped, the
 * adapter calls itemClicked, which writes that Word's fields into the "spWords" preferences and
 * then opens DetailRutinasActivity. The options menu handles sharing, two store pages and up
 * navigation, and the lifecycle callbacks pass resume, pause and destroy on to the banner.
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
 * The lint API-level check is turned off for every member of the class, not just for one call.
 */
@SuppressLint("NewApi")
public class R1Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{
   /**
    * t_nEjercicios shows a typed-in count, so it has to be kept equal to the number of entries in
    * prepareWordsList by hand.
    */
   TextView t_level, t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner so that the matching device is sent test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    /**
     * Opened in onCreate; each tap in itemClicked writes a fresh set of keys into it over the
     * previous ones.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The same list object is given to the adapter and read by itemClicked at the reported
     * position, so its order is the row order.
     */
    private List<Word> wordsList;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view ID looked up below must exist in this layout; if one is missing, findViewById
        // returns null and the next call on it throws NullPointerException.
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // "7" matches the seven add calls in prepareWordsList; if entries are added or removed,
        // this text must change too.
        t_nEjercicios.setText("7");

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner is found on the line above so that setUpBottomBanner can call loadAd on a
        // view that exists.
        setUpBottomBanner();
        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before; if the order is swapped, it can be null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia1);

        // Private preference file that itemClicked uses to hand the chosen exercise on.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //Initialiizng Array list
        wordsList = new ArrayList<>();
        //Initialisin UI
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        //Initializing Adapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The RecyclerView's own size does not depend on the adapter's contents, so changes to the
        // items do not force a new layout pass.
        mRecyclerView.setHasFixedSize(true);
        // Without this listener, taps on the adapter's rows never reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one item on each row, so the grid behaves as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(R1Dia1Activityy.this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //Preparing the Dica List
        prepareWordsList();
    }
    //Reaccionan al click de cada elementI
    //recogen los datos de cada Word y llaman a DetailRutinasActivity
    @Override
    public void itemClicked(View view, int position) {
        // get throws IndexOutOfBoundsException for a position outside 0..size-1; here that means
        // anything from 7 up.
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
        // Each key is fixed, so a later tap replaces these values and only the last exercise
        // chosen stays stored.
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously and returns after the values are stored, so they are in
        // place before the next activity is started on the following line.
        mEditor.commit();
        // The Intent has no extras; the chosen exercise is passed only through the spWords keys
        // written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds the exercises in display order, using the argument order of Word's constructor; the
     * seventh entry repeats the third exercise with "15" in place of "12".
     */
    private void prepareWordsList() {

        Word word = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("YahRwMmUJoI", R.string.swiss_31, R.string.swiss_31, "swiss_31.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "15", R.string.hint_reps, "3");
        wordsList.add(word);

    }
    //Creating the Options Menu for Top screen
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflating the Option Menu
        MenuInflater menuInflater = getMenuInflater();
        // menu_share supplies the items whose IDs onOptionsItemSelected checks.
        menuInflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    //Checking for Option Selected in the options menu Button Clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Returns the item id that was clicked
        int id = item.getItemId();
        // Sends the store link as plain text through the system chooser and returns true, so the
        // tap counts as handled.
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

        // android.R.id.home is the up arrow enabled in onCreate; finish closes this screen and
        // goes back to the one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Any item ID not matched above is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ad request that includes the test device and starts loading it into the banner;
     * both listener callbacks are empty, so load and close events do nothing here.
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
        // Resumes the banner when the activity comes back to the foreground; the null check skips
        // this if the banner was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is out of the foreground, after super.onPause has
        // run.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner as the activity ends; it must not be used after this.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
