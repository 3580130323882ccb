/*
 * Shows one day of a workout routine as a single-column list of eight exercise entries, with a
 * routine header, a toolbar menu and a bottom banner ad. onCreate builds the views, loads the ad,
 * opens the spWords preferences and links AdapterRutina to wordsList, then fills that list in
 * prepareWordsList. When the adapter reports a tap, itemClicked copies the chosen Word's fields
 * into spWords under fixed keys and then starts DetailRutinasActivity, so spWords is the state
 * shared with the next screen. The menu offers sharing, two store pages and Up navigation, and the
 * lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias;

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
public class R3Dia3Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    TextView t_level;
    TextView t_nEjercicios;

    private Context mContext;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    /**
     * Opened in onCreate on the private spWords file; itemClicked writes the tapped entry's fields
     * into it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Used only by setUpBottomBanner when it builds the ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the entries in display order; the same list object is given to AdapterRutina and
     * indexed by itemClicked, so a tap's position refers to the entry prepareWordsList added at
     * that index.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the eight entries prepareWordsList adds; change both together
        // when the routine changes.
        t_nEjercicios.setText("8");

        ImageView iv = (ImageView) findViewById(R.id.image);
        iv.setImageResource(R.drawable.rutina_9);


        // The banner must be looked up before setUpBottomBanner calls loadAd on it, and the
        // lifecycle methods below also use this field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must run first so that getSupportActionBar returns the
        // toolbar-backed bar; the Up arrow it enables is handled through android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia3);

        // The file name must match wherever the stored exercise keys are read back.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter gets this activity as its ClickListener, so row taps arrive in itemClicked.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that changes to adapter content do not change its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A single span makes the grid a plain one-column list.
        GridLayoutManager spanLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(spanLayoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills wordsList, the same list object that was handed to the adapter above.
        prepareWordsList();

    }

    /**
     * Called by AdapterRutina with the row position, which indexes wordsList directly; an
     * out-of-range position throws IndexOutOfBoundsException from ArrayList.get. For example,
     * position 6 is the second swiss_3 entry, built with "18", and position 1 is the first, built
     * with "12", so repeated exercises are told apart only by position.
     */
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);
        int metatitulo=word.getTitulo();
        int metacantidad=word.getCantidad();
        int metaseries=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String metagif=word.getGif();
        String metavideo=word.getVideo();
        int metatexto=word.getTexto();

        // Each tap overwrites the same eight keys, so spWords holds only the most recently tapped
        // exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", metatitulo);
        mEditor.putInt("cantidad", metacantidad);
        mEditor.putInt("series", metaseries);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", metagif);
        mEditor.putString("video",metavideo);
        mEditor.putInt("texto",  metatexto);
        // commit blocks until the preferences are written, so the values are stored before the
        // next activity is launched.
        mEditor.commit();

        // The intent carries no extras; the tapped exercise reaches the detail screen only through
        // spWords.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * Builds the day's fixed routine in display order. Each entry pairs R.string.hint_reps with a
     * count string and R.string.hint_series with a series string, both held as text.
     */
    private void prepareWordsList() {

                Word word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.swiss_36, "swiss_36.gif", R.string.hint_reps,"12", R.string.hint_series, "4");
        wordsList.add(word);
                word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps,"12", R.string.hint_series, "4");
        wordsList.add(word);
                word = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps,"15", R.string.hint_series, "4");
        wordsList.add(word);
                word = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42, "swiss_42.gif", R.string.hint_reps,"20", R.string.hint_series, "4");
        wordsList.add(word);
                word = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.swiss_41, "swiss_41.gif", R.string.hint_reps,"25", R.string.hint_series, "4");
        wordsList.add(word);
                word = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20, "swiss_20.gif", R.string.hint_reps,"30", R.string.hint_series, "4");
        wordsList.add(word);
                word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps,"18", R.string.hint_series, "4");
        wordsList.add(word);
                // The last entry uses "3" as its series string, where the earlier ones use "4".
                word = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.swiss_43, "swiss_43.gif", R.string.hint_reps,"18", R.string.hint_series, "3");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the store link as plain text through a chooser and returns true to mark the item
        // as handled.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next open a store page but do not return, so control passes the home
        // check and returns the result of super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {


            Intent in = new Intent(Intent.ACTION_VIEW);
            in.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(in);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(i);
        }
        // Handles the Up arrow enabled in onCreate by finishing, which returns to the activity
        // below in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Called once from onCreate after mBottomBanner is assigned: it builds the request with the
     * test-device id, loads it, and then attaches a listener whose callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                // testDevice: muestra anuncios de prueba en el dispositivo de desarrollo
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
        // Passes the activity's resume on to the banner; the null check covers a banner that was
        // never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed; nothing uses it after this.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
