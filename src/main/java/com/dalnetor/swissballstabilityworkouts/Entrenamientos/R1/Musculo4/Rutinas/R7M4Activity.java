/*
 * Shows the longest routine of the three, seven exercises, as a one-column list under a header, an
 * image and a toolbar, with a banner ad at the bottom. onCreate wires the RecyclerView adapter to
 * wordsList with this activity as click listener and then fills the list through prepareWordsList.
 * A row tap reaches itemClicked, which writes the tapped Word's fields into the "spWords"
 * preferences and opens DetailRutinasActivity, so the exercise is passed on through shared
 * preferences. The menu covers sharing, store pages and going back, while the lifecycle methods
 * resume, pause and destroy the banner.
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
public class R7M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Used by addTestDevice in setUpBottomBanner so that ad requests from that device are marked
     * as tests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    /**
     * The "spWords" preferences; each call to itemClicked replaces the stored exercise with the
     * tapped one.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Exercises in row order; the adapter is built with this list, and itemClicked reads from it
     * by position, so the two must stay the same object.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    private Toolbar mToolBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text equal to the seven Words added in prepareWordsList; nothing keeps the two in
        // sync, so both must change together.
        t_nEjercicios.setText("7");

        ImageView main_image=(ImageView) findViewById(R.id.image);
        int imageResource = R.drawable.rutina_7;

        main_image.setImageResource(imageResource);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner depends on mBottomBanner having been found on the line above.
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Muestra el ijcono

        // Valid only after setSupportActionBar; the title resource is R.string.rutinas7.
        getSupportActionBar().setTitle(R.string.rutinas7);

        // Must exist before a row can be tapped, since itemClicked edits these preferences
        // unconditionally.
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(defaultItemAnimator);

        // A GridLayoutManager with one span shows the rows as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list object that was passed to the adapter above.
        prepareWordsList();
    }

    //this callback to respond to clicks events
    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must be 0 to 6 here; any other value throws
        // IndexOutOfBoundsException.
        Word f = wordsList.get(position);
        int titulo = f.getTitulo();
        int cantidad = f.getCantidad();
        int series = f.getSeries();
        String cantidad_a = f.getCantidad_a();
        String series_a = f.getSeries_a();
        String gif = f.getGif();
        String video = f.getVideo();
        int texto = f.getTexto();
        // A new editor per tap; the puts below stay pending until commit.
        mEditor = mSharedPreferences.edit();
        //Guarda el ejercicio elegido en sharepreferences
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the values are written, so they are in place before
        // DetailRutinasActivity starts.
        mEditor.commit();
        // The intent carries no extras; the detail screen gets the exercise only through the
        // preferences committed above.
        Intent jump = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(jump);
    }

    /**
     * Combines the exercises of R5M4Activity and R6M4Activity (swiss_32 and swiss_34 to swiss_38,
     * with swiss_36 only once) and puts swiss_14 first at position 0, for seven rows. Each entry
     * uses "15" and "2", where the shorter lists use "4".
     */
    private void prepareWordsList() {
        Word word = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_5,
                "swiss_14.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_5,
                "swiss_32.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_5,
                "swiss_34.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_5,
                "swiss_35.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_5,
                "swiss_36.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_5,
                "swiss_37.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_5,
                "swiss_38.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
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
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Offers the store link as plain text through a "Share with" chooser and returns true to
        // stop further handling.
        if (id == R.id.action_share) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }
        // This branch and the next do not return after starting their view intent, so control
        // moves on to the home check and then to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent i_gold = new Intent(Intent.ACTION_VIEW);
            i_gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i_gold);
        }

        if (id == R.id.otrasapps) {
            Intent apps = new Intent(Intent.ACTION_VIEW);
            apps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(apps);

        }


        // Handles the up arrow enabled in onCreate by closing this screen with finish.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Items left unmatched fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends one ad request to the banner; the listener's two callbacks are empty, so loading and
     * closing ads has no other effect.
     */
    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest
                .Builder().addTestDevice(DEVICE_ID).build();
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
        // Resumes the banner as the screen returns, the counterpart of pause in onPause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the screen is not visible.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner with the activity so it releases its resources.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
