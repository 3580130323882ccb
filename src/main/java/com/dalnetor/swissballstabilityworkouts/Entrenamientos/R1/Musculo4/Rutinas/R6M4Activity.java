/*
 * Shows a three-exercise routine as a single-column list with a header, an image, a toolbar and a
 * bottom banner ad. onCreate sets up the views, gives the RecyclerView adapter the wordsList
 * object with this activity as its click listener, and then fills that list in prepareWordsList.
 * When a row is tapped, itemClicked saves that row's Word fields to the "spWords" preferences and
 * starts DetailRutinasActivity, so the selection is carried by shared preferences, not by the
 * intent. The options menu handles sharing, store pages and up navigation, and the banner follows
 * the activity's resume, pause and destroy calls.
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
public class R6M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Given to addTestDevice when the banner's ad request is built, marking requests from that
     * device as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    /**
     * Holds the "spWords" preferences, which itemClicked overwrites with each selected exercise.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Rows to display, in order; the adapter is constructed with this list, and itemClicked looks
     * up the tapped row in it by position.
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
        // Fixed text that matches the three Words in prepareWordsList; it is not computed, so it
        // must be updated along with that list.
        t_nEjercicios.setText("3");

        ImageView main_image=(ImageView) findViewById(R.id.image);
        int imageResource = R.drawable.rutina_7;

        main_image.setImageResource(imageResource);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner from the line above, since setUpBottomBanner loads the ad into it
        // straight away.
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Muestra el ijcono

        // Works only after setSupportActionBar above; the title is R.string.rutinas6.
        getSupportActionBar().setTitle(R.string.rutinas6);

        // Has to be ready before the first tap, because itemClicked calls edit on it directly.
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(defaultItemAnimator);

        // One span makes the grid a one-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Adds this routine's exercises to wordsList, the list object already given to the
        // adapter.
        prepareWordsList();
    }

    //this callback to respond to clicks events
    @Override
    public void itemClicked(View view, int position) {
        // The adapter's position is used unchecked as the list index, so only 0, 1 and 2 are valid
        // for this routine.
        Word f = wordsList.get(position);
        int titulo = f.getTitulo();
        int cantidad = f.getCantidad();
        int series = f.getSeries();
        String cantidad_a = f.getCantidad_a();
        String series_a = f.getSeries_a();
        String gif = f.getGif();
        String video = f.getVideo();
        int texto = f.getTexto();
        // Each tap gets its own editor; nothing below is stored until commit.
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

        // A synchronous write: the values are saved before the next line starts
        // DetailRutinasActivity.
        mEditor.commit();
        // No extras are added, so the detail screen gets the exercise only through the preferences
        // saved above.
        Intent jump = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(jump);
    }

    /**
     * Adding order is display order, with the first Word at position 0. This list starts with the
     * same swiss_36 entry that ends R5M4Activity's list, and every entry uses "15" and "4".
     */
    private void prepareWordsList() {
        Word word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_5,
                "swiss_36.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_5,
                "swiss_37.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_5,
                "swiss_38.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // true lets the inflated share menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Shares the app's store link as plain text through a chooser titled "Share with" and
        // returns true to mark the event as handled.
        if (id == R.id.action_share) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }
        // Neither this branch nor the next returns after opening its page, so execution goes on to
        // the home check and reaches super.onOptionsItemSelected.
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


        // The up arrow turned on in onCreate; it ends this activity with finish.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Anything not handled above is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads a single ad request into the banner; the listener overrides do nothing, so ad events
     * have no effect on the screen.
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
        // Resumes the banner along with the screen, matching pause in onPause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner's work while the screen is in the background.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner when the activity ends.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
