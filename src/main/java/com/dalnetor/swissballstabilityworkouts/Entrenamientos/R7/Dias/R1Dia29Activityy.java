/*
 * Shows one day of the seventh routine as a single-column list of seven exercises, and hands the
 * tapped exercise to a detail screen. onCreate fills the header, starts the bottom banner ad, sets
 * up the toolbar and RecyclerView, and then fills wordsList through prepareWordsList. A tap calls
 * itemClicked with an adapter position that indexes wordsList. The chosen entry's fields are
 * written to the "spWords" preferences, and DetailRutinasActivity is started with no extras, so
 * the preferences carry the data. The pause, resume and destroy callbacks are forwarded to the
 * banner.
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
 * Implements AdapterRutina.ClickListener so the adapter can call itemClicked; onCreate registers
 * this activity through setListener.
 */
@SuppressLint("NewApi")
public class R1Dia29Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * This list is given to the adapter and indexed by itemClicked, and it is filled only in
     * prepareWordsList. List indices therefore line up with adapter positions.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this ID
     * are treated as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The count is a fixed string and must match the number of entries that prepareWordsList
        // adds, which is seven here.
        t_nEjercicios.setText("7");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_7);

        //Banner Bottom
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned first, because setUpBottomBanner dereferences it to load
        // the ad.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before getSupportActionBar, which otherwise has no toolbar-backed action bar
        // to return.
        setSupportActionBar(mToolBar);

        //ToolBar name title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia29);



        // This is the same preference file that itemClicked writes to, and MODE_PRIVATE limits it
        // to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is attached, using the same list object that was
        // passed to the adapter constructor.
        prepareWordsList();

    }


    @Override
    public void itemClicked(View view, int position) {


        // Valid positions are 0 to 6 for this day, and ArrayList.get throws
        // IndexOutOfBoundsException outside that range.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each click gets a fresh editor, and every key overwrites the previous tap's value, so
        // the file holds only the last exercise tapped.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the detail activity is
        // started below.
        mEditor.commit();

        // No extras are attached, so the detail screen depends on the preference values written
        // just above.
        Intent d_ejercicios = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(d_ejercicios);

    }


    private void prepareWordsList() {

        // Arguments follow the Word constructor's fixed order: a video ID, two string resources, a
        // GIF file name, then two label and value pairs, here hint_reps with "20" and hint_series
        // with "4".
        Word ejercicio1 = new Word("lBXWIkN6luU", R.string.swiss_18, R.string.swiss_18, "swiss_18.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(ejercicio1);

        Word ejercicio2 = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio2);

        Word ejercicio3 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio3);

        Word ejercicio4 = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.swiss_45, "swiss_45.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio4);

        Word ejercicio5 = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio5);

        // This has the same video, resources and values as ejercicio3, so the exercise appears
        // twice, at positions 2 and 5.
        Word ejercicio6 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio6);

        Word ejercicio7 = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42, "swiss_42.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(ejercicio7);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        // Share sends the store link as plain text through a system chooser, then returns true to
        // mark the item handled.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        // Opens the store page of the separate pro package with ACTION_VIEW. There is no return
        // here, so the later checks still run and the method ends at the superclass call.
        if (id == R.id.action_versiongold) {

            Intent i = new Intent(android.content.Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);

        }




        if (id == R.id.otrasapps) {

            Intent i = new Intent(android.content.Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(i);

        }


        // Home is the up arrow enabled in onCreate; finishing the activity returns the user to the
        // previous screen on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any item not handled above goes to the superclass, which decides the return value.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The ad starts loading before the listener is attached, and both listener callbacks are
        // empty, so load and close events have no effect here.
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
        // Resuming the banner alongside the activity restarts the ad work that onPause stopped.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner when the activity ends, and it must not be used after this call.
            mBottomBanner.destroy();
        }
    }

}
