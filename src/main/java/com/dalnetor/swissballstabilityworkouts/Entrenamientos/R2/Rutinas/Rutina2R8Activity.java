/*
 * Shows one fixed workout routine as a single-column list of seven exercises, with a header, a
 * bottom ad banner and a toolbar menu. onCreate builds the views, loads the banner and fills the
 * list. Tapping a row copies that exercise's fields into the "spWords" shared preferences and then
 * opens the detail screen. No extras ride on that intent, so the preferences are the only data
 * passed along in the shown code. The toolbar menu sends share and store intents, and the
 * lifecycle callbacks pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R2.Rutinas;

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
 * The activity is also the adapter's click listener, so row taps arrive in itemClicked with the
 * tapped position.
 */
@SuppressLint("NewApi")
public class Rutina2R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Registered as a test device on each ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level,t_nEjercicios;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Backs the adapter. Row positions coming from the adapter index straight into this list, so
     * its order is the on-screen order.
     */
    private List<Word> wordsList;
    /**
     * Opened on the "spWords" file in onCreate. itemClicked writes the chosen exercise here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Fixed text that is kept equal by hand to the seven entries added in prepareWordsList.
        t_nEjercicios.setText("7");
        ImageView mImagen =(ImageView)findViewById(R.id.image);
        mImagen.setImageResource(R.drawable.rutina_2);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner is looked up and loaded before the toolbar and the list are set up.
        setUpBottomBanner();

        this.mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        // Must be assigned before any tap can arrive, because itemClicked edits it without a null
        // check.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added to the same list object that was handed to the adapter above. The
        // adapter is not notified here.
        prepareWordsList();

    }
    @Override
    public void itemClicked(View view, int position) {
        // The position comes directly from the adapter and must lie within wordsList. Duplicate
        // entries are still told apart by their index.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();

        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every tap overwrites the same eight keys, so the file only ever holds the last chosen
        // exercise.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the detail screen is
        // started.
        mEditor.commit();

        Intent mIntent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(mIntent);

    }

    private void prepareWordsList() {
        // Each Word bundles an identifier string, string resources, a gif file name, and rep and
        // series labels with their text values. Rep text may be a range, such as "15-10".
        Word word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.swiss_50, "swiss_50.gif", R.string.hint_reps, "15-10", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif", R.string.hint_reps, "15-10", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.swiss_7, "swiss_7.gif", R.string.hint_reps, "15-10", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20, "swiss_20.gif", R.string.hint_reps, "15-10", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.swiss_47, "swiss_47.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.swiss_49, "swiss_49.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.swiss_9, "swiss_9.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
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
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // Offers a plain-text chooser and returns true right away.
            case R.id.action_share: {
                Intent mIntent = new Intent(Intent.ACTION_SEND);
                mIntent.setType("text/plain");
                mIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
                startActivity(Intent.createChooser(mIntent,"Share with"));
                return true;
            }
            // This case breaks out of the switch, so it still reaches the home check and then the
            // superclass.
            case R.id.action_versiongold: {
                Intent mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
                startActivity(mIntent);
                break;
            }
            // With no break, this case runs into default, which only breaks. The result then comes
            // from the superclass.
            case R.id.otrasapps: {
                Intent mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                startActivity(mIntent);
            }
            default:
                break;
        }
        // The up arrow enabled in onCreate closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The request marks DEVICE_ID as a test device before the ad loads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

// Mostrar la publicidad en la actividad.
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd, and both of its callbacks are empty.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Se invoca al cargarse un anuncio.
            }

            @Override
            public void onAdClosed() {
                // Se invoca al cerrar un anuncio.
            }
        });

    }

    @Override
// Resume the AdView.
    protected void onResume() {
        super.onResume();
        // The field is set in onCreate. This check skips the call when findViewById found no
        // banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
// Pause the AdView.
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
// Destroy the AdView.
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
