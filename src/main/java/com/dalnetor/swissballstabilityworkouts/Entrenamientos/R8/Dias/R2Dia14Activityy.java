/*
 * Shows one workout day as a single-column list of six exercises, under a routine header and above
 * a bottom ad banner. onCreate binds the header views, starts the banner request, sets up the
 * toolbar with an up arrow, opens the spWords preferences, attaches AdapterRutina to wordsList and
 * only then fills that list with fixed entries. When the adapter reports a tap through
 * itemClicked, the tapped entry's fields are written to spWords under fixed keys and
 * DetailRutinasActivity is started, so those preferences are the state shared between the two
 * screens. The toolbar menu offers sharing, opening store pages and going back, and the lifecycle
 * callbacks forward resume, pause and destroy to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias;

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

/**
 * Lint's NewApi check is silenced for the whole class rather than for single calls, so API-level
 * warnings on anything added here are hidden as well.
 */
@SuppressLint("NewApi")
public class R2Dia14Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so the device with this
     * identifier gets its banner requests treated as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    /**
     * Bound in onCreate; the lifecycle methods forward to it only when it is non-null.
     */
    private AdView mBottomBanner;


    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Filled by prepareWordsList; itemClicked looks entries up in it by the position the adapter
     * reports.
     */
    private List<Word> wordsList;

    private Context mContext;
    private Toolbar mToolBar;


    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // A literal count, not derived from wordsList; it matches the six entries added in
        // prepareWordsList and must be edited by hand if that list changes.
        t_nEjercicios.setText("6");

        ImageView iconRow = (ImageView) findViewById(R.id.image);
        iconRow.setImageResource(R.drawable.rutina_8);


        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, because setUpBottomBanner uses mBottomBanner
        // directly.
        setUpBottomBanner();






        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow shown here arrives in onOptionsItemSelected as android.R.id.home, which
        // finishes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia14);


        // Every tap overwrites the same eight keys in this file, so it holds only the exercise
        // tapped last.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList); ///OJO CON EL CONTEXTO
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single-column grid, laid out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs after setAdapter and fills the same list object that was handed to AdapterRutina.
        prepareWordsList();


    }



    /**
     * Called by AdapterRutina with the tapped row's position, which is used directly as an index,
     * so a value outside 0 to 5 throws IndexOutOfBoundsException. For example, position 2 reads
     * the third entry, the swiss_3 one, and copies its fields into spWords.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);

        int position2title = word.getTitulo();
        int position2cantidad = word.getCantidad();
        int position2series = word.getSeries();
        String position2cantidada = word.getCantidad_a();
        String position2seriesa = word.getSeries_a();
        String position2gif = word.getGif();
        String position2video = word.getVideo();
        int position2texto = word.getTexto();


        // All eight values go through one editor and one commit, and commit writes synchronously,
        // so the file is updated before the detail screen is launched.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", position2title);
        mEditor.putInt("cantidad", position2cantidad);
        mEditor.putInt("series", position2series);
        mEditor.putString("cantidad_a", position2cantidada);
        mEditor.putString("series_a", position2seriesa);
        mEditor.putString("gif", position2gif);
        mEditor.putString("video", position2video);
        mEditor.putInt("texto", position2texto);
        mEditor.commit();


        // The Intent carries no extras; the selection is handed over only through the spWords
        // values committed above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);


    }


    /**
     * Each entry gives a short text code, the same exercise string resource twice, a gif whose
     * file name matches that resource, and reps and series as text after hint_reps and
     * hint_series. Here every exercise uses series "4", and reps rise 12, 15, 20, 25, 30, then
     * drop to 18.
     */
    private void prepareWordsList() {

        // PrepareWorkoutList: repeticiones // series

        Word word = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.swiss_48, "swiss_48.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        Word word2 = new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.swiss_11, "swiss_11.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word2);

        Word word3 = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word3);

        Word word4 = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "25", R.string.hint_series, "4");
        wordsList.add(word4);

        Word word5 = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word5);

        Word word6 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word6);


    }


    /**
     * Returning true makes the menu_share items appear in the toolbar.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Sends the store link as plain text through a chooser, so the user picks the target app
        // each time; returning true marks the item as handled.
        if (id == R.id.action_share) {

            //Call the external share action

            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");

            String sendText = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";

            sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);

            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;

        } else if (id == R.id.action_versiongold) {

            // ACTION_VIEW on the store link leaves it to the system to choose an app that can open
            // it.
            Intent goldIntent = new Intent(Intent.ACTION_VIEW);
            goldIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(goldIntent);


        }

        // Opens the developer's store page in the same way.
        if (id == R.id.otrasapps) {
            Intent playIntent = new Intent(Intent.ACTION_VIEW);
            playIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(playIntent);
        }


        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request with DEVICE_ID as a test device and starts the load. The listener is
     * attached after loadAd, and both callbacks are empty, so load and close events change nothing
     * here.
     */
    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(request);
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
        // Resumes the banner alongside the activity; the null check guards against running before
        // the banner is bound.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner's work while the screen is not in the foreground.
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }


}
