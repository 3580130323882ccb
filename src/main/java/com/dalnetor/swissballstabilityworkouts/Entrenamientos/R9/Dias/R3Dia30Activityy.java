/*
 * Shows one day of a workout routine as a single-column list of nine exercises and passes a tapped
 * exercise on to a detail screen. onCreate sets the header text, count and image, starts the
 * bottom banner ad, sets the toolbar title and opens the "spWords" preferences. It then hands the
 * adapter wordsList before prepareWordsList fills it. itemClicked stores the chosen entry's fields
 * in "spWords" and then starts DetailRutinasActivity, so the preferences file is the link between
 * the screens. The menu offers sharing, two store pages and back navigation, while the lifecycle
 * callbacks keep the ad view in step with the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias;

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
public class R3Dia30Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to the ad request builder so that requests from the device with this id are flagged
     * as test requests.
     */
    public static final String DEVICE_ID ="946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Editor for mSharedPreferences; a new one is taken on each click rather than reusing the
     * stored one.
     */
    private SharedPreferences.Editor mEditor;
    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded header count that matches the nine entries prepareWordsList adds; both must
        // be changed together.
        t_nEjercicios.setText("9");

        ImageView gifImageView = (ImageView)findViewById(R.id.image);
        gifImageView.setImageResource(R.drawable.rutina_9);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Depends on the assignment above, since setUpBottomBanner calls loadAd on mBottomBanner
        // without checking for null.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the home arrow that onOptionsItemSelected handles as android.R.id.home by
        // finishing the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia30);

        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The RecyclerView keeps its size when adapter content changes, and the span count of 1
        // below gives a single column.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter, so the adapter receives the list empty and the entries are added
        // later in this same onCreate call.
        prepareWordsList();
    }

    @SuppressWarnings("static-access")
    @Override
    public void itemClicked(View view, int position) {

        // position is used as a direct index into wordsList, and an out-of-range value makes
        // ArrayList.get throw; positions 0 and 2 hold identical swiss_31 entries, so tapping
        // either stores the same values.
        final Word selectedWord = wordsList.get(position);
        int title = selectedWord.getTitulo();
        int quantity = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String quantityWithAbb = selectedWord.getCantidad_a();
        String seriesWithAbb = selectedWord.getSeries_a();
        String url_gif = selectedWord.getGif();
        String url_video = selectedWord.getVideo();
        int texto = selectedWord.getTexto();

        // Each field is written under a fixed key, replacing the values stored by the previous
        // click.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",title);
        mEditor.putInt("cantidad",quantity);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",quantityWithAbb);
        mEditor.putString("series_a",seriesWithAbb);
        mEditor.putString("gif",url_gif);
        mEditor.putString("video",url_video);
        mEditor.putInt("texto",texto);
        // commit blocks until the write completes, so the detail screen is started only after the
        // values are stored; the returned boolean is not checked.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds the nine entries in display order using literal values and resource ids; for example,
     * the fourth pairs R.string.hint_reps with "20" and R.string.hint_series with "4".
     */
    private void prepareWordsList(){
        Word word = new Word("YahRwMmUJoI",R.string.swiss_31,R.string.swiss_31,"swiss_31.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("tFg4-aOqNV8",R.string.swiss_8,R.string.swiss_8,"swiss_8.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("YahRwMmUJoI",R.string.swiss_31,R.string.swiss_31,"swiss_31.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("_6LTBCTSE4k",R.string.swiss_1,R.string.swiss_1,"swiss_1.gif",R.string.hint_reps,"20",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("jAHQwqwVdZI",R.string.swiss_19,R.string.swiss_19,"swiss_19.gif",R.string.hint_reps,"25",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("gyK9iSpWfM8",R.string.swiss_7,R.string.swiss_7,"swiss_7.gif",R.string.hint_reps,"30",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("dhmoHAvAFqI",R.string.swiss_34,R.string.swiss_34,"swiss_34.gif",R.string.hint_reps,"18",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("AZe_P-tnQm4",R.string.swiss_36,R.string.swiss_36,"swiss_36.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("",R.string.swiss_39,R.string.swiss_39,"swiss_39.gif",R.string.hint_reps,"20",R.string.hint_series,"4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser makes the user pick a target app for the plain-text link instead of a
            // default app being used.
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        if (item.getItemId() == R.id.action_versiongold){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }
        if (item.getItemId() == R.id.otrasapps){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }
        // Closing the activity returns to the previous screen on the back stack.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar",  "Atrás!");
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
        // The empty callbacks mean load and close events do nothing; the listener is set only
        // after the load request has been issued.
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
        // These null guards stop the lifecycle forwards from failing when the banner field was
        // never set.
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
            mBottomBanner.destroy();
        }
    }
}
