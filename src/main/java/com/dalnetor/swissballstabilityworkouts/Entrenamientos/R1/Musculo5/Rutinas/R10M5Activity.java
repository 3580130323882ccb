/*
 * Shows one workout routine as a single-column list of seven exercises, with a level label, an
 * exercise count, a header image, a toolbar and a bottom ad banner. onCreate builds the views and
 * an adapter over wordsList, then fills that same list through prepareWordsList, so the adapter
 * and the click handler read the same objects by position. Tapping an item copies that exercise's
 * fields into the "spWords" preferences file and opens DetailRutinasActivity with no extras. The
 * banner's pause, resume and destroy follow the activity lifecycle.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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
public class R10M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
    TextView t_nEjercicios, t_level;
    /**
     * Handed to AdapterRutina by reference: prepareWordsList appends to it and itemClicked indexes
     * it, so the order of entries here is the order shown on screen.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    /**
     * Opened in onCreate on the "spWords" file, the same file name the other routine screens open,
     * so whichever screen was tapped last decides what is stored.
     */
    private SharedPreferences mSharedPreferences; // Encapsular
    private SharedPreferences.Editor mEditor; // Encapsular
    private RecyclerView mRecyclerView; // Encapsular
    AdapterRutina mRecyclerAdapter; // Encapsular
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so a device with this id is
     * served test ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3"; // Encapsular
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, since every view below comes from this layout;
        // without it each lookup returns null and the setText calls throw.
        setContentView(R.layout.activity_rutinas_ejercicios);
        //Nivel
        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);
        //Numero de ejercicios
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the seven entries added in prepareWordsList; adding or removing an
        // exercise there means changing this text as well.
        t_nEjercicios.setText(String.valueOf("7"));
        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_3);
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner is assigned just before this call, because setUpBottomBanner uses the
        // field directly.
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run; called
        // earlier it gives null and the next line would throw.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter keeps a reference to wordsList while it is still empty; setHasFixedSize
        // tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter but still inside onCreate, before the screen is
        // first drawn.
        prepareWordsList();

    }//onCreate
    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and indexes the same wordsList, so a position outside 0
        // to 6 would throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // A fresh editor on each click; the same eight keys are overwritten every time, so the
        // file only ever holds the most recently tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns before startActivity runs, so the values are
        // already stored when the detail screen is launched.
        mEditor.commit();
        // The intent carries no extras; the chosen exercise reaches the next screen only through
        // the preferences written above.
        Intent intentDtalle = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intentDtalle);

    }

    private void prepareWordsList() {
        // Seven entries, in display order. Each one pairs a clip id string and string resources
        // with a gif file name, then R.string.hint_reps with "15" and R.string.hint_series with
        // "2" or "1".
        Word word = new Word(
                "AWqF9s8fYDo",
                R.string.swiss_2,
                R.string.musculo_6,
                "swiss_2.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);
        word = new Word(
                "JCQNNF6kf8Q",
                R.string.swiss_20,
                R.string.musculo_6,
                "swiss_20.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);
        word = new Word(
                "F9B12f05Ygg",
                R.string.swiss_23,
                R.string.musculo_6,
                "swiss_23.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);
        word = new Word(
                "YahRwMmUJoI",
                R.string.swiss_31,
                R.string.musculo_6,
                "swiss_31.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);
        word = new Word(
                "xgb7I-PFq6U",
                R.string.swiss_41,
                R.string.musculo_6,
                "swiss_41.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);
        word = new Word(
                "RcaQdN1eesQ",
                R.string.swiss_44,
                R.string.musculo_6,
                "swiss_44.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);
        word = new Word(
                "ujNdam-RsYU",
                R.string.swiss_52,
                R.string.musculo_6,
                "swiss_52.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // ACTION_SEND with a plain-text type lets the chooser offer every app that accepts
            // shared text; the chooser title is the fixed English "Share with".
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");

            startActivity(Intent.createChooser(share, "Share with"));

            return true;
        }

        if (id == R.id.action_versiongold) {
            // Opens the store page of the other edition; there is no return here, so control goes
            // on through the later checks and ends at super.onOptionsItemSelected.
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }


        // Same pattern as the branch above, opening the developer's store page; it also falls
        // through to the super call.
        if (id == R.id.otrasapps)  {
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse( "https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // android.R.id.home is the up arrow enabled in onCreate; finish() closes this screen and
        // returns to the one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
// app icon in action bar clicked; goto parent activity.
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Items not handled above get the default handling.
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // Built once per onCreate; addTestDevice only changes what is served on the device whose
        // id matches DEVICE_ID.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad.
        mBottomBanner.loadAd(adRequest);

        // Set an AdListener on the AdView to respond to lifecycle events for the
        // bottom banner.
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
        if (mBottomBanner != null) {
            // resume and pause keep the banner's ad refresh in step with whether the screen is in
            // the foreground.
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
            // destroy releases the banner's resources once the activity is finished.
            mBottomBanner.destroy();
        }
    }



}
