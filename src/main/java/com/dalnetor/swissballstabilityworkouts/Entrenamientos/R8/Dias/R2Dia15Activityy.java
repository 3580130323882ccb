/*
 * Presents a fifteen-exercise workout day as a one-column list under a routine header, with a
 * bottom ad banner and a toolbar menu. In onCreate the header, banner, toolbar and list are wired
 * in turn, and prepareWordsList then fills the list the adapter was built with. A tap comes back
 * from AdapterRutina to itemClicked, which copies that entry's fields into the spWords preferences
 * under fixed keys and opens DetailRutinasActivity with a bare Intent, so those preferences are
 * the state the two screens share. Menu items launch share and view intents or close the screen,
 * and the lifecycle overrides keep the banner in step with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias;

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
 * Suppresses lint's API-level check across every member of this class.
 */
@SuppressLint("NewApi")
public class R2Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Registered through addTestDevice when the banner request is built, so requests from that
     * device are handled as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    private AdView mBottomBanner;


    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The entries the adapter draws from; itemClicked indexes into it, so its insertion order
     * decides which exercise a position maps to.
     */
    private List<Word> wordsList;

    private Context mContext;
    private Toolbar mToolBar;


    /**
     * Points at the spWords file, which itemClicked uses to pass the chosen exercise to the detail
     * screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hardcoded text, not computed from wordsList; it agrees with the fifteen entries
        // prepareWordsList adds, counting word16.
        t_nEjercicios.setText("15");

        ImageView iconRow = (ImageView) findViewById(R.id.image);
        iconRow.setImageResource(R.drawable.rutina_8);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Relies on mBottomBanner having been bound on the line above.
        setUpBottomBanner();






        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sets the day title; the up arrow enabled just before is handled as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setTitle(R.string.dia15);


        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is built with the application context instead of the activity; taps reach
        // this activity only through the listener set below.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList); ///OJO CON EL CONTEXTO
        // Declares that the RecyclerView's own size does not change with the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row, so the grid behaves as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Adds the entries only after the adapter is attached, into the very list object the
        // adapter received.
        prepareWordsList();


    }


    /**
     * The adapter position is used unchecked as an index into wordsList, valid from 0 to 14.
     * Duplicated exercises are told apart only by position: position 2 and position 9 both read
     * swiss_30 entries, with reps "20" and "18".
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);

        int position2title = word.getTitulo();
        int position2cantidad = word.getCantidad();
        int position2series = word.getSeries();
        String position2cantidada = word.getCantidad_a();
        String position2seriesa = word.getSeries_a();
        String position2gif = word.getGif();
        String position2video = word.getVideo();
        int position2texto = word.getTexto();


        // One editor collects the eight fields; commit stores them synchronously, so they are
        // written before the next screen starts.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", position2title);
        mEditor.putInt("cantidad", position2cantidad);
        mEditor.putInt("series", position2series);
        mEditor.putString("cantidad_a", position2cantidada);
        mEditor.putString("series_a", position2seriesa);
        mEditor.putString("gif", position2gif);
        mEditor.putString("video", position2video);
        mEditor.putInt("texto", position2texto);
        mEditor.commit();


        // No extras are attached; the detail screen receives the tapped exercise only through the
        // spWords entries just committed.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);


    }


    /**
     * Every entry here uses series "2"; the reps text cycles through 12, 15, 20, 25, 30 and 18 in
     * the first six entries and keeps varying after that.
     */
    private void prepareWordsList() {

        // PrepareWorkoutList: repeticiones // series

        Word word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.swiss_15, "swiss_15.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        Word word2 = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word2);

        // swiss_30 appears four times in this list (positions 2, 9, 12 and 13) with reps "20",
        // "18", "25" and "30", so each copy stores different values when tapped.
        Word word3 = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word3);

        Word word4 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "25", R.string.hint_series, "2");
        wordsList.add(word4);

        Word word5 = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.swiss_45, "swiss_45.gif", R.string.hint_reps, "30", R.string.hint_series, "2");
        wordsList.add(word5);

        // word16 is added sixth, between word5 and word6; only the order of the add calls, not the
        // variable numbers, sets the list position.
        Word word16 = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(word16);

        // A second swiss_6 entry with the same values as word2, so positions 1 and 6 store
        // identical data.
        Word word6 = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word6);

        Word word7 = new Word("PSTCdiMbmHA", R.string.swiss_46, R.string.swiss_46, "swiss_46.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word7);

        Word word8 = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1, "swiss_1.gif", R.string.hint_reps, "25", R.string.hint_series, "2");
        wordsList.add(word8);

        Word word9 = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20, "swiss_20.gif", R.string.hint_reps, "30", R.string.hint_series, "2");
        wordsList.add(word9);

        Word word10 = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(word10);

        Word word11 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word11);

        Word word12 = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.swiss_40, "swiss_40.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(word12);

        Word word13 = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "25", R.string.hint_series, "2");
        wordsList.add(word13);

        // The last entry, at position 14, is the fourth swiss_30 in a row with word13, differing
        // only in its reps "30".
        Word word14 = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "30", R.string.hint_series, "2");
        wordsList.add(word14);


    }


    /**
     * Inflates menu_share; returning true is what makes the menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Shares the store link as plain text through a chooser titled "Share with", then returns
        // true to consume the event.
        if (id == R.id.action_share) {

            //Call the external share action

            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");

            String sendText = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";

            sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);

            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;

        } else if (id == R.id.action_versiongold) {

            // A view intent on the store link; the system picks whichever installed app handles
            // it.
            Intent goldIntent = new Intent(Intent.ACTION_VIEW);
            goldIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(goldIntent);


        }

        // Opens the developer page with a view intent, like the branch above.
        if (id == R.id.otrasapps) {
            Intent playIntent = new Intent(Intent.ACTION_VIEW);
            playIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(playIntent);
        }


        // Closes this screen when the toolbar's up arrow is pressed.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * The ad request includes DEVICE_ID as a test device. loadAd runs before the listener is set,
     * and both overridden callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(request);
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
        // Forwards resume to the banner only once it exists.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the banner alongside the activity stops its work while the screen is hidden.
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroying the banner here frees its resources with the activity.
            mBottomBanner.destroy();
        }

    }


}
