/*
 * Shows day thirty of the seventh routine as a single-column list of eight exercises and opens a
 * detail screen for the one tapped. onCreate sets the header, loads the bottom banner, configures
 * the toolbar and RecyclerView, and then fills wordsList. itemClicked reads the Word at the tapped
 * position, copies its fields into the "spWords" preferences and starts DetailRutinasActivity,
 * which receives no Intent extras. The options menu handles share, store links and up navigation,
 * and the lifecycle callbacks forward pause, resume and destroy to the banner.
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
 * Implementing AdapterRutina.ClickListener lets the adapter report taps; this activity is
 * registered as the listener in onCreate.
 */
@SuppressLint("NewApi")
public class R1Dia30Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * The adapter receives this list in its constructor and itemClicked indexes it.
     * prepareWordsList is the only place that adds to it, so indices match adapter positions.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * setUpBottomBanner passes this to addTestDevice, which marks requests from the matching
     * device as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups that follow, or they return null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // This day shows "8", one more than the other days, and the value must match the eight
        // entries in prepareWordsList.
        t_nEjercicios.setText("8");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_7);

        //Banner Bottom
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs only after mBottomBanner is assigned, because setUpBottomBanner calls loadAd on it.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // After this call, getSupportActionBar returns the toolbar's action bar used for the up
        // arrow and the day title.
        setSupportActionBar(mToolBar);

        //ToolBar name title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia30);



        // The same "spWords" file is written in itemClicked; MODE_PRIVATE restricts it to this
        // app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the items out in one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list only after the adapter has been created with that same list object.
        prepareWordsList();

    }


    @Override
    public void itemClicked(View view, int position) {


        // Valid positions are 0 to 7, and ArrayList.get throws IndexOutOfBoundsException for any
        // other value.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every key is replaced on each tap, so the file reflects only the last exercise chosen.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the values are stored before startActivity runs.
        mEditor.commit();

        // The detail screen gets no extras; its data comes from the preference values written
        // above.
        Intent d_ejercicios = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(d_ejercicios);

    }


    private void prepareWordsList() {

        // Arguments follow the Word constructor's fixed order: a video ID, two string resources, a
        // GIF file, then hint_reps with "15" and hint_series with "3".
        Word ejercicio1 = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(ejercicio1);

        Word ejercicio2 = new Word("YahRwMmUJoI", R.string.swiss_31, R.string.swiss_31, "swiss_31.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(ejercicio2);

        Word ejercicio3 = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1, "swiss_1.gif", R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(ejercicio3);

        Word ejercicio4 = new Word("jAHQwqwVdZI", R.string.swiss_19, R.string.swiss_19, "swiss_19.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(ejercicio4);

        Word ejercicio5 = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.swiss_7, "swiss_7.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(ejercicio5);

        Word ejercicio6 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(ejercicio6);

        Word ejercicio7 = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.swiss_36, "swiss_36.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(ejercicio7);

        // The eighth entry is the only one on this day with 4 series; the other seven use 3.
        Word ejercicio8 = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.swiss_39, "swiss_39.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(ejercicio8);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        // Sends the store link as plain text through a chooser, and returns true to stop further
        // handling.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        // Opens the pro package's store page with ACTION_VIEW. There is no return, so control
        // carries on through the later checks to the superclass call.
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


        // The up arrow enabled in onCreate lands here; finish closes this day's screen and returns
        // to the previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any other item goes to the superclass for default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The ad is requested before the listener is attached, and the listener's two callbacks
        // are empty, so loaded and closed events change nothing.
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
        // Restarts banner work when the activity returns to the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the activity is not visible.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner when the activity is destroyed, and it must not be used afterwards.
            mBottomBanner.destroy();
        }
    }

}
