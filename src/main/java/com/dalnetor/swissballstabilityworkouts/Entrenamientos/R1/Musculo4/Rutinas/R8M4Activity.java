/*
 * Shows a fixed routine of eight Swiss-ball exercises in a one-column list, with a banner ad below
 * and share and store links in the toolbar menu. onCreate builds the views, attaches the adapter
 * to wordsList and then fills that list. Tapping a row goes through itemClicked, which copies the
 * chosen Word's fields into the "spWords" preferences and opens DetailRutinasActivity. The ad view
 * is loaded once in onCreate and then resumed, paused and destroyed along with the activity.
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
public class R8M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    /**
     * Exercises in display order. The adapter is built on this same list object, so a row position
     * from the adapter indexes straight into it.
     */
    private List<Word> wordsList;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained anew on each tap and not reused across selections.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private AdView mBottomBanner;
    TextView t_level,t_nEjercicios;
    /**
     * Passed to the ad request builder as a test device id.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded count that has to agree with the eight entries added in prepareWordsList, so
        // editing the list means editing this text.
        t_nEjercicios.setText("8");

        ImageView prim = (ImageView) findViewById(R.id.image);
        prim.setImageResource(R.drawable.rutina_7);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Needs only mBottomBanner, which is assigned on the line above, so it can run before the
        // toolbar is set up.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(mToolBar);

        // getSupportActionBar() returns the toolbar here because setSupportActionBar was just
        // called with it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        // itemClicked overwrites the same eight keys in this private file on every tap, so those
        // keys always describe the most recently tapped exercise.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter, and adds its entries to the same list object that was passed to
        // the adapter's constructor.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // With eight entries, only positions 0 to 7 are valid, and get throws
        // IndexOutOfBoundsException for anything else.
        Word word = wordsList.get(position);

        int titulo = (word.getTitulo());
        int cantidad = (word.getCantidad());
        int series = (word.getSeries());
        String cantidad_a = (word.getCantidad_a());
        String series_a = (word.getSeries_a());
        String gif = (word.getGif());
        String video = (word.getVideo());
        int texto = (word.getTexto());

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

        // commit writes synchronously, so the values are stored before the detail activity starts
        // and reads them. Its boolean result is ignored.
        mEditor.commit();

        // No extras are attached to this intent, so the preferences written above are the only way
        // the selection reaches the next screen.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    private void prepareWordsList() {
        // Shared values: every entry passes "15" for the count, and all but three pass "2" for the
        // series.
        String cantidad = "15";
        String series = "2";
        Word word = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_5, "swiss_8.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word);

        Word word1 = new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_5, "swiss_12.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word1);

        // This entry, like word4 and word7, passes "1" in place of the shared series value.
        Word word2 = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_5, "swiss_32.gif", R.string.hint_reps, cantidad, R.string.hint_series, "1");
        wordsList.add(word2);

        Word word3 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_5, "swiss_34.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word3);

        Word word4 = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_5, "swiss_37.gif", R.string.hint_reps, cantidad, R.string.hint_series, "1");
        wordsList.add(word4);

        Word word5 = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_5, "swiss_38.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word5);

        Word word6 = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_5, "swiss_47.gif", R.string.hint_reps, cantidad, R.string.hint_series, series);
        wordsList.add(word6);

        Word word7 = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_5, "swiss_52.gif", R.string.hint_reps, cantidad, R.string.hint_series, "1");
        wordsList.add(word7);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        int id = item.getItemId();


        // Sends the store link as plain text through the system chooser and reports the item as
        // handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }

        // This branch and the next open their links with ACTION_VIEW but do not return, so control
        // continues to the home check and then to the superclass result.
        if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id="+"com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }

        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing returns to
        // the previous screen.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so a finished load or a closed ad triggers no extra work.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mBottomBanner != null) {
            // Resumes the banner that onPause paused, so it is active only while the activity is
            // in the foreground.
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
            // Runs after the activity's own teardown and releases the ad view.
            mBottomBanner.destroy();
        }
    }
}
