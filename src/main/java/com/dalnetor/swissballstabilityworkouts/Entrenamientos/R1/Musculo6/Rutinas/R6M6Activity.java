/*
 * Shows one workout routine as a single-column list of twelve exercise entries, with a toolbar, a
 * share menu and a bottom banner ad. onCreate loads the routine layout, fills the header, loads
 * the ad, sets up the toolbar and gives an AdapterRutina the wordsList before prepareWordsList
 * fills that list. When a row is tapped, itemClicked copies that entry's fields into the "spWords"
 * preferences and then starts DetailRutinasActivity; the intent itself carries no extras. The
 * banner is paused, resumed and destroyed along with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo6.Rutinas;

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
 * Implements AdapterRutina.ClickListener so the adapter can report row taps through itemClicked;
 * onCreate registers it with setListener.
 */
@SuppressLint("NewApi")
public class R6M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Banner view found in the layout; each lifecycle method below calls it only when this field
     * is non-null.
     */
    private AdView mBottomBanner;

    // This is key to start test ads
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Row data; the position passed to itemClicked indexes straight into this list, so its order
     * must match the order the rows are shown in.
     */
    private List<Word> wordsList;
    TextView t_nEjercicios;
    TextView t_level;

    /**
     * Opened in onCreate on the private "spWords" file; itemClicked writes the tapped exercise
     * here.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on every tap rather than kept open between taps.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every lookup below expects this layout to contain t_level, t_nEjercicios, image,
        // av_bottom_banner, toolbar and reciclador; findViewById returns null for a missing id,
        // and the next call on it would throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count shown in the header; it matches the twelve entries added by
        // prepareWordsList and must be changed by hand if that list changes.
        t_nEjercicios.setText("12");

        ImageView img_etiqueta = (ImageView) findViewById(R.id.image);
        img_etiqueta.setImageResource(R.drawable.rutina_5);


        // Place the ad view to the ad container

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called right after the lookup because setUpBottomBanner uses mBottomBanner without a
        // null check.
        setUpBottomBanner();



        //Set the toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before; swapping the two would risk a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas6);


        //Preferences
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs last, after the adapter and listener are set up; all twelve entries are added
        // before onCreate returns.
        prepareWordsList();


    }

    @Override
    public void itemClicked(View view, int position) {


        // Position comes from the adapter; get throws IndexOutOfBoundsException for anything
        // outside 0 to 11 for this list.
        Word temp = wordsList.get(position);

        int titulo = temp.getTitulo();
        int cantidad = temp.getCantidad();
        int series = temp.getSeries();
        String cantidad_a = temp.getCantidad_a();
        String series_a = temp.getSeries_a();
        String gif = temp.getGif();
        String video = temp.getVideo();
        int texto = temp.getTexto();

        // Each tap overwrites the same eight keys, so only the most recent exercise is kept;
        // tapping row 0 and then row 1 leaves row 1's values.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video );
        mEditor.putInt("texto", texto);

        // commit writes synchronously and returns once the values are stored, so they are saved
        // before the next screen starts.
        mEditor.commit();

        // The detail screen gets the exercise only through the preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }


    /**
     * Builds twelve rows from three exercise definitions (swiss_9, swiss_33, swiss_34) repeated
     * four times in the same order. Each passes "15" after R.string.hint_reps and "1" after
     * R.string.hint_series, and each entry's index here is its row position for itemClicked.
     */
    private void prepareWordsList() {


        Word p = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_7, "swiss_9.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(p);

        Word a = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_7, "swiss_33.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(a);

        Word t = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_7, "swiss_34.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(t);

        Word b = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_7, "swiss_9.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(b);

        Word c = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_7, "swiss_33.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(c);

        Word d = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_7, "swiss_34.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(d);

        Word e = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_7, "swiss_9.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(e);

        Word f = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_7, "swiss_33.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(f);

        Word g = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_7, "swiss_34.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(g);

        Word h = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_7, "swiss_9.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(h);

        Word i = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_7, "swiss_33.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(i);

        Word j = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_7, "swiss_34.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(j);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the menu_share items appear in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Compartir
        if(id == R.id.action_share) {
            // ACTION_SEND with text/plain lets any app that accepts shared text receive the store
            // link; the chooser asks the user which app to use each time.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // Opens the store page in whichever app handles ACTION_VIEW for this URI.
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(browseIntent);

        }

        if (id == R.id.otrasapps) {
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(browseIntent);

        }

        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to the previous
        // screen, and returning true marks the click as handled.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            finish();
            return true;
        }

        // Any click that did not return earlier, including the two browse items, is passed on to
        // the superclass.
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {


        final AdRequest bottomRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(bottomRequest);
        // The listener is attached after loadAd, and both callbacks are empty, so load and close
        // events change nothing on this screen.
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
        // The null check skips the call if onCreate never assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the banner alongside the activity stops its work while the screen is not in
            // front.
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // destroy releases the banner's resources after super.onDestroy; the view must not be
            // used after this.
            mBottomBanner.destroy();
        }

    }


}
