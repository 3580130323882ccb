/*
 * Shows a fixed routine as a one-column list of eleven exercise rows, under a header, a toolbar
 * titled with the 15-minute string, and a bottom banner ad. In onCreate the views are looked up,
 * the adapter gets this activity as its click listener, and prepareWordsList then adds the rows in
 * display order. A tap runs itemClicked, which saves the chosen exercise's fields under fixed keys
 * in the "spWords" preferences and then starts DetailRutinasActivity with a bare Intent. The menu
 * offers sharing, two store links and Up navigation, and the lifecycle methods pass on to the
 * banner.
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

@SuppressLint("NewApi")
public class Rutina5R5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private Context mContext;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    TextView t_level, t_nEjercicios;

    private AdView mBottomBanner;
    /**
     * Public constant passed to addTestDevice when setUpBottomBanner builds the ad request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Opened on the private "spWords" file during onCreate; itemClicked needs it to store the
     * selected row.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned with a new editor on every click.
     */
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text that equals the eleven entries prepareWordsList adds, repeats included; it
        // does not update itself if rows are added or removed.
        t_nEjercicios.setText("11");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Has to follow the lookup of mBottomBanner, because setUpBottomBanner calls loadAd on it
        // straight away.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must be installed as the support action bar before the Up arrow and the
        // title can be set on it.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_15);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // With this activity as listener, each row tap calls itemClicked with the tapped position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column, so the grid behaves as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Rows are added here, after the adapter is attached; list index and row position are the
        // same number.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The adapter's position is used as the list index, so only 0..10 are valid here; anything
        // else makes ArrayList.get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Keys are fixed, so each click replaces the last stored exercise; a tap on row 3, for
        // example, stores "swiss_10.gif" under "gif".
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous and returns only after the write completes, so the values are
        // saved before startActivity runs.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // The Word arguments are, in order: a video id, one string resource given twice, a GIF
        // file name, a hint resource with "20", and a hint resource with "1".
        Word word = new Word("AWqF9s8fYDo",R.string.swiss_2, R.string.swiss_2,   "swiss_2.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("nb94nn_K3YI",R.string.swiss_4, R.string.swiss_4,  "swiss_4.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("ORlR4pvdBws",R.string.swiss_30, R.string.swiss_30,  "swiss_30.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("nvvgNI-0bX0",R.string.swiss_10, R.string.swiss_10,  "swiss_10.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("IbN6rDQ1Lc8",R.string.swiss_11, R.string.swiss_11,  "swiss_11.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("lEyFzUkxfhg",R.string.swiss_32, R.string.swiss_32,  "swiss_32.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        // Entries may repeat: the swiss_30 exercise is added at positions 2, 6 and 7, and each add
        // makes its own row.
        word = new Word("ORlR4pvdBws",R.string.swiss_30, R.string.swiss_30,  "swiss_30.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("ORlR4pvdBws",R.string.swiss_30, R.string.swiss_30,  "swiss_30.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("lBXWIkN6luU",R.string.swiss_18, R.string.swiss_18,  "swiss_18.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("xgb7I-PFq6U",R.string.swiss_41, R.string.swiss_41,  "swiss_41.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("iZyPjx0K3E4",R.string.swiss_42, R.string.swiss_42,  "swiss_42.gif", R.string.hint_reps, "20",  R.string.hint_series, "1");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the options menu from menu_share; returning true shows it.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the store link as plain text through a chooser and reports the item as handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType( "text/plain" );
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");

            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // ACTION_VIEW on the store link lets the system pick an app or browser to open it.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(i);
        }

        // The Up arrow, enabled in onCreate, finishes this activity and so returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            // ActionBar back button
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Any item not matched falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // DEVICE_ID is registered as a test device on the builder before the request is built and
        // loaded.
        adRequestBuilder.addTestDevice(DEVICE_ID);

        // Start loading the ad.
        mBottomBanner.loadAd(adRequestBuilder.build());

        // The listener's two callbacks are empty, so ad events leave the screen unchanged.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // We are doing nothing in this case.
            }

            @Override
            public void onAdClosed() {
                // We are doing nothing in this case.
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed together with the activity, after the superclass call.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner's ad work while the activity is paused.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner once the activity is being destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
