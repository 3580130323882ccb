/*
 * Shows one workout routine screen with a header (duration text, exercise count, image), a banner
 * ad and a single-column list of eight exercises. onCreate inflates the layout, loads the ad,
 * installs the toolbar, attaches an AdapterRutina to wordsList and then fills that list. Tapping a
 * row calls itemClicked, which copies the chosen Word into the "spWords" preferences and opens
 * DetailRutinasActivity with no extras. The options menu handles sharing, store pages and back
 * navigation, and the lifecycle overrides pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas;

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
public class Rutina6R3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice, so requests from the device with this identifier
     * are treated as test requests; other devices are unaffected.
     */
    public static final String DEVICE_ID="946BFE33D8DB70B5DC913567BC2473F3";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    TextView t_level;
    TextView t_nEjercicios;

    /**
     * Opened in private mode in onCreate; itemClicked overwrites the same keys on every tap, so
     * only the last chosen exercise is kept.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    /**
     * Rows shown by the adapter, filled by prepareWordsList; the adapter position passed to
     * itemClicked indexes straight into this list.
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_10);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // The count is fixed text, not wordsList.size(), so it has to be edited together with
        // prepareWordsList; 8 matches its eight entries.
        t_nEjercicios.setText("8");

        ImageView image=(ImageView)findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_6);

        mBottomBanner = (AdView)findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner dereferences mBottomBanner, so it can only run after the lookup on the
        // previous line.
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);

        // The toolbar must be installed as the action bar before getSupportActionBar is used to
        // show the up arrow and set the title.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas3);

        //DEFINICION DE ADMINISTRADOR DE INFORMACION
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; prepareWordsList fills it as the
        // last step of onCreate, before the screen is first drawn.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Tells the RecyclerView its own size does not change with the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);
        // A grid with a span count of 1 lays the rows out as one vertical column.
        RecyclerView.LayoutManager layoutMgr = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(layoutMgr);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and indexes wordsList directly; anything outside 0..7
        // would throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //ALMACENAR CAMPOS DE DICCIONARIO
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The Intent carries no extras, so the detail screen can only get the chosen exercise
        // through the preferences written above.
        Intent activityLearnWords = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(activityLearnWords);
    }

    /**
     * Appends the eight exercises in display order, so a second call would double the list. Each
     * Word uses one string resource for both its second and third arguments and passes hint_reps
     * with "20" and hint_series with "1".
     */
    private void prepareWordsList() {
        //WORD 1
        Word word = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.swiss_14,
                "swiss_14.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        //WORD 2
        word = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20,
                "swiss_20.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        //WORD 3
        word = new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.swiss_21,
                "swiss_21.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        //WORD 4
        word = new Word("F9B12f05Ygg", R.string.swiss_23, R.string.swiss_23,
                "swiss_23.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        //WORD 5
        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37,
                "swiss_37.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        //WORD 6
        word = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.swiss_39,
                "swiss_39.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        //WORD 7
        word = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.swiss_43,
                "swiss_43.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        //WORD 8
        word = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42,
                "swiss_42.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemThatWasClickedId = item.getItemId();

        // Share sends the app's store link as plain text through a system chooser and consumes the
        // event.
        if (itemThatWasClickedId == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // Opens a store page in whichever app handles ACTION_VIEW for that URI.
        if (itemThatWasClickedId == R.id.action_versiongold) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(webIntent);
        }

        if (itemThatWasClickedId == R.id.otrasapps) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(webIntent);

        }

        // The toolbar's up arrow arrives as android.R.id.home, and finishing returns to the
        // previous screen on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // One request is built and loaded during onCreate; nothing here schedules a retry.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);

        //--- (Opcional) AdListener para verificar el estado del banner.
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
        // The null check guards the forwarded call so the ad view pauses and resumes along with
        // the activity.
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
        // destroy releases the banner's resources when the activity ends; the view isn't used
        // after this.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
