/*
 * Shows one fixed routine of seven exercises as a single-column list. The list sits under a header
 * with level text, an exercise count and an image, with a bottom banner ad below. onCreate wires
 * the views, toolbar, preferences and adapter, then fills wordsList, and the adapter reports taps
 * back through itemClicked. A tap copies the chosen exercise's fields into the "spWords"
 * preferences and opens the detail screen, which gets no intent extras. The toolbar menu offers
 * sharing, store pages and back navigation, and the lifecycle methods pass resume, pause and
 * destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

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
public class Rutina3R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
    // View
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    private Context mContext;


    TextView t_nEjercicios,t_level;

    // Ad
    private AdView mBottomBanner;
    /**
     * Added to every ad request built in setUpBottomBanner as a test device; its value is used as
     * given.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    // Data
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is created on each tap in itemClicked rather than kept between taps.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Indexed directly by adapter positions in itemClicked, so the order of its entries is the
     * order on screen.
     */
    private List<Word> wordsList;

    //Adaptador
    AdapterRutina mRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the seven entries added in prepareWordsList; it must be
        // changed together with them.
        t_nEjercicios.setText("7");

        ImageView mImage;
        mImage = (ImageView) findViewById(R.id.image);
        mImage.setImageResource(R.drawable.rutina_3);


        // Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called only after mBottomBanner is assigned, because setUpBottomBanner uses it without a
        // null check.
        setUpBottomBanner();

        //Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls must follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        // Every tap overwrites the same keys in this file, so it holds only the most recently
        // selected exercise.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();//Instaciacion de mi lista
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so that taps reach itemClicked with the tapped position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 lays the grid out as a single vertical column.
        RecyclerView.LayoutManager lManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(lManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs last, after the adapter is attached; the entries are built in code, so nothing is
        // restored from savedInstanceState.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter; a value outside 0..size-1 would throw
        // IndexOutOfBoundsException.
        Word listWord = wordsList.get(position);

        int titulo = listWord.getTitulo();
        int cantidad = listWord.getCantidad();
        int series = listWord.getSeries();
        String cantidad_a = listWord.getCantidad_a();
        String series_a = listWord.getSeries_a();
        String gif = listWord.getGif();
        String video = listWord.getVideo();
        int texto = listWord.getTexto();


        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);


        // commit writes synchronously, so the values are stored before the detail screen starts
        // below; apply would return before the write finished.
        mEditor.commit();

        // No extras are attached, so the selection reaches the next screen only through the
        // preferences written above.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }
    /**
     * Appends seven entries in display order, all with rep text "15-10" and series text "2", and
     * each repeating one string resource in its second and third arguments. Calling it twice would
     * duplicate every entry.
     */
    private void prepareWordsList() {

        // prepare list

        Word word = new Word("rSBsZGJFrRY",R.string.swiss_50,R.string.swiss_50,"swiss_50.gif",
                R.string.hint_reps, "15-10",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc",R.string.swiss_6,R.string.swiss_6,"swiss_6.gif",
                R.string.hint_reps, "15-10",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8",R.string.swiss_7,R.string.swiss_7,"swiss_7.gif",
                R.string.hint_reps, "15-10",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("JCQNNF6kf8Q",R.string.swiss_20,R.string.swiss_20,"swiss_20.gif",
                R.string.hint_reps, "15-10",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("sf1wqN7tj2w",R.string.swiss_5,R.string.swiss_5,"swiss_5.gif",
                R.string.hint_reps, "15-10",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("nvvgNI-0bX0",R.string.swiss_10,R.string.swiss_10,"swiss_10.gif",
                R.string.hint_reps, "15-10",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("_6LTBCTSE4k",R.string.swiss_1,R.string.swiss_1,"swiss_1.gif",
                R.string.hint_reps, "15-10",R.string.hint_series,"2");
        wordsList.add(word);


    }


    // Menu Toolbar


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The share branch returns true at once, which consumes the event.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // The two store branches do not return, so after the viewer starts, control goes on to the
        // home check and then to super.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent r = new Intent(Intent.ACTION_VIEW);
            r.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(r);
        }

        // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this screen
        // and returns to whatever started it.
        if (item.getItemId()  == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The listener is attached after the load is requested, and both callbacks are empty, so
        // load results are not acted on.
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
        // The null check keeps lifecycle forwarding from failing if the banner lookup found no
        // view.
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
