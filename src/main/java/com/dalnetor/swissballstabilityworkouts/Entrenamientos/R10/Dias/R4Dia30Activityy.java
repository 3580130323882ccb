/*
 * Presents one workout day as a one-column list of eight swiss-ball exercises, together with a
 * routine label, an exercise count, a header image and a bottom banner ad. onCreate sets up the
 * views and toolbar, connects an adapter to an empty list and then fills that list. Selecting a
 * row saves the exercise's eight fields into the "spWords" shared preferences and launches
 * DetailRutinasActivity with a bare Intent, so the preferences carry the choice. The options menu
 * covers share, two store links and Up, and the lifecycle overrides forward pause, resume and
 * destroy to the banner.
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
public class R4Dia30Activityy extends AppCompatActivity implements AdapterRutina.ClickListener  {


    /**
     * Used by addTestDevice so ad requests from the matching device return test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * Holds the Editor from the latest tap; a fresh one is created each time.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Set in onCreate before rows exist, so it is ready when itemClicked runs.
     */
    private SharedPreferences mSharedPreferences;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    /**
     * Backs the adapter; row position N is element N of this list.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All ids below come from this shared layout; a missing id makes findViewById return null
        // and the next call throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed at "8" rather than read from wordsList.size(); it agrees only while
        // prepareWordsList adds eight rows.
        t_nEjercicios.setText("8");

        int mi_imagen = R.drawable.rutina_10;
        ImageView ImageRutina = (ImageView) findViewById(R.id.image);
        ImageRutina.setImageResource(mi_imagen);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Has to follow the banner lookup, because setUpBottomBanner uses mBottomBanner
        // immediately.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Valid only after setSupportActionBar installed the toolbar; otherwise
        // getSupportActionBar is null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia30);

        // "spWords" is opened under the same name by the other day screens in this package, so
        // they share one set of keys.
        mSharedPreferences = getSharedPreferences("spWords", android.content.Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Hooks row taps from AdapterRutina to itemClicked here.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after setAdapter on the list object the adapter received, with no notify call
        // afterwards.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit blocks until written, so the detail screen started next finds all eight values;
        // the fixed keys mean each tap replaces the previous one.
        mEditor.commit();
        // The Intent has no extras; the selection is passed only through the preferences above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds eight distinct exercises in display order; this count is what the "8" label above
     * assumes, so adding or removing a row means changing both.
     */
    private void prepareWordsList() {

        Word word = new Word("tFg4-aOqNV8",R.string.swiss_8, R.string.swiss_8,"swiss_8.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("YahRwMmUJoI",R.string.swiss_31, R.string.swiss_31,"swiss_31.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("_6LTBCTSE4k",R.string.swiss_1, R.string.swiss_1,"swiss_1.gif", R.string.hint_reps, "20", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("jAHQwqwVdZI",R.string.swiss_19, R.string.swiss_19,"swiss_19.gif", R.string.hint_reps, "25", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8",R.string.swiss_7, R.string.swiss_7,"swiss_7.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI",R.string.swiss_34, R.string.swiss_34,"swiss_34.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4",R.string.swiss_36, R.string.swiss_36,"swiss_36.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("kiYTHIWcJGQ",R.string.swiss_39, R.string.swiss_39,"swiss_39.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);

    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflates menu_share; returning true shows the menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shares a fixed plain-text link through a chooser and consumes the event.
        if (item.getItemId() == R.id.action_share) {

            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(i, "Share with"));

            return true;
        }
        // This branch and the next have no return, so the method goes on to the super call after
        // starting the viewer.
        if (item.getItemId() == R.id.action_versiongold) {
            Intent goldIntent = new Intent(Intent.ACTION_VIEW);
            goldIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(goldIntent);
        }
        if (item.getItemId() == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        // The Up arrow enabled in onCreate reports android.R.id.home; finish returns to the
        // previous screen.
        if (item.getItemId() == android.R.id.home ){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request tagged with the test device, loads it, and attaches a listener with empty
     * callbacks.
     */
    private void setUpBottomBanner() {
        AdRequest bottomBannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(bottomBannerRequest);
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
        if (mBottomBanner != null) {
            // Resumes the banner paused in onPause.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the screen is not in front.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroys the banner with the activity so it releases its resources.
            mBottomBanner.destroy();
        }
    }
}
