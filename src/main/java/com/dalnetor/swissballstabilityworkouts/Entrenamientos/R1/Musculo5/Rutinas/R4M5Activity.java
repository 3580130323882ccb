/*
 * Shows a fixed routine of three exercises in a one-column RecyclerView, with a toolbar and an ad
 * banner at the bottom. onCreate sets up the views and an adapter over an empty list, and
 * prepareWordsList then adds the entries. A tap reaches itemClicked, which stores the chosen
 * exercise in the "spWords" preferences and starts DetailRutinasActivity. The menu handles
 * sharing, two store links and Up, and the lifecycle callbacks forward resume, pause and destroy
 * to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas;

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
 * Implements AdapterRutina.ClickListener; onCreate registers this activity with setListener so row
 * taps arrive in itemClicked.
 */
@SuppressLint("NewApi")
public class R4M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;

    /**
     * Exercises in display order; itemClicked uses its position argument as an index here.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private AdView mBottomBanner;
    /**
     * Given to addTestDevice, so a device with this ID receives test ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new editor on each click and used only until commit.
     */
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A literal that matches the three Word objects added in prepareWordsList; it is not
        // computed from the list, so it must be kept in step by hand.
        t_nEjercicios.setText("3");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_3);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner must be found first, because setUpBottomBanner calls loadAd on it
        // immediately.
        setUpBottomBanner();

        mToolBar = findViewById(R.id.toolbar);
        // getSupportActionBar reads the toolbar set here, so this call must come first; the Up
        // arrow it enables reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas4);


        // Opened once and shared by every click, so each tap overwrites the same keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);



        wordsList = new ArrayList<>();

        //Referencias y objetos
        mRecyclerView = findViewById(R.id.reciclador);

        //Crear el adaptador con la lista
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        //Definir el tamaño
        mRecyclerView.setHasFixedSize(true);

        //Configurar el listener de click
        mRecyclerAdapter.setListener(this);


        //Configurar la animación
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //Configurar el layout
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        //Aplicar el adaptador
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called last in onCreate, before the first layout, so the three entries are visible
        // without a change notification as long as the adapter reads this list; entries added
        // later would need one.
        prepareWordsList();
    }



    @Override
    public void itemClicked(View v, int position) {


        // Valid positions are 0 to 2; anything else makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The intent below carries no extras, so these keys are the only data handed on, and each
        // tap replaces the previous tap's values.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);

        // commit is synchronous, so the values are written before startActivity runs.
        mEditor.commit();

        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity (intent);

    }

    /**
     * Adds three exercises in list order, each with its own title resource and a GIF named after
     * it, and with the same muscle label and the same "15" and "4" beside the reps and series
     * hints.
     */
    private void prepareWordsList() {
        Word word = new Word("YahRwMmUJoI",R.string.swiss_31, R.string.musculo_6,"swiss_31.gif",R.string.hint_reps, "15",R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("kiYTHIWcJGQ",R.string.swiss_39, R.string.musculo_6,"swiss_39.gif",R.string.hint_reps, "15",R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("V6HGsgeLkvo",R.string.swiss_40, R.string.musculo_6,"swiss_40.gif",R.string.hint_reps, "15",R.string.hint_series, "4");
        wordsList.add(word);


    }


    /**
     * Inflates menu_share for onOptionsItemSelected to handle; returning true makes the menu
     * appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;}


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share and home return true; the two store-link branches start their intent, then fail
        // the home check and fall through to the superclass call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sent as plain text through the system chooser, so the user selects the target app.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            String shareContent = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareContent);

            startActivity(Intent.createChooser(sharingIntent, "Share with"));

            return true;}


        if (id == R.id.action_versiongold) {
            // Opens the URI in whichever app handles ACTION_VIEW for it.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(browserIntent);
        }

        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(browserIntent);
        }


        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // finish closes this screen and returns to the previous one on the back stack.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The request is sent before the listener is set; both callbacks are empty, so load and close
     * events change nothing here.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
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
        // The null check only matters if the layout lacks the banner view; onCreate assigns the
        // field before this runs.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the resume in onResume, so the banner follows the activity's foreground
        // state.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner together with the activity; it must not be used afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
