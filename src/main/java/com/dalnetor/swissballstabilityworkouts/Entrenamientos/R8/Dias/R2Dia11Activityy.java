/*
 * Shows seven fixed exercises in a one-column RecyclerView, under a header built from
 * R.string.rutina8 and the rutina_8 image, with R.string.dia11 as the toolbar title. onCreate
 * wires the views, the bottom banner and the "spWords" preferences, attaches AdapterRutina to
 * wordsList and fills that list last. When the adapter reports a tap, itemClicked writes the
 * chosen Word's fields into spWords and starts DetailRutinasActivity, which takes its data from
 * there rather than from the intent. The options menu handles sharing, store pages and back, and
 * the lifecycle callbacks keep the banner in step with the activity.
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
public class R2Dia11Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * setListener(this) in onCreate makes this activity the receiver of the adapter's item taps.
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private SharedPreferences.Editor mEditor;
    /**
     * Display order and tap positions both come from this list, so reordering entries changes
     * which exercise a given row opens.
     */
    private List<Word> wordsList;

    // Banner Ad
    private AdView mBottomBanner;
    /**
     * Registered with the ad request so that this device gets test ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout serves the other day screens; only the header text, image, title and
        // entries differ between them.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Typed in by hand; it must be changed together with prepareWordsList, which adds seven
        // entries.
        t_nEjercicios.setText("7");

        ImageView image = (ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);


        // App Bottom Banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The ad is requested right after the banner view is found, before the toolbar and list
        // are set up.
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia11);

        // Written only in itemClicked; because the other day screens use the same name, the last
        // tap on any screen wins.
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
        // Valid positions are 0..6; anything else makes get throw IndexOutOfBoundsException.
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
        // commit is synchronous, so the eight values are already stored when the detail screen
        // starts and reads them.
        mEditor.commit();



        // Started with no extras, relying wholly on the values just written to spWords.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // The first entry carries "20"; the next five carry "12" and "4" after
        // R.string.hint_series.
        Word word = new Word("tFg4-aOqNV8",
                R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("AWqF9s8fYDo",
                R.string.swiss_2, R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI",
                R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("z-aAM0UIitA",
                R.string.swiss_45, R.string.swiss_45, "swiss_45.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("nb94nn_K3YI",
                R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // swiss_34 is added twice, at positions 2 and 5, with identical arguments, so a tap on
        // either row writes the same values.
        word = new Word("dhmoHAvAFqI",
                R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);


        // The closing entry passes R.string.hint_reps in both label slots, with "15" and "30 Min".
        word = new Word("iZyPjx0K3E4",
                R.string.swiss_42, R.string.swiss_42, "swiss_42.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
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

        // Neither this branch nor the next returns, so after opening the store page control
        // continues to the home check and then to the superclass.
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

        // The up arrow calls finish, which goes back to the screen that launched this one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Bottom Banner
    private void setUpBottomBanner() {
        // Builds a request marked with DEVICE_ID and loads it into the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Empty callbacks: the activity does not react to the ad loading or being closed.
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
        // Pausing and resuming the banner with the activity keeps its work tied to the visible
        // screen; the null checks skip the call when no banner view was assigned.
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
