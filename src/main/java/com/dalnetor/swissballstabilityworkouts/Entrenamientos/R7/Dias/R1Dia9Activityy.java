/*
 * Lists the six exercises of another workout day. It uses the same layout, preference keys and
 * detail screen as the other day screens, and only the header count, title and entries differ.
 * onCreate wires the views and adapter before filling wordsList. itemClicked stores the tapped
 * entry under fixed keys in "spWords" and then starts DetailRutinasActivity. The menu and banner
 * handling match the other day screens line for line.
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

@SuppressLint("NewApi")
public class R1Dia9Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    //Ad Ids
    public final static String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * This must be assigned before setUpBottomBanner is called, since that method loads the ad
     * into it.
     */
    private AdView mBottomBanner;

    private Context mContext;

    //RecyclerView
    private RecyclerView mRecyclerView;

    //Toolbar
    private Toolbar mToolBar;

    //ListAdapter
    private List<Word> wordsList;
    /**
     * Receives this activity through setListener, so its row taps arrive in itemClicked with an
     * index into wordsList.
     */
    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The text "6" matches the six entries that prepareWordsList adds; it is not computed from
        // the list.
        t_nEjercicios.setText("6");
        ImageView imageView = findViewById(R.id.image) ;
        imageView.setImageResource(R.drawable.rutina_7);
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title resource is the only toolbar difference between day screens that share this
        // layout.
        getSupportActionBar().setTitle(R.string.dia9);

        // get a reference to the baseSharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // listener for the list items click action
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        // This call runs last, after the adapter is attached. No notifyDataSetChanged follows, so
        // the rows rely on the first layout happening after onCreate.
        prepareWordsList();


    }

    /**
     * The row index selects the entry. The eight values read from it are then written under keys
     * that the detail screen is expected to share.
     */
    public void itemClicked(View view, int position) {

        // select the word clicked
        Word word = wordsList.get(position);

        // get the content of the clicked word
        int titulo = word.getTitulo();
        int cantidad= word.getCantidad();
        int series= word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A fresh editor is taken on each tap. Earlier values under these keys are replaced, not
        // merged.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() blocks until the write finishes, so the detail screen started on the next line
        // cannot read the previous exercise's values.
        mEditor.commit();


        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));


    }



    private void prepareWordsList()
    {
        // Reps values are plain strings, so a per-series scheme such as "12-10-10" (12 on the
        // first series, then 10 and 10) is stored and passed on unchanged.
        Word word = new Word("PSTCdiMbmHA", R.string.swiss_46, R.string.swiss_46,  "swiss_46.gif", R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.swiss_43,  "swiss_43.gif", R.string.hint_reps,
                "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4,  "swiss_4.gif", R.string.hint_reps,
                "15-12-10", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.swiss_51,  "swiss_51.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.swiss_35,  "swiss_35.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        // Here the reps value is a duration, "2 Min", held in the same string field that other
        // entries use for counts.
        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.swiss_32,  "swiss_32.gif", R.string.hint_reps, "2 Min", R.string.hint_series, "4");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;

        }
        // This branch and the next do not return after startActivity, so control reaches the home
        // check and then super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }
        // The toolbar's up arrow ends this activity with finish(). The log line only records the
        // press.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * The banner request is built with DEVICE_ID as its test device and loaded immediately. The
     * listener set afterwards overrides two callbacks with empty bodies.
     */
    private void setUpBottomBanner() {
        // Setup Bottom Banner
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID ).build();
        mBottomBanner.loadAd(request);
        // Set AdListener for the AdView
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
        if (mBottomBanner != null) {
            mBottomBanner .resume();
        }
    }

    /**
     * Pausing the banner here and resuming it in onResume keeps its activity in step with the
     * screen's visibility.
     */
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
