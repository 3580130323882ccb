/*
 * Lists the seven exercises of one workout day as a single-column list, under a header image, a
 * routine label, an exercise count and a bottom banner ad. onCreate wires the views, the toolbar
 * and the RecyclerView, then fills the list the adapter was built with. Tapping a row copies that
 * exercise's fields into the "spWords" shared preferences and opens DetailRutinasActivity; the
 * Intent carries no extras, so the preferences are the hand-off. The toolbar menu offers sharing,
 * two store pages and Up navigation, and the lifecycle callbacks pause, resume and destroy the
 * banner along with the activity.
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
public class R4Dia29Activityy extends AppCompatActivity implements AdapterRutina.ClickListener  {


    /**
     * Passed to AdRequest.Builder.addTestDevice so that requests from the matching device are
     * served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * A new Editor is taken on every click; the field only keeps the most recent one.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Opened in onCreate and needed by itemClicked, which can only fire once rows exist after
     * onCreate.
     */
    private SharedPreferences mSharedPreferences;
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    /**
     * Row order in this list is the position the adapter reports, which itemClicked uses as a
     * direct index.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this shared layout, because findViewById returns
        // null for a missing one and the next call on it would throw.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text, not derived from wordsList; it agrees only while prepareWordsList adds seven
        // entries.
        t_nEjercicios.setText("7");

        int mi_imagen = R.drawable.rutina_10;
        ImageView ImageRutina = (ImageView) findViewById(R.id.image);
        ImageRutina.setImageResource(mi_imagen);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must come after the lookup above, since setUpBottomBanner calls loadAd on mBottomBanner
        // without a null check.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before; moving these lines earlier would give null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia29);

        // The other day screens in this package open the same "spWords" name, so they all write to
        // one store.
        mSharedPreferences = getSharedPreferences("spWords", android.content.Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Routes row taps from the adapter back to itemClicked on this activity.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter; the adapter was constructed with this same list object, and no
        // notify call follows.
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
        // commit writes synchronously, so all eight values are stored before the detail screen
        // starts; each tap overwrites the previous selection under the same keys.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Adds the seven rows in display order. Row 5 repeats row 2 (swiss_34 with the same values),
     * so tapping either stores identical preferences.
     */
    private void prepareWordsList() {

        Word word = new Word("lBXWIkN6luU",R.string.swiss_18, R.string.swiss_18,"swiss_18.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("AWqF9s8fYDo",R.string.swiss_2, R.string.swiss_2,"swiss_2.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI",R.string.swiss_34, R.string.swiss_34,"swiss_34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("z-aAM0UIitA",R.string.swiss_45, R.string.swiss_45,"swiss_45.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("nb94nn_K3YI",R.string.swiss_4, R.string.swiss_4,"swiss_4.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI",R.string.swiss_34, R.string.swiss_34,"swiss_34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("iZyPjx0K3E4",R.string.swiss_42, R.string.swiss_42,"swiss_42.gif", R.string.hint_reps, "15", R.string.hint_reps, "30 Min");
        wordsList.add(word);

    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflates menu_share; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends a fixed plain-text link through a system chooser and consumes the event.
        if (item.getItemId() == R.id.action_share) {

            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(i, "Share with"));

            return true;
        }
        // This branch and the next do not return, so after starting the viewer control continues
        // to the super call at the end.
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

        // The Up arrow enabled in onCreate arrives as android.R.id.home; finish drops this screen
        // and shows the one below it.
        if (item.getItemId() == android.R.id.home ){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a request tagged with the test device, starts loading, then attaches a listener whose
     * callbacks do nothing.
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
            // Restarts the banner activity that onPause suspended.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Suspends the banner while the activity is not in the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the banner's resources once the activity ends.
            mBottomBanner.destroy();
        }
    }
}
