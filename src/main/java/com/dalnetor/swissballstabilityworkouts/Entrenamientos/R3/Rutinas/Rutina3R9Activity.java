/*
 * Shows a four-exercise routine as a single-column list, with a header for level, exercise count
 * and image, and a bottom banner ad. onCreate sets up views, toolbar, preferences and adapter,
 * then fills wordsList; taps come back from the adapter through itemClicked. A tap stores the
 * chosen exercise's fields under fixed keys in the "spWords" preferences, then starts the detail
 * screen with a bare intent. The toolbar menu handles sharing, store pages and going back, and the
 * lifecycle callbacks pass resume, pause and destroy to the banner.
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
public class Rutina3R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
    // View
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    private Context mContext;


    TextView t_nEjercicios,t_level;

    // Ad
    private AdView mBottomBanner;
    /**
     * Registered as a test device on every ad request built in setUpBottomBanner; the value is
     * used as given.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    // Data
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on each tap in itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Adapter positions index this list directly, so its insertion order is the display order.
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
        // Fixed count matching the four entries added in prepareWordsList; it has to be changed
        // together with that list.
        t_nEjercicios.setText("4");

        ImageView mImage;
        mImage = (ImageView) findViewById(R.id.image);
        mImage.setImageResource(R.drawable.rutina_3);


        // Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must come after mBottomBanner is assigned, since setUpBottomBanner uses it without a
        // null check.
        setUpBottomBanner();

        //Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar, which makes the toolbar the support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        // Each tap overwrites the same keys, so this file keeps only the last selection.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();//Instaciacion de mi lista
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Makes taps on list rows arrive in itemClicked with their position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span gives a single vertical column.
        RecyclerView.LayoutManager lManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(lManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filled after the adapter is attached; the data is built in code and not restored from
        // savedInstanceState.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // An out-of-range position would throw IndexOutOfBoundsException, so it must come from
        // this list's adapter.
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


        // commit is synchronous, so the write finishes before startActivity below runs.
        mEditor.commit();

        // The intent carries no extras, so the preferences above are the only hand-off of the
        // selection.
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }
    /**
     * Adds the same four exercises as the last four in Rutina3R8Activity, in the same order, but
     * with rep text "12" and series text "3". A second call would duplicate them.
     */
    private void prepareWordsList() {

        // prepare list
        Word word = new Word("JCQNNF6kf8Q",R.string.swiss_20,R.string.swiss_20,"swiss_20.gif",
                R.string.hint_reps, "12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("sf1wqN7tj2w",R.string.swiss_5,R.string.swiss_5,"swiss_5.gif",
                R.string.hint_reps, "12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("nvvgNI-0bX0",R.string.swiss_10,R.string.swiss_10,"swiss_10.gif",
                R.string.hint_reps, "12",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("_6LTBCTSE4k",R.string.swiss_1,R.string.swiss_1,"swiss_1.gif",
                R.string.hint_reps, "12",R.string.hint_series,"3");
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

        // Returns true right after showing the chooser, so the event is consumed.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch and the next start a viewer without returning, so execution falls through to
        // the home check and then to super.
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

        // The up arrow enabled in onCreate; finish ends this screen and returns to whatever
        // started it.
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
        // The load is requested before the listener is set, and both callbacks do nothing, so ad
        // results are not handled here.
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
        // Skips forwarding when the banner view was not found.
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
