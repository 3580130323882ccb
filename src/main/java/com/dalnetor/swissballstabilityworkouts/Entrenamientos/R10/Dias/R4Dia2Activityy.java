/*
 * Shows one workout day as a vertical list of seven swiss-ball exercises, with a routine label, an
 * exercise count, a header image and a bottom banner ad. onCreate looks up the views, installs the
 * toolbar, builds the adapter on an empty list and then fills that list. A row tap writes the
 * chosen exercise's fields to the "spWords" shared preferences and starts DetailRutinasActivity
 * without extras, so the preferences carry the selection. The menu handles share, two store links
 * and Up, and the lifecycle methods keep the banner ad in step with the activity.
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
public class R4Dia2Activityy extends AppCompatActivity implements AdapterRutina.ClickListener  {



    /**
     * Test-device id handed to addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * Replaced on every tap; only the last Editor stays referenced.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Must be assigned before any tap reaches itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    /**
     * Shared with the adapter; a row's position is its index here.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view id used below must exist in this layout, or the matching findViewById returns
        // null and the following call throws.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded; it matches the seven entries prepareWordsList adds and must be updated by
        // hand if that count changes.
        t_nEjercicios.setText("7");

        int mi_imagen = R.drawable.rutina_10;
        ImageView ImageRutina = (ImageView) findViewById(R.id.image);
        ImageRutina.setImageResource(mi_imagen);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner from the line above, since loadAd is called on it directly.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Depends on setSupportActionBar having run; before that getSupportActionBar returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia2);

        // Same "spWords" file the other day screens here write to, so a tap here replaces whatever
        // was stored there.
        mSharedPreferences = getSharedPreferences("spWords", android.content.Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Makes taps on adapter rows call itemClicked on this activity.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid lays rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after setAdapter; the adapter holds this same list object and no notify
        // call is made.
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
        // Synchronous commit, so the values are on disk before startActivity runs; the keys are
        // fixed, so each tap overwrites the last one.
        mEditor.commit();
        // No extras are added; the exercise reaches the next screen only through spWords.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds seven rows in display order. Rows 0 and 6 both use swiss_3 but with different values
     * ("12"/"4" versus "18"/"3"), so tapping them stores different preferences even though the
     * title resource is the same.
     */
    private void prepareWordsList() {

        Word word = new Word("3QjbAbLbAz4",R.string.swiss_3, R.string.swiss_3,"swiss_3.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("nb94nn_K3YI",R.string.swiss_4, R.string.swiss_4,"swiss_4.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("sf1wqN7tj2w",R.string.swiss_5, R.string.swiss_5,"swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("JCQNNF6kf8Q",R.string.swiss_20, R.string.swiss_20,"swiss_20.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("_6LTBCTSE4k",R.string.swiss_1, R.string.swiss_1,"swiss_1.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("ORlR4pvdBws",R.string.swiss_30, R.string.swiss_30,"swiss_30.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("3QjbAbLbAz4",R.string.swiss_3, R.string.swiss_3,"swiss_3.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(word);


    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflates menu_share and returns true so the menu is displayed.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Offers a fixed plain-text link through a chooser and returns true to consume the event.
        if (item.getItemId() == R.id.action_share) {

            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(i, "Share with"));

            return true;
        }
        // Neither this branch nor the next returns, so after opening the page the method still
        // reaches the super call.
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

        // android.R.id.home is the Up arrow enabled in onCreate; finish closes this screen.
        if (item.getItemId() == android.R.id.home ){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads one request tagged with the test device, then sets a listener whose two callbacks are
     * empty.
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
            // Resumes the banner that onPause paused.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while this screen is in the background.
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
