/*
 * Shows day 17 of routine 7 in the shared routine layout, listing seven exercises that are built
 * in code. The flow is the same as on the other day screens: onCreate sets up the header, banner,
 * toolbar and list, prepareWordsList fills the list, and a tap saves the chosen exercise to the
 * "spWords" preferences before opening DetailRutinasActivity. The options menu and the banner
 * lifecycle calls work as on those screens.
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

@SuppressLint("NewApi")
public class R1Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    /**
     * Its order matches the rows on screen, so the adapter position selects the Word to save.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    /**
     * Each request from setUpBottomBanner adds this ID as a test device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Typed in by hand to match the seven entries that prepareWordsList adds; nothing ties the
        // two together.
        t_nEjercicios.setText("7");
        ImageView imageView1 = (ImageView) findViewById(R.id.image);
        imageView1.setImageResource(R.drawable.rutina_7);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar must be installed by setSupportActionBar before the title and up arrow can
        // be set.
        getSupportActionBar().setTitle(R.string.dia17);

        // This is the same preferences name the other day screens use, so every screen writes the
        // same keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        // Fixed size tells RecyclerView that content changes will not alter its own size, which
        // saves it from measuring itself again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filling the list here, after setAdapter, still comes before the list is first drawn.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // Valid positions run from 0 to 6; any other index throws.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap overwrites the previous values under the same keys rather than adding new ones.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // A synchronous write, so the detail activity started next finds the new values already
        // saved.
        mEditor.commit();

        Intent intent = new Intent(getApplication(),DetailRutinasActivity.class);
        startActivity(intent);

    }

    /**
     * Builds seven exercises. The first five use the rep text "15-12-12" with series "4", the
     * sixth "15" with "4", and the last "18" with "3". Reps are passed as text rather than
     * numbers, so one entry can hold a value such as "15-12-12".
     */
    private void prepareWordsList() {
        Word cuadernillo = new Word(
                "gyK9iSpWfM8",
                R.string.swiss_7,
                R.string.swiss_7,
                "swiss_7.gif",
                R.string.hint_reps,
                "15-12-12",
                R.string.hint_series,
                "4"
        );
        wordsList.add(cuadernillo);

        Word cuadernillo1 = new Word(
                "W70VXncwdqk",
                R.string.swiss_12,
                R.string.swiss_12,
                "swiss_12.gif",
                R.string.hint_reps,
                "15-12-12",
                R.string.hint_series,
                "4"
        );
        wordsList.add(cuadernillo1);

        Word cuadernillo2 = new Word(
                "rSBsZGJFrRY",
                R.string.swiss_50,
                R.string.swiss_50,
                "swiss_50.gif",
                R.string.hint_reps,
                "15-12-12",
                R.string.hint_series,
                "4"
        );
        wordsList.add(cuadernillo2);

        Word cuadernillo3 = new Word(
                "",
                R.string.swiss_52,
                R.string.swiss_52,
                "swiss_52.gif",
                R.string.hint_reps,
                "15-12-12",
                R.string.hint_series,
                "4"
        );
        wordsList.add(cuadernillo3);

        Word cuadernillo4 = new Word(
                "11SFfgjGvG4",
                R.string.swiss_47,
                R.string.swiss_47,
                "swiss_47.gif",
                R.string.hint_reps,
                "15-12-12",
                R.string.hint_series,
                "4"
        );
        wordsList.add(cuadernillo4);

        Word cuadernillo5 = new Word(
                "iZyPjx0K3E4",
                R.string.swiss_42,
                R.string.swiss_42,
                "swiss_42.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4"
        );
        wordsList.add(cuadernillo5);

        Word cuadernillo6 = new Word(
                "V6HGsgeLkvo",
                R.string.swiss_40,
                R.string.swiss_40,
                "swiss_40.gif",
                R.string.hint_reps,
                "18",
                R.string.hint_series,
                "3"
        );
        wordsList.add(cuadernillo6);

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

        // Only the share item returns right away; the other menu items fall through to the checks
        // below.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(intent,"Share with"));

            return true;
        }
        // There is no return here, so after the store intent starts, the method still runs the
        // home switch and the superclass call.
        if (id == R.id.action_versiongold) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // Up navigation ends this activity with finish and logs it under the "ActionBar" tag.
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * The request is sent before the listener is set, and both listener callbacks are empty, so
     * load and close events cause no action.
     */
    private void setUpBottomBanner() {
        /* Load and set the AdRequest for the bottom banner */
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(request);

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
        // Forwards resume to the banner so it runs again when the screen returns.
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Pausing the banner with the activity stops it working while the screen is hidden.
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the banner when the activity is destroyed; the null check skips this if no
        // banner was found.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }


}
