/*
 * Presents a four-exercise swiss-ball routine as a single-column list with a header, a bottom
 * banner ad and an action bar menu for sharing and opening store pages. onCreate fills the header,
 * starts the ad, configures the toolbar, opens the "spWords" preferences and attaches the adapter,
 * and then prepareWordsList adds the four entries. When the adapter calls itemClicked, the chosen
 * entry's fields are committed to those preferences and DetailRutinasActivity is started. The
 * banner is resumed, paused and destroyed with the activity's lifecycle.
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
public class R4M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice when the banner request is built, so this device is served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    /**
     * Filled once by prepareWordsList and read by position in itemClicked, so its order is the
     * order on screen.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the four entries in prepareWordsList; changing the exercise list
        // means updating this text by hand.
        t_nEjercicios.setText("4");

        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        // Anuncios
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner from the line above, as setUpBottomBanner calls loadAd on it with no
        // null check.
        setUpBottomBanner();

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getSupportActionBar() refers to the toolbar only after setSupportActionBar has run
        // above.
        getSupportActionBar().setTitle(R.string.rutinas4);

        // Shared with the other routine activities, so a tap on any of them overwrites the same
        // keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid shows one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is attached, while onCreate is still running and
        // before the first layout.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList directly; for these four entries it must be between 0 and
        // 3.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantida_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A fresh editor on each tap, and the puts below replace the previously saved exercise
        // under the same eight keys.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantida_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the values are saved before the next line starts the
        // detail activity.
        mEditor.commit();

        // No data goes on the intent; DetailRutinasActivity is left to the "spWords" preferences.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds four entries in display order, each using R.string.hint_reps with "15" and
     * R.string.hint_series with "4", and a gif file named after the title resource, as in
     * R.string.swiss_8 with "swiss_8.gif".
     */
    private void prepareWordsList() {

        Word word = new Word("tFg4-aOqNV8",
                R.string.swiss_8,
                R.string.musculo_5,
                "swiss_8.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);
        word = new Word("W70VXncwdqk",
                R.string.swiss_12,
                R.string.musculo_5,
                "swiss_12.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);
        word = new Word("8nnTffY5yJ4",
                R.string.swiss_13,
                R.string.musculo_5,
                "swiss_13.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);

        word = new Word("k5wlAAXa3qo",
                R.string.swiss_14,
                R.string.musculo_5,
                "swiss_14.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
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
        // The checks run one after another; share and home return true at once.
        int id = item.getItemId();

        // Compartir
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // This branch and the next open a store page but do not return, so execution continues to
        // the home check and ends with the value of super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent launchNewIntent = new Intent(Intent.ACTION_VIEW);
            launchNewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(launchNewIntent);
        }

        if (id == R.id.otrasapps) {
            Intent launchNewIntent = new Intent(Intent.ACTION_VIEW);
            launchNewIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(launchNewIntent);
        }

        // The up arrow enabled in onCreate lands here, and finish() closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Registers DEVICE_ID as a test device and starts loading; both listener overrides are
        // empty, so ad events have no effect in this class.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
        // Resumes the banner when the activity returns to the foreground, matching the pause in
        // onPause.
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
        // Destroys the banner after the activity's own teardown, guarded in case the field was
        // never assigned.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
