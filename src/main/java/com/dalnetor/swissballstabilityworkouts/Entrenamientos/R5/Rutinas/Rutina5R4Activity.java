/*
 * Shows one fixed routine as a single-column list of eight exercises, with a header, a toolbar, a
 * share and store menu, and a bottom banner ad. onCreate builds the views, registers this activity
 * as the adapter's click listener and then fills the backing list through prepareWordsList. When a
 * row is tapped, itemClicked copies that exercise's fields into the "spWords" preferences file and
 * then starts DetailRutinasActivity with an Intent that carries no extras. The activity's
 * onResume, onPause and onDestroy are passed on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R5.Rutinas;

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
public class Rutina5R4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    TextView t_level, t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Public constant handed to addTestDevice each time setUpBottomBanner builds an ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Opened in onCreate on the "spWords" file in private mode; itemClicked writes the selected
     * exercise into it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken from mSharedPreferences on every click rather than kept between
     * clicks.
     */
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the eight entries added in prepareWordsList; it has to be
        // changed by hand whenever that list changes.
        t_nEjercicios.setText("8");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner calls loadAd on mBottomBanner, so the view lookup on the line before
        // has to come first.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar, because the following calls
        // configure the action bar backed by this toolbar.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_10);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so that a tap on a row calls itemClicked with that row's
        // position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay out its items as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills wordsList; index n in the list is the position later passed to itemClicked for row
        // n.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so a value outside 0..7 would make ArrayList.get
        // throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each value goes under a fixed key, so a new click overwrites the previous selection;
        // tapping row 0, for example, stores "swiss_3.gif" under "gif".
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns only after the values are saved, so they are
        // stored before the next activity is started.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Each Word takes a video id, the same string resource twice, a GIF file name, and then
        // two hint resources, each followed by a text value ("20" and "1" here); the order of adds
        // is the order on screen.
        Word word = new Word("3QjbAbLbAz4",R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("lBXWIkN6luU",R.string.swiss_18, R.string.swiss_18,   "swiss_18.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("kiYTHIWcJGQ",R.string.swiss_39, R.string.swiss_39,  "swiss_39.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("RcaQdN1eesQ",R.string.swiss_44, R.string.swiss_44,  "swiss_44.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("rSBsZGJFrRY",R.string.swiss_50, R.string.swiss_50,   "swiss_50.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("erjndO7ftHo",R.string.swiss_15, R.string.swiss_15,  "swiss_15.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("ORlR4pvdBws",R.string.swiss_30, R.string.swiss_30,   "swiss_30.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8",R.string.swiss_7, R.string.swiss_7,   "swiss_7.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share into the options menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // ACTION_SEND with plain text, wrapped in a chooser, lets the user pick any app that
        // accepts shared text; returning true marks the item as handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType( "text/plain" );
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");

            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // ACTION_VIEW on an https store link opens whichever app or browser handles that
            // address.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(i);
        }

        // android.R.id.home is the Up arrow enabled in onCreate; finishing the activity returns to
        // the screen below it.
        if (item.getItemId() == android.R.id.home) {
            // ActionBar back button
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Items not matched above are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Marks DEVICE_ID as a test device on this request before build() is called.
        adRequestBuilder.addTestDevice(DEVICE_ID);

        // Start loading the ad.
        mBottomBanner.loadAd(adRequestBuilder.build());

        // Both callbacks have empty bodies, so loading or closing the ad does not change the
        // screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // We are doing nothing in this case.
            }

            @Override
            public void onAdClosed() {
                // We are doing nothing in this case.
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pause, resume and destroy are passed on to the banner so that its ad work follows the
        // activity's state.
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
