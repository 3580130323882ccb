/*
 * Lists the ten exercises of one swiss-ball routine in a single-column RecyclerView, with a
 * header, a bottom banner ad and an action bar menu for sharing and for opening store pages.
 * onCreate fills the header, loads the ad, sets up the toolbar, opens the "spWords" preferences
 * and attaches the adapter to wordsList, and then prepareWordsList adds the entries. When the
 * adapter calls itemClicked through the listener registered in onCreate, the tapped entry's fields
 * are written to those preferences and DetailRutinasActivity is started. The banner is paused,
 * resumed and destroyed along with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas;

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
public class R2M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner, so the device with this identifier is served
     * test ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    /**
     * Backs the adapter, and itemClicked indexes into it with the adapter position, so the order
     * of additions in prepareWordsList is the order shown and tapped.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private Context mContext;
    /**
     * Opened in onCreate and used by itemClicked, which creates a fresh editor on every tap
     * instead of keeping one between taps.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count that matches the ten entries prepareWordsList adds, so adding or
        // removing an exercise means changing this text as well.
        t_nEjercicios.setText("10");

        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        // Anuncios
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // mBottomBanner has to be assigned on the line above first, because setUpBottomBanner
        // calls loadAd on it directly.
        setUpBottomBanner();

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar() returns this toolbar only after setSupportActionBar above; the up
        // arrow enabled here comes back as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas2);

        // Same file name and mode as in R3M4Activity and R4M4Activity, so all three routine
        // screens write the same keys into one store.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain vertical list with one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // wordsList is filled here, after being handed to the adapter but still inside onCreate,
        // so the entries are in place before the activity's first layout.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // position comes from the adapter and indexes wordsList directly, so any position outside
        // 0 to 9 would throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantida_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The eight values go under fixed keys, so each tap overwrites the previous exercise and
        // the store holds just the most recently tapped entry.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantida_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the values are written, so saving is finished before startActivity
        // runs on the next line.
        mEditor.commit();

        // No extras are put on the intent; the exercise data travels through the "spWords"
        // preferences written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds the ten entries in display order; each pairs R.string.hint_reps with "15" and
     * R.string.hint_series with "1", uses R.string.musculo_5, and names a gif after its title
     * resource, as in R.string.swiss_1 with "swiss_1.gif".
     */
    private void prepareWordsList() {
        Word word = new Word("_6LTBCTSE4k",
                R.string.swiss_1,
                R.string.musculo_5,
                "swiss_1.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc",
                R.string.swiss_6,
                R.string.musculo_5,
                "swiss_6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8",
                R.string.swiss_7,
                R.string.musculo_5,
                "swiss_7.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);

        word = new Word("tFg4-aOqNV8",
                R.string.swiss_8,
                R.string.musculo_5,
                "swiss_8.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);
        word = new Word("W70VXncwdqk",
                R.string.swiss_12,
                R.string.musculo_5,
                "swiss_12.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);

        word = new Word("8nnTffY5yJ4",
                R.string.swiss_13,
                R.string.musculo_5,
                "swiss_13.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);

        word = new Word("k5wlAAXa3qo",
                R.string.swiss_14,
                R.string.musculo_5,
                "swiss_14.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);


        word = new Word("lEyFzUkxfhg",
                R.string.swiss_32,
                R.string.musculo_5,
                "swiss_32.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI",
                R.string.swiss_34,
                R.string.musculo_5,
                "swiss_34.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
        wordsList.add(word);


        word = new Word("KYQY4hhXC3s",
                R.string.swiss_35,
                R.string.musculo_5,
                "swiss_35.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "1");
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
        // The ids are checked in turn; share and home return true straight away.
        int id = item.getItemId();

        // Compartir
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        // This branch and the next start a viewer for a store page but do not return, so control
        // falls through to the home check, which fails, and the result of
        // super.onOptionsItemSelected is returned.
        if (id == R.id.action_versiongold) {
            Intent launchNewIntent = new Intent(Intent.ACTION_VIEW);
            launchNewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(launchNewIntent);
        }

        if (id == R.id.otrasapps) {
            Intent launchNewIntent = new Intent(Intent.ACTION_VIEW);
            launchNewIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(launchNewIntent);
        }

        // The up arrow enabled in onCreate arrives here, and finish() closes this screen so the
        // one below it in the back stack shows again.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Builds a request that registers DEVICE_ID as a test device and starts loading; the
        // listener set next has empty onAdClosed and onAdLoaded bodies, so those events trigger
        // nothing here.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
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
        // Pausing and resuming the banner together with the activity stops the ad's background
        // work while the screen is not in the foreground.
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
        // destroy releases the banner once the activity is going away; the null check skips it
        // when the banner was never assigned.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
