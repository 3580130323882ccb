/*
 * Shows day two of the seventh routine as a single-column list of seven exercises. onCreate sets
 * the header and the banner ad, wires the toolbar and RecyclerView, then adds the entries. A tap
 * looks up the matching Word in wordsList by position, stores its fields in the "spWords"
 * preferences and starts DetailRutinasActivity, which gets no Intent extras. The menu offers
 * sharing, store links and up navigation. The banner follows the activity lifecycle through
 * onResume, onPause and onDestroy.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias;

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
 * The class acts as the adapter's click listener; onCreate passes this activity to setListener,
 * and the adapter then calls itemClicked.
 */
@SuppressLint("NewApi")
public class R1Dia2Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * This list is shared between the adapter, which is constructed with it, and itemClicked,
     * which reads from it. Entries are added only once, in prepareWordsList.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * setUpBottomBanner passes this value to addTestDevice, so requests from that device are
     * marked as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sets the layout first, because the findViewById calls that follow need the inflated
        // views.
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // The header count is typed by hand; it must be kept equal to the seven entries added in
        // prepareWordsList.
        t_nEjercicios.setText("7");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_7);

        //Banner Bottom
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // The banner view must be looked up before this call, because setUpBottomBanner calls
        // loadAd on it.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar first lets getSupportActionBar return it for the up arrow and the
        // title.
        setSupportActionBar(mToolBar);

        //ToolBar name title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia2);



        // itemClicked writes to this same "spWords" file, and MODE_PRIVATE keeps it private to the
        // app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added after setAdapter, into the same list instance that was passed to the
        // adapter constructor.
        prepareWordsList();

    }


    @Override
    public void itemClicked(View view, int position) {


        // The position must lie in 0 to 6; ArrayList.get throws IndexOutOfBoundsException for
        // anything else.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each key is overwritten on every tap, so only the most recently tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are written, so they are stored before the next screen
        // opens.
        mEditor.commit();

        // The Intent has no extras; the detail screen depends on the preference values stored just
        // above.
        Intent d_ejercicios = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(d_ejercicios);

    }


    private void prepareWordsList() {

        // Arguments follow the Word constructor's order: a video ID, two string resources, a GIF
        // name, then two label and value pairs, hint_reps with "12" and hint_series with "4".
        Word ejercicio1 = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(ejercicio1);

        Word ejercicio2 = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(ejercicio2);

        Word ejercicio3 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(ejercicio3);

        Word ejercicio4 = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20, "swiss_20.gif", R.string.hint_reps, "12", R.string.hint_series, "2");
        wordsList.add(ejercicio4);

        Word ejercicio5 = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1, "swiss_1.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(ejercicio5);

        Word ejercicio6 = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "18", R.string.hint_series, "2");
        wordsList.add(ejercicio6);

        // This is the same exercise as ejercicio1 with higher values, "18" with 3 series instead
        // of "12" with 4, so it appears at both position 0 and position 6.
        Word ejercicio7 = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "18", R.string.hint_series, "3");
        wordsList.add(ejercicio7);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true tells the framework to display the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        // Shares the store link as plain text through a chooser, and returns true because the item
        // is handled.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        // Opens the pro package's store page. Without a return here, execution continues through
        // the remaining checks to the superclass call.
        if (id == R.id.action_versiongold) {

            Intent i = new Intent(android.content.Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);

        }




        if (id == R.id.otrasapps) {

            Intent i = new Intent(android.content.Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(i);

        }


        // This branch handles the up arrow enabled in onCreate; finish closes this screen and goes
        // back.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not handled above fall through to the superclass for default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loadAd runs before setAdListener, and the listener's callbacks are empty, so ad events
        // are ignored.
        mBottomBanner.loadAd(adRequest);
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
        // Resumes the banner together with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops banner activity while the screen is paused.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroys the banner with the activity, and it must not be used afterwards.
            mBottomBanner.destroy();
        }
    }

}
