/*
 * Shows one workout routine as a fixed list of four exercise cards in a single-column
 * RecyclerView, with a header, a toolbar menu and a bottom banner ad. onCreate builds the views
 * and adapter, then fills the list that the adapter already holds. A tap on a card calls back into
 * itemClicked, which writes that card's Word fields into the "spWords" preferences and then opens
 * DetailRutinasActivity with an empty intent, so preferences are the only channel for the data.
 * The banner is loaded once and then follows the activity's resume, pause and destroy calls.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo3.Rutinas;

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
 * Silences lint's API-level checks for every member of the class.
 */
@SuppressLint("NewApi")
public class R9M3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Passed to the ad request builder so that this one device is served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private RecyclerView mRecyclerView;
    /**
     * The same list instance is given to the adapter, so itemClicked's position index and the
     * adapter's rows refer to the same elements.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private AdView mBottomBanner;

    AdapterRutina mRecyclerAdapter;

    private Context mContext;

    TextView t_level, t_nEjercicios;

    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new editor on every click rather than kept from the previous one.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById call below, or those lookups find
        // nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_12);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the four cards added in prepareWordsList; the two must change
        // together.
        t_nEjercicios.setText("4");

        ImageView image = (ImageView) findViewById(R.id.image);

        image.setImageResource(R.drawable.rutina_4);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar on the line above is what makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter starts over an empty list; prepareWordsList fills it later in onCreate,
        // before the screen is first drawn, so no change notification is sent.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Must run after mSharedPreferences is set, since cards can be clicked once they exist.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, final int position) {
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        //Guardar valores de word
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit writes synchronously and returns a success flag that is ignored here, so the
        // values are stored before the next activity starts.
        mEditor.commit(); // Se confirman los cambios realizados
        //Abrir nueva activity
        Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);
    }

    // CREAR LOS VALORES PARA CADA TARJETA
    private void prepareWordsList() {
        // TARJETA 1
        Word word = new Word("k5wlAAXa3qo",
                R.string.swiss_14,
                R.string.musculo_12,
                "swiss_14.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"3");
        // Cards are added in display order, so the add order fixes each card's click position.
        wordsList.add(word);
        // TARJETA 2
        word = new Word("lEyFzUkxfhg",
                R.string.swiss_32,
                R.string.musculo_12,
                "swiss_32.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"3");
        wordsList.add(word);
        // TARJETA 3
        word = new Word("dhmoHAvAFqI",
                R.string.swiss_34,
                R.string.musculo_12,
                "swiss_34.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"3");
        wordsList.add(word);
        // TARJETA 4
        word = new Word("KYQY4hhXC3s",
                R.string.swiss_35,
                R.string.musculo_12,
                "swiss_35.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"3");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share,menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The share action wraps a plain-text send intent in a chooser.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        } else if (id == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        } else if (id == R.id.otrasapps){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(i);
        }


        // The toolbar's up arrow just finishes this activity instead of navigating to a declared
        // parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    // BANNER INFERIOR
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The ad request is issued before the listener is attached.
        mBottomBanner.loadAd(adRequest);
        // Set an AdListener to be notified of important events.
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
        // The null checks keep these lifecycle hooks from failing when the banner view was not
        // found in the layout.
        if(mBottomBanner!=null)
            mBottomBanner.resume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner!=null)
            mBottomBanner.pause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the banner after super.onDestroy releases the ad view's resources together
        // with the activity.
        if(mBottomBanner!=null)
            mBottomBanner.destroy();
    }


}
