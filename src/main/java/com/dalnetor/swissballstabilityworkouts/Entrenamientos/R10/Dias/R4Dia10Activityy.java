/*
 * Shows the six-exercise screen for one day of a routine. onCreate sets the header, image, toolbar
 * and banner, attaches a one-column RecyclerView backed by wordsList, and then fills the list.
 * When the adapter reports a tap, itemClicked stores the tapped Word's fields under fixed keys in
 * the "spWords" preferences before it starts DetailRutinasActivity. That shared file is the only
 * link between the two screens, so those keys have to match the ones the detail screen reads. Menu
 * items share or open store pages, and Up closes the screen; the banner follows the activity's
 * pause, resume and destroy.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias;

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
public class R4Dia10Activityy extends AppCompatActivity
        implements AdapterRutina.ClickListener {

    /**
     * Marks this device as a test device when the banner request is built, so it is served test
     * ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private AdView mBottomBanner;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    /**
     * Gets this activity as its click listener in onCreate, and that is how taps reach
     * itemClicked.
     */
    AdapterRutina mRecyclerAdapter;


    /**
     * Its index order is both the display order and the position space used by itemClicked.
     */
    private List<Word> wordsList;
    private Context mContext;

    /**
     * Points at the "spWords" file, which itemClicked writes into before it opens the detail
     * screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Textview
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The header count is set by hand and is not read from wordsList; it matches the six
        // entries added in prepareWordsList only as long as both are kept in step.
        t_nEjercicios.setText("6");

        //Imagen
        ImageView image = (ImageView)  findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because setUpBottomBanner uses mBottomBanner
        // straight away.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, so the Up and title calls that follow apply to
        // it.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);



        // Fixed size lets the RecyclerView skip measuring itself again when item content changes.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 means one column, so the grid acts as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds the entries to the list object the adapter already holds.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // position must be a valid index into wordsList; ArrayList.get throws
        // IndexOutOfBoundsException for anything outside 0..size-1.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();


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

        // commit finishes writing before it returns, so the detail screen started below sees this
        // exercise and not the previous one.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Six entries in display order; the amounts are passed as text, which lets a row carry a
        // sequence such as "12-10-10" or a value like "30 Min".
        Word word = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.swiss_45, "swiss_45.gif", R.string.hint_reps,   "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps,  "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.swiss_11, "swiss_11.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("", R.string.swiss_52, R.string.swiss_52, "swiss_52.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.swiss_50, "swiss_50.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.swiss_41, "swiss_41.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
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
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // A plain-text send intent carries the store link, and createChooser shows the app
            // picker every time instead of using a default.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.fitnessworkouts");
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }

        // No return follows the page launch here or in the next branch, so the later id checks
        // still run and the method ends at the super call.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.fitnessworkoutspro"));
            startActivity(intent);
        }


        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
        }

        // Handles the Up arrow enabled in onCreate by finishing this activity, which goes back to
        // the screen below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks here and in onPause and onDestroy guard the banner reference before each
        // lifecycle event is passed on to it.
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

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Registered after loadAd; both callbacks are empty, so loading and closing the ad trigger
        // no action here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {


            }
        });
    }

}
