/*
 * Shows a fixed routine of 15 exercises as a one-column list under a header, a banner ad and a
 * toolbar, and hands the tapped exercise to a detail screen. onCreate builds the list and the
 * adapter, then prepareWordsList appends the Word entries. A tap reaches itemClicked through
 * AdapterRutina.ClickListener, which copies that Word's fields into the "spWords" preferences and
 * then starts DetailRutinasActivity. The options menu offers sharing, two store links and back
 * navigation, and the lifecycle callbacks pass resume, pause and destroy on to the banner.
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

/**
 * Suppresses lint's API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public class Rutina5R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Passed to the ad request builder as a test device identifier.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backing list for the adapter; its order is the display order and the index that itemClicked
     * receives.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup returns null.
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the 15 entries added in prepareWordsList; it has to be
        // changed by hand if that list changes.
        t_nEjercicios.setText("15");

        final ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned before this call, since setUpBottomBanner loads the ad on
        // it directly.
        setUpBottomBanner();

        //Creamos el toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Regresar, HomeAsUp habilitado.
        getSupportActionBar().setTitle(R.string.minutos_20);

        // Private preferences file that itemClicked writes the selected exercise into.
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter receives the still-empty list; prepareWordsList later appends to this same
        // list object.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out in a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last in onCreate, so the entries are in place before the RecyclerView's first
        // layout pass.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes from the adapter and indexes wordsList directly; on this screen it ranges
        // from 0 to 14.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A fresh editor is taken on each click; the keys written below overwrite the values from
        // any earlier click.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns only after the store, so the values are saved
        // before the next line starts the detail screen.
        mEditor.commit();

        // The intent carries no extras; the exercise data travels only through the preferences
        // written above.
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));
    }


    private void prepareWordsList() {
        // Each Word takes a video identifier, the same string resource twice, a gif file name,
        // then the hint_reps resource with "20" and the hint_series resource with "1"; rows appear
        // in the order they are added.
        Word word = new Word("3QjbAbLbAz4", R.string.swiss_3,R.string.swiss_3,"swiss_3.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("ORlR4pvdBws", R.string.swiss_30,R.string.swiss_30,"swiss_30.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("IbN6rDQ1Lc8", R.string.swiss_11,R.string.swiss_11,"swiss_11.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("jAHQwqwVdZI", R.string.swiss_19,R.string.swiss_19,"swiss_19.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("F9B12f05Ygg", R.string.swiss_23,R.string.swiss_23,"swiss_23.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("KYQY4hhXC3s", R.string.swiss_35,R.string.swiss_35,"swiss_35.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4", R.string.swiss_36,R.string.swiss_36,"swiss_36.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("z-aAM0UIitA", R.string.swiss_45,R.string.swiss_45,"swiss_45.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("PSTCdiMbmHA", R.string.swiss_46,R.string.swiss_46,"swiss_46.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("tFg4-aOqNV8",R.string.swiss_8,R.string.swiss_8,"swiss_8.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Ru7mjbhIggg", R.string.swiss_49,R.string.swiss_49,"swiss_49.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        //Repetido
        word = new Word("nb94nn_K3YI", R.string.swiss_4,R.string.swiss_4,"swiss_4.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        // This entry and the next one are identical, so the exercise shows up as two adjacent rows
        // and both count toward the 15.
        wordsList.add(word);

        word = new Word("nb94nn_K3YI", R.string.swiss_4,R.string.swiss_4,"swiss_4.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("sf1wqN7tj2w", R.string.swiss_5,R.string.swiss_5,"swiss_5.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc", R.string.swiss_6,R.string.swiss_6,"swiss_6.gif", R.string.hint_reps,"20", R.string.hint_series, "1");
        wordsList.add(word);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch below compares against this id, so at most one of them matches.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            // Only the share and home branches return early.
            return true;

        }
        // This branch and the next start a view intent without returning, so control continues to
        // the final super call and its result is returned.
        if (id == R.id.action_versiongold) {
            Intent sendIntent2 = new Intent(Intent.ACTION_VIEW);
            sendIntent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(sendIntent2);

        }

        if (id == R.id.otrasapps) {
            Intent sendIntent3 = new Intent(Intent.ACTION_VIEW);
            sendIntent3.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(sendIntent3);

        }

        // android.R.id.home is the up arrow enabled in onCreate; finish closes this screen and
        // returns to the previous one.
        if (item.getItemId() == android.R.id.home)//Definición en caso de regresar con el home up button
        {
            Log.i("ActionBar", "Atrás!");
            finish(); //Regresa a la ventana anterior
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request flagged for the test device, loads it into the banner and then attaches a
     * listener whose callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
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
    /**
     * Resumes the banner's ad activity whenever this screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    /**
     * Pauses the banner while the screen is not in the foreground; paired with onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    /**
     * Releases the banner when the activity is destroyed; it must not be used after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
