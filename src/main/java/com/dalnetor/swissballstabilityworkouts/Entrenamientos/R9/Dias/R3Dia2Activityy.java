/*
 * Shows one day of a workout routine as a single-column list of exercises and passes a tapped
 * exercise on to a detail screen. onCreate fills the header, starts the bottom banner ad, sets up
 * the toolbar and opens the "spWords" preferences. It then wires the adapter to wordsList before
 * prepareWordsList adds eight entries. On a click, itemClicked copies that entry's fields into
 * "spWords" and launches DetailRutinasActivity, so the preferences file carries the selection
 * between the two screens. The options menu handles sharing, two store pages and back navigation,
 * and the lifecycle callbacks pass resume, pause and destroy on to the ad view.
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
public class R3Dia2Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;
    /**
     * Given to the ad request builder so that requests from the device with this id are marked as
     * test requests.
     */
    public static final String DEVICE_ID ="946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    /**
     * Editor for mSharedPreferences; itemClicked takes a fresh one on every click instead of
     * reusing this field's old value.
     */
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=(TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina9);
        t_nEjercicios=(TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded count shown in the header; it matches the eight entries added in
        // prepareWordsList and must be changed along with that list.
        t_nEjercicios.setText("8");

        ImageView gifImageView = (ImageView)findViewById(R.id.image);
        gifImageView.setImageResource(R.drawable.rutina_9);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must run after mBottomBanner is assigned, because setUpBottomBanner calls loadAd on it
        // with no null check.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The home arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia2);

        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Lets the RecyclerView skip re-measuring itself when adapter content changes; a
        // GridLayoutManager with span count 1 then lays the items out as one column.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called after setAdapter, so the adapter is handed the list while it is still empty and
        // the entries are added later in the same onCreate call.
        prepareWordsList();
    }

    @SuppressWarnings("static-access")
    @Override
    public void itemClicked(View view, int position) {

        // position indexes wordsList directly, so a value outside 0 to size-1 makes ArrayList.get
        // throw IndexOutOfBoundsException; the repeated swiss_13 entries at positions 1 and 5 are
        // separate items with their own counts.
        final Word selectedWord = wordsList.get(position);
        int title = selectedWord.getTitulo();
        int quantity = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String quantityWithAbb = selectedWord.getCantidad_a();
        String seriesWithAbb = selectedWord.getSeries_a();
        String url_gif = selectedWord.getGif();
        String url_video = selectedWord.getVideo();
        int texto = selectedWord.getTexto();

        // Every field of the chosen entry is written under fixed keys, overwriting whatever the
        // previous click stored in "spWords".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",title);
        mEditor.putInt("cantidad",quantity);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",quantityWithAbb);
        mEditor.putString("series_a",seriesWithAbb);
        mEditor.putString("gif",url_gif);
        mEditor.putString("video",url_video);
        mEditor.putInt("texto",texto);
        // commit writes synchronously, so the values are stored before the next line starts the
        // detail screen; its boolean result is ignored.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Builds the routine's eight entries in display order, each from literal values and resource
     * ids; for example, the first pairs R.string.hint_reps with "12" and R.string.hint_series with
     * "4".
     */
    private void prepareWordsList(){
        Word word = new Word("4f1IapRlMbc",R.string.swiss_6,R.string.swiss_6,"swiss_6.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("8nnTffY5yJ4",R.string.swiss_13,R.string.swiss_13,"swiss_13.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("YahRwMmUJoI",R.string.swiss_31,R.string.swiss_31,"swiss_31.gif",R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("dhmoHAvAFqI",R.string.swiss_34,R.string.swiss_34,"swiss_34.gif",R.string.hint_reps,"15",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("",R.string.swiss_52,R.string.swiss_52,"swiss_52.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("8nnTffY5yJ4",R.string.swiss_13,R.string.swiss_13,"swiss_13.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("7E11BbxvNGo",R.string.swiss_33,R.string.swiss_33,"swiss_33.gif",R.string.hint_reps,"18",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("xgb7I-PFq6U",R.string.swiss_41,R.string.swiss_41,"swiss_41.gif",R.string.hint_reps,"18",R.string.hint_series,"3");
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
            // A chooser is used, so the user picks the receiving app each time instead of a
            // default one being used.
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
        // Finishing the activity returns the user to the screen below it on the back stack.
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
        // Both callbacks are empty, so load and close events trigger nothing; the listener is
        // attached only after loadAd has been called.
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
        // The null checks keep these lifecycle forwards from throwing if the banner field was
        // never assigned.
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
