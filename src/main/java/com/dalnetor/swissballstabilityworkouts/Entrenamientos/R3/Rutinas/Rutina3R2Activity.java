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
 * Routine 3, workout 2: lists five exercises. A tapped row's data is written to the shared
 * "spWords" preferences, and then the detail screen opens.
 */
public class Rutina3R2Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        ((TextView) findViewById(R.id.t_level)).setText(R.string.rutina3);
        // Typed in by hand: the number of entries that prepareWordsList adds.
        ((TextView) findViewById(R.id.t_nEjercicios)).setText("5");
        ((ImageView) findViewById(R.id.image)).setImageResource(R.drawable.rutina_3);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        mBottomBanner.loadAd(new AdRequest.Builder().addTestDevice(DEVICE_ID).build());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas2);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reciclador);
        AdapterRutina adapter = new AdapterRutina(getApplicationContext(), wordsList);
        recyclerView.setHasFixedSize(true);
        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("titulo", word.getTitulo());
        editor.putInt("cantidad", word.getCantidad());
        editor.putInt("series", word.getSeries());
        editor.putString("cantidad_a", word.getCantidad_a());
        editor.putString("series_a", word.getSeries_a());
        editor.putString("gif", word.getGif());
        editor.putString("video", word.getVideo());
        editor.putInt("texto", word.getTexto());
        editor.commit();

        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }

    /** The order of the adds is both the display order and the click index. */
    private void prepareWordsList() {
        wordsList.add(new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.swiss_7, "swiss_7.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("nvvgNI-0bX0", R.string.swiss_10, R.string.swiss_10, "swiss_10.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.swiss_11, "swiss_11.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return MainActivity.onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBottomBanner.destroy();
    }
}
