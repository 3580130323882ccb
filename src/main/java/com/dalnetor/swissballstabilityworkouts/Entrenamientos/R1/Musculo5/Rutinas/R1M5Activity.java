/*
 * Shows a three-exercise workout routine in a single-column list under a level label, an exercise
 * count, a header image and a toolbar, with an ad banner at the bottom. onCreate wires the adapter
 * to the empty wordsList and then fills it through prepareWordsList, and itemClicked reads the
 * same list by the adapter's position. A tap stores the chosen exercise's fields in the "spWords"
 * preferences file and starts DetailRutinasActivity. The toolbar menu shares a link, opens store
 * pages or goes back.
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
public class R1M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
   TextView t_nEjercicios, t_level;
    /**
     * The adapter holds this same list object, so entries added in prepareWordsList appear in that
     * order and itemClicked can index it by position.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    /**
     * Points at the "spWords" file, which the other routine screens also open under that name;
     * each tap overwrites what any of them stored before.
     */
    private SharedPreferences mSharedPreferences; // Encapsular
    private SharedPreferences.Editor mEditor; // Encapsular
    private RecyclerView mRecyclerView; // Encapsular
   AdapterRutina mRecyclerAdapter; // Encapsular
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Given to addTestDevice when building the ad request, so that one device is served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3"; // Encapsular
       @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the findViewById calls; without it they return null and the first
        // setText throws.
        setContentView(R.layout.activity_rutinas_ejercicios);
        //Nivel
        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);
        //Numero de ejercicios
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Fixed at three, matching the three entries in prepareWordsList; both must change
        // together.
        t_nEjercicios.setText(String.valueOf("3"));
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs right after mBottomBanner is assigned, since setUpBottomBanner loads the ad on that
        // field.
        setUpBottomBanner();
        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_3);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Only valid after setSupportActionBar; otherwise it returns null and
        // setDisplayHomeAsUpEnabled throws.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas1);
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is created over the still-empty wordsList and sees the entries once
        // prepareWordsList adds them.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }//onCreate

    @Override
    public void itemClicked(View view, int position) {
        // The adapter's position indexes this list directly; only 0 to 2 are valid here, anything
        // else throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // The same eight keys are written on every tap, so only the last tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the write is done, so the values are stored before the next screen
        // starts.
        mEditor.commit();
        // Nothing is put in the intent; the exercise data travels only through the preferences
        // above.
        Intent intentDtalle = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intentDtalle);

    }

    private void prepareWordsList() {
        // Three entries in display order, each pairing a clip id string, string resources and a
        // gif file name with R.string.hint_reps set to "15" and R.string.hint_series set to "4".
        Word word = new Word(
                "AWqF9s8fYDo",
                R.string.swiss_2,
                R.string.musculo_6,
                "swiss_2.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);
        word = new Word(
                "nvvgNI-0bX0",
                R.string.swiss_10,
                R.string.musculo_6,
                "swiss_10.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);
        word = new Word(
                "IbN6rDQ1Lc8",
                R.string.swiss_11,
                R.string.musculo_6,
                "swiss_11.gif",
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
        // true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Plain-text ACTION_SEND wrapped in a chooser so the user picks any app that accepts
            // shared text.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");

            startActivity(Intent.createChooser(share, "Share with"));

            return true;
        }

        if (id == R.id.action_versiongold) {
            // No return in this branch, so after the store page opens control continues to the
            // remaining checks and super.onOptionsItemSelected.
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }


        // Opens the developer's store page and, like the branch above, falls through to the super
        // call.
        if (id == R.id.otrasapps)  {
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse( "https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // The up arrow enabled in onCreate; finish() closes this screen and returns to the
        // previous one.
        if (item.getItemId() == android.R.id.home) {
// app icon in action bar clicked; goto parent activity.
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Any other item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // addTestDevice affects only the device whose id equals DEVICE_ID; other devices get a
        // normal request.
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
            // Keeps the banner's refresh paused while the screen is in the background and resumed
            // in the foreground.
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
            // Releases the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }



}
