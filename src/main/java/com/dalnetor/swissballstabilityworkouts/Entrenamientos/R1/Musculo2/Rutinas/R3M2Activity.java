/*
 * Shows one fixed workout routine as a one-column list of six exercises, with a header, a toolbar,
 * a share menu and a banner ad. onCreate builds the views and the adapter, then fills the list the
 * adapter was given. Tapping a row calls itemClicked, which copies that exercise's fields into the
 * "spWords" preferences and opens DetailRutinasActivity. The banner is loaded once in onCreate and
 * then follows the activity's resume, pause and destroy calls.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo2.Rutinas;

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
public class R3M2Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    TextView t_level, t_nEjercicios;
    /**
     * Backs the adapter: the same list object is handed to AdapterRutina and later filled by
     * prepareWordsList, and itemClicked indexes into it with the adapter position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * Passed to addTestDevice, so a device with this id gets test ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_2);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the six entries prepareWordsList adds; changing the list means
        // changing this text as well.
        t_nEjercicios.setText("6");

        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_2);

        // Must be looked up before setUpBottomBanner runs, because that method calls loadAd on
        // this field.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas3);
        // Opened once here and reused by itemClicked; MODE_PRIVATE keeps the file to this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter keeps a reference to wordsList, which is still empty here and is only filled
        // at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 lays the rows out as a single column.
        RecyclerView.LayoutManager mLayoutManager= new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter over this same list, so it runs 0 to 5 here; any
        // other value would throw IndexOutOfBoundsException.
        Word datos = wordsList.get(position);
        int titulo = datos.getTitulo();
        int cantidad = datos.getCantidad();
        int series = datos.getSeries();
        String cantidad_a = datos.getCantidad_a();
        String series_a = datos.getSeries_a();
        String gif = datos.getGif();
        String video = datos.getVideo();
        int texto = datos.getTexto();

        // Every key is overwritten on each tap, so the file only ever holds the most recently
        // tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the values are stored before the next screen is started.
        mEditor.commit();

        Intent datoEjercicios = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(datoEjercicios);
    }
    private void prepareWordsList() {
        // Entries are added in display order, and each one uses the same hint strings with the
        // counts "15" and "2".
        Word w1 = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_2, "swiss_3.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w1);
        Word w2 = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.musculo_2, "swiss_4.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w2);
        Word w3 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.musculo_2, "swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w3);
        Word w4 = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_2,"swiss_9.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w4);
        Word w5 = new Word("_5WvTP5WjAU", R.string.swiss_17, R.string.musculo_2, "swiss_17.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w5);
        Word w6 = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_2, "swiss_41.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w6);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Builds a plain-text ACTION_SEND intent and wraps it in a chooser so the user picks the
        // receiving app.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // This branch and the next open a web address with ACTION_VIEW without returning, so
        // control goes on through the home check to the superclass call.
        if (id == R.id.action_versiongold) {
            Intent VerGold = new Intent(Intent.ACTION_VIEW);
            VerGold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(VerGold);
        }
        if (id == R.id.otrasapps) {
            Intent VerGold = new Intent(Intent.ACTION_VIEW);
            VerGold.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(VerGold);
        }
        // The up arrow enabled in onCreate closes this screen and returns to whichever activity
        // started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so loading or closing an ad triggers nothing here.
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
        // The banner is resumed and paused together with the activity, so it only refreshes while
        // the screen is in front.
        if(mBottomBanner != null)
            mBottomBanner.resume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null)
            mBottomBanner.pause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
