/*
 * Shows eight fixed exercises in a one-column RecyclerView, under a header built from
 * R.string.rutina8 and the rutina_8 image, with R.string.dia13 as the toolbar title. onCreate sets
 * up the header, the bottom banner, the toolbar and the "spWords" preferences, then attaches
 * AdapterRutina to wordsList and fills the list. A tap arrives in itemClicked, which stores the
 * selected Word's fields in spWords and then launches DetailRutinasActivity to read them back. The
 * menu handles sharing, store pages and back, and the lifecycle callbacks resume, pause and
 * destroy the banner along with the screen.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias;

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
public class R2Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * This activity is registered with the adapter as its ClickListener in onCreate, which routes
     * row taps to itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private SharedPreferences.Editor mEditor;
    /**
     * Shared by the adapter and itemClicked: a row's position is read as an index into this list.
     */
    private List<Word> wordsList;

    // Banner Ad
    private AdView mBottomBanner;
    /**
     * Attached to the ad request so that this device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the other day screens; the ids looked up below must exist in
        // it, or findViewById returns null and the next call throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Not computed from wordsList; it matches only because prepareWordsList adds exactly eight
        // entries.
        t_nEjercicios.setText("8");

        ImageView image = (ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);


        // App Bottom Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Starts loading the ad before the toolbar and the list exist.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);

        // Shared by name with the other day screens, so the stored selection is whichever exercise
        // was tapped last on any of them.
        mSharedPreferences =  getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Positions 0..7 are valid here; a larger or negative one makes get throw
        // IndexOutOfBoundsException.
        Word w = wordsList.get(position);

        int titulo = w.getTitulo();
        int cantidad = w.getCantidad();
        int series = w.getSeries();
        String cantidad_a = w.getCantidad_a();
        String series_a = w.getSeries_a();
        String gif = w.getGif();
        String video = w.getVideo();
        int texto = w.getTexto();


        // The detail screen reads the selected exercise from these preferences
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // The write completes before commit returns, so DetailRutinasActivity finds all eight keys
        // when it starts.
        mEditor.commit();



        // The intent carries no extras; the selection travels only through spWords.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Added in display order with varying counts (15, 12, 20, 25, 30, 18, 15, 20), each with
        // "4" after R.string.hint_series.
        Word word = new Word("tFg4-aOqNV8",
                R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("YahRwMmUJoI",
                R.string.swiss_31, R.string.swiss_31, "swiss_31.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("_6LTBCTSE4k",
                R.string.swiss_1, R.string.swiss_1, "swiss_1.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("jAHQwqwVdZI",
                R.string.swiss_19, R.string.swiss_19, "swiss_19.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8",
                R.string.swiss_7, R.string.swiss_7, "swiss_7.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI",
                R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4",
                R.string.swiss_36, R.string.swiss_36, "swiss_36.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        // Unlike the other day screens, this list ends on a plain series entry rather than one
        // with "30 Min".
        word = new Word("",
                R.string.swiss_39, R.string.swiss_39, "swiss_39.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);


    }

    // Main Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Opening a store page here does not return, so control falls through to the home check
        // and then to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        // finish closes this screen and returns to the one below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Bottom Banner
    private void setUpBottomBanner() {
        // The request carries DEVICE_ID as a test device and is loaded straight into the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // With empty callbacks, a loaded or closed ad leaves the screen unchanged.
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
        // The banner's own resume, pause and destroy are tied to the activity's; each null check
        // skips the call if no banner view was assigned.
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
    protected void onDestroy(){
        super.onDestroy();

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }
}
