/*
 * Builds the same kind of workout-day screen as the R4Dia7 class, with header R.string.rutina10,
 * title R.string.dia9 and a list of six exercises. The data path is identical. onCreate sets up
 * the header, banner, toolbar and the "spWords" preferences, then attaches an AdapterRutina that
 * reports taps back here, and fills the list last. itemClicked stores the tapped entry's fields in
 * the preferences before launching DetailRutinasActivity. The options menu and the banner
 * lifecycle forwarding behave as in the day 7 screen.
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
public class R4Dia9Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    //Anuncios
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Looked up and loaded in onCreate, then paused, resumed and destroyed together with the
     * activity.
     */
    private AdView mBottomBanner;

    //atributes for views
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Shares the wordsList object with this activity, and sends taps to itemClicked once
     * setListener(this) has run.
     */
    AdapterRutina mRecyclerAdapter;
    //list of words
    private List<Word> wordsList;
    private Context mContext;
    //sharedPref
    private SharedPreferences mSharedPreferences;
    /**
     * Created again on each tap and used only to write the selected exercise.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The number shown is fixed text and is not derived from the list; prepareWordsList adds
        // exactly six entries.
        t_nEjercicios.setText("6");

        ImageView im = (ImageView) findViewById(R.id.image);
        im.setImageResource(R.drawable.rutina_10);

        //Banner bottom
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Relies on the AdView found on the line above, because setUpBottomBanner calls loadAd on
        // it without a check.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the up arrow, which reaches onOptionsItemSelected as android.R.id.home and
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia9);

        // Uses the same "spWords" file and keys as the other day screens, so the last tap on any
        // of them decides what is stored.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        //Reciclador
        //prepara la lista del scroll (array)
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        //creamos el adaptador de cartas
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        //si se usa un layoyt cambiar a false
        mRecyclerView.setHasFixedSize(true);
        // Registering this activity lets the adapter pass the tapped row's position to
        // itemClicked.
        mRecyclerAdapter.setListener(this);
        //activamos las animaciones
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //columnas
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        //lo unimos al Recycler
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called after the adapter is attached, so the rows are present when the list is first
        // laid out.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // Indexes wordsList by the adapter position, so the row order from prepareWordsList
        // decides which exercise is stored.
        Word word = wordsList.get(position);
        int mTitulo = word.getTitulo();
        int mCantidad = word.getCantidad();
        int mSeries = word.getSeries();
        String mCantidad_a = word.getCantidad_a();
        String mSeries_a = word.getSeries_a();
        String mGif = word.getGif();
        String mVideo = word.getVideo();
        int mTexto = word.getTexto();

        // Values travel only through the preferences file, because the Intent below carries no
        // extras.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", mTitulo);
        mEditor.putInt("cantidad", mCantidad);
        mEditor.putInt("series", mSeries);
        mEditor.putString("cantidad_a", mCantidad_a);
        mEditor.putString("series_a", mSeries_a);
        mEditor.putString("gif", mGif);
        mEditor.putString("video", mVideo);
        mEditor.putInt("texto", mTexto);
        // The synchronous commit stores every key before the detail activity is started.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    private void prepareWordsList() {
        // Repetition values are free text: "12-10-10" holds one number per series as written, and
        // the last entry uses a duration, "2 Min", in the same slot.
        Word word = new Word("PSTCdiMbmHA", R.string.swiss_46, R.string.swiss_46, "swiss_46.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.swiss_43, "swiss_43.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "15-12-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.swiss_51, "swiss_51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.swiss_35, "swiss_35.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.swiss_32, "swiss_32.gif", R.string.hint_reps, "2 Min", R.string.hint_series, "4");
        wordsList.add(word);

    }

    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu; returning true keeps it visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share puts the store link in a plain-text ACTION_SEND and returns true after showing the
        // chooser.
        if (id == R.id.action_share) {
            //Compartir la app
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // This branch and the next one launch a store page but do not return, so the result then
        // comes from the super call at the end.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
        }
        // Finishes the screen when the up arrow enabled in onCreate is pressed.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device, and the banner starts loading as soon
        // as loadAd is called.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both listener callbacks are empty, so ad events do not change this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //there is no need to show any kind of loading view
                //since admob take good care of that.
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks let each lifecycle callback skip the banner if it was never assigned.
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
            // Frees the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}
