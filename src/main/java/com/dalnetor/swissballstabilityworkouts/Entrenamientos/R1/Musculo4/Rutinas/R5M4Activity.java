/*
 * Shows one fixed workout routine as a single-column list of exercises, with a header, an image, a
 * toolbar and a bottom banner ad. onCreate builds the views, connects the RecyclerView adapter to
 * wordsList with this activity as click listener, and then fills the list in prepareWordsList. A
 * tap on a row arrives in itemClicked, which copies that row's Word fields into the "spWords"
 * preferences before opening DetailRutinasActivity, so the chosen exercise travels through shared
 * preferences rather than intent extras. The toolbar menu offers sharing, store pages and back
 * navigation, and the lifecycle methods pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas;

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
public class R5M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this
     * identifier are marked as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    /**
     * Preferences file "spWords", opened in onCreate; itemClicked writes the selected exercise
     * into it under fixed keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Exercises in display order; the adapter receives this same list object in onCreate, and
     * itemClicked indexes into it by row position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    private Toolbar mToolBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the four entries added in prepareWordsList; nothing
        // derives it from the list, so it has to be changed whenever entries are added or removed.
        t_nEjercicios.setText("4");

        ImageView main_image=(ImageView) findViewById(R.id.image);
        int imageResource = R.drawable.rutina_7;

        main_image.setImageResource(imageResource);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner has to be assigned on the previous line first, because setUpBottomBanner
        // calls loadAd on it directly.
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Muestra el ijcono

        // getSupportActionBar returns this toolbar only because setSupportActionBar ran above; the
        // title comes from R.string.rutinas5.
        getSupportActionBar().setTitle(R.string.rutinas5);

        // Opened before any row can be tapped, since itemClicked edits these preferences without
        // checking for null.
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(defaultItemAnimator);

        // A span count of 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills wordsList, the same list object handed to the adapter above, with this routine's
        // exercises.
        prepareWordsList();
    }

    //this callback to respond to clicks events
    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and is used directly as an index, so it must lie between
        // 0 and wordsList.size() - 1, here 0 to 3.
        Word f = wordsList.get(position);
        int titulo = f.getTitulo();
        int cantidad = f.getCantidad();
        int series = f.getSeries();
        String cantidad_a = f.getCantidad_a();
        String series_a = f.getSeries_a();
        String gif = f.getGif();
        String video = f.getVideo();
        int texto = f.getTexto();
        // A fresh editor for each click; the eight values below are only buffered until commit
        // runs.
        mEditor = mSharedPreferences.edit();
        //Guarda el ejercicio elegido en sharepreferences
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the exercise is stored before DetailRutinasActivity is
        // started on the next line.
        mEditor.commit();
        // The context here only resolves the target class; no extras are attached, so the exercise
        // reaches the next screen only through the preferences written above.
        Intent jump = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(jump);
    }

    /**
     * List order is row order: the first Word added is position 0, which itemClicked reads back
     * with wordsList.get(0). All four entries use the same values "15" and "4".
     */
    private void prepareWordsList() {
        Word word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_5,
                "swiss_32.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_5,
                "swiss_34.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_5,
                "swiss_35.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_5,
                "swiss_36.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Sends a plain-text message with the app's store link through a system chooser titled
        // "Share with", and consumes the event by returning true.
        if (id == R.id.action_share) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }
        // This branch and the next one open a store page with ACTION_VIEW but do not return, so
        // control continues to the home check and ends in super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent i_gold = new Intent(Intent.ACTION_VIEW);
            i_gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i_gold);
        }

        if (id == R.id.otrasapps) {
            Intent apps = new Intent(Intent.ACTION_VIEW);
            apps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(apps);

        }


        // The up arrow enabled in onCreate; finish closes this screen and returns to the activity
        // below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Items not handled above get the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one ad request and loads it into the banner; both listener callbacks are empty, so
     * load and close events trigger nothing here.
     */
    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest
                .Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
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
        // Resumes the banner together with the screen; this pairs with pause in onPause.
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
        // Releases the banner when the activity is destroyed; it is not used after this.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
