/*
 * Base screen for routine 3's workouts: each subclass only fixes the title through its constructor
 * and adds exercises in prepareWordsList. onCreate sets up the header, the banner and the toolbar,
 * hands an empty list to AdapterRutina, then lets the subclass fill that same list, so the adapter
 * sees the exercises through the shared reference. A tap arrives at itemClicked with a list
 * position, which must match the order of the adds. The tapped Word is written field by field to
 * "spWords", under the keys DetailRutinasActivity reads, before that screen starts.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.DetailRutinasActivity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.AdapterRutina;
import com.dalnetor.swissballstabilityworkouts.MainActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A workout of routine 3, written like Rutina3R8Activity: lists the exercises its subclass adds. A
 * tapped row's data is written to the shared "spWords" preferences, and then the detail screen
 * opens.
 */
public abstract class Rutina3RutinaActivity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to addTestDevice so that ad requests from the device with this id are marked as test
     * requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Assigned in onCreate and then resumed, paused and destroyed along with the activity.
     */
    private AdView mBottomBanner;
    /**
     * Opened once in onCreate and reused by every tap; it is the same file the detail screen
     * reads.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * The one list shared with the adapter; rows and click positions both index into it.
     */
    private List<Word> wordsList;
    /**
     * String id for the toolbar, set by the subclass constructor before onCreate runs.
     */
    private final int titulo;

    /** @param titulo the workout's title (string id) */
    protected Rutina3RutinaActivity(int titulo) {
        // Android builds activities through their public no-argument constructor, which is why
        // each subclass has one that calls this with its title.
        this.titulo = titulo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header text and image are the same for every routine 3 workout; only the title and
        // the list differ.
        setContentView(R.layout.activity_rutinas_ejercicios);
        ((TextView) findViewById(R.id.t_level)).setText(R.string.rutina3);
        ((ImageView) findViewById(R.id.image)).setImageResource(R.drawable.rutina_3);

        // Loaded early in onCreate; the lifecycle methods below assume the banner is assigned.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        mBottomBanner.loadAd(new AdRequest.Builder().addTestDevice(DEVICE_ID).build());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setTitle(int) takes the string id supplied by the subclass.
        getSupportActionBar().setTitle(titulo);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // It starts empty and the adapter keeps this reference, so filling it later in onCreate is
        // enough for the rows to appear, since the list is not laid out until after onCreate
        // returns.
        wordsList = new ArrayList<>();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reciclador);
        AdapterRutina adapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The list's own size does not depend on how many rows it holds.
        recyclerView.setHasFixedSize(true);
        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span of 1 gives a single column of rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        // Filled after the adapter is attached; the count shown next uses the list size, for
        // example 8 for Rutina3R10Activity.
        prepareWordsList(wordsList);
        ((TextView) findViewById(R.id.t_nEjercicios)).setText(String.valueOf(wordsList.size()));
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from AdapterRutina's holder, so it indexes the same list the rows
        // were bound from.
        Word word = wordsList.get(position);
        // Keys and types must match what DetailRutinasActivity reads: titulo, texto, cantidad and
        // series as ints, and the rest as strings. Reading a key with the other type throws
        // ClassCastException.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("titulo", word.getTitulo());
        editor.putInt("cantidad", word.getCantidad());
        editor.putInt("series", word.getSeries());
        editor.putString("cantidad_a", word.getCantidad_a());
        editor.putString("series_a", word.getSeries_a());
        editor.putString("gif", word.getGif());
        editor.putString("video", word.getVideo());
        editor.putInt("texto", word.getTexto());
        // commit writes synchronously, so the values are in place before the detail screen starts
        // and reads them.
        editor.commit();

        // Each tap starts a new detail screen; the back button returns to this list.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /** Adds the workout's exercises; the order of the adds is both the display order and the click index. */
    protected abstract void prepareWordsList(List<Word> wordsList);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share supplies the share, gold version and other apps items that
        // MainActivity.onMenuItem handles.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this workout, returning to whatever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Shared items are handled by MainActivity.onMenuItem, and anything else falls back to the
        // default handling.
        return MainActivity.onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed after super.onResume, mirroring the pause below.
        mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the banner stops its ad work while this screen is not in the foreground.
        mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is destroyed with the activity and is not used after this.
        mBottomBanner.destroy();
    }
}
