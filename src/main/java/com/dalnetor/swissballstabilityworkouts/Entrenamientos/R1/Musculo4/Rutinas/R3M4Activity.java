/*
 * Shows a three-exercise swiss-ball routine as a single-column list under a header and a bottom
 * banner ad, with an action bar menu for sharing and opening store pages. onCreate sets the
 * header, loads the ad, sets up the toolbar, opens the "spWords" preferences and attaches the
 * adapter before prepareWordsList adds the entries. A tap reported through itemClicked saves that
 * entry's fields to the preferences and opens DetailRutinasActivity. The banner follows the
 * activity's resume, pause and destroy calls.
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
public class R3M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Registered through addTestDevice in setUpBottomBanner so that device receives test ads
     * rather than live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    /**
     * The adapter shows this list and itemClicked reads from it by position, so list order and
     * on-screen order are the same.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    private Context mContext;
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
        // Must agree with the three entries added in prepareWordsList; the text is not computed
        // from the list size.
        t_nEjercicios.setText("3");

        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_7);

        // Anuncios
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs right after mBottomBanner is found, because setUpBottomBanner calls loadAd on that
        // field without a null check.
        setUpBottomBanner();

        // Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only works after setSupportActionBar above; before that call getSupportActionBar() would
        // not return this toolbar.
        getSupportActionBar().setTitle(R.string.rutinas3);

        // Same store as the other routine activities, so whichever screen was tapped last decides
        // the values saved under these keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The entries are added after the adapter is attached, still within onCreate and so before
        // the list is first laid out.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList directly, so it must fall between 0 and 2 for this
        // three-entry list.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantida_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A new editor is taken for each tap, and the eight puts below replace whatever entry was
        // saved before.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantida_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // Synchronous write, so the preferences hold this exercise before the detail activity is
        // launched.
        mEditor.commit();

        // The intent has no extras; the detail screen gets the exercise from the "spWords" keys
        // just written.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /**
     * Three entries in display order, each with R.string.hint_reps and "15", R.string.hint_series
     * and "4", and a gif named after its title resource, such as R.string.swiss_6 with
     * "swiss_6.gif".
     */
    private void prepareWordsList() {
        Word word = new Word("_6LTBCTSE4k",
                R.string.swiss_1,
                R.string.musculo_5,
                "swiss_1.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);
        word = new Word("4f1IapRlMbc",
                R.string.swiss_6,
                R.string.musculo_5,
                "swiss_6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);
        word = new Word("gyK9iSpWfM8",
                R.string.swiss_7,
                R.string.musculo_5,
                "swiss_7.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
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
        // Share and home return true; the two store branches fall through to the home check and
        // then to super.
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

        // Opens a store page through ACTION_VIEW and then carries on to the later checks, since
        // the branch has no return.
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

        // Handles the up arrow enabled in onCreate by closing this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Loads a banner with DEVICE_ID registered as a test device; the listener's two overrides
        // are empty, so load and close events do nothing here.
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
        // Resumes the banner's work when the screen comes back, and onPause below pauses it when
        // the screen leaves.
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
        // Releases the banner's resources when the activity is destroyed, if the banner was
        // assigned.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
