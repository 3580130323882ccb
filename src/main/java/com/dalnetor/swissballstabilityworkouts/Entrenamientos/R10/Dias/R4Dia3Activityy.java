/*
 * Lists the exercises of one routine day as a single-column RecyclerView of seven cards, with a
 * bottom ad banner, under the R.string.rutina10 header and the R.string.dia3 title. onCreate sets
 * up the header, the ad and the toolbar, wires AdapterRutina to wordsList with this activity as
 * its click listener, and only then fills wordsList. A tap copies the tapped Word's fields into
 * the "spWords" preferences and starts DetailRutinasActivity, so the card's data moves through
 * shared storage rather than Intent extras. The menu shares the app or opens store pages, and the
 * lifecycle callbacks pass resume, pause and destroy on to the banner.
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
public class R4Dia3Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    /**
     * Holds the cards behind the list; itemClicked indexes it with the adapter position, so its
     * order must match the order shown.
     */
    private List<Word> wordsList;
    private SharedPreferences.Editor  mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Created in onCreate over wordsList; it reports taps back through itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        //Establece la cabecera en cada actividad segun su nivel de rutina
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        //Establece el número de ejercicios por día segun su nivel de rutina
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded rather than taken from wordsList.size(); it matches the seven entries added
        // in prepareWordsList and has to be changed by hand whenever that list changes.
        t_nEjercicios.setText("7");

        //Establece la imagen en cada actividad segun su nivel de rutina
        ImageView ivImage = (ImageView) findViewById(R.id.image);
        ivImage.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Has to run after the banner view is looked up, because setUpBottomBanner uses
        // mBottomBanner directly.
        setUpBottomBanner();


        //Inicio de la ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Turns on the Up arrow, whose android.R.id.home click onOptionsItemSelected handles by
        // finishing this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //OJO CAMBIAR EL TITULO EN CADA ACTIVIDAD
        getSupportActionBar().setTitle(R.string.dia3);
        //Fin del toolbar

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty; prepareWordsList adds the entries at
        // the end of onCreate, before the first layout pass.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so that the adapter's ClickListener calls arrive in itemClicked.
        mRecyclerAdapter.setListener(R4Dia3Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid act as a single vertical column of cards.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        //Obtiene los datos de cada card y los guarda en SharedPreferences para la siguiente actividad
        Word word = wordsList.get(position);
        // Example: position 0 reads the first entry built in prepareWordsList, the one made with
        // R.string.swiss_4 and "12".
        int nombre = word.getTitulo();
        int reps = word.getCantidad();
        int series = word.getSeries();
        String reps_a= word.getCantidad_a();
        String series_a= word.getSeries_a();
        String gif= word.getGif();
        String video= word.getVideo();
        int texto= word.getTexto();

        // A new editor is taken on each tap and every key below is overwritten, so the preferences
        // always describe the card tapped last.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",nombre);
        mEditor.putInt("cantidad",reps);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",reps_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit() writes synchronously and returns before the detail screen is started, so the
        // stored values are already in place when it opens; these key names are the contract with
        // whatever reads "spWords".
        mEditor.commit();

        // No extras are attached; the chosen card reaches the next screen only through the
        // preferences written above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * Builds the day's cards in display order. Each call passes a code string, the same string
     * resource twice, a gif file name, and two label-and-text pairs, one for repetitions and one
     * for series.
     */
    private void prepareWordsList(){

        Word word = new Word("nb94nn_K3YI",R.string.swiss_4, R.string.swiss_4,"swiss_4.gif",
                R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("sf1wqN7tj2w",R.string.swiss_5, R.string.swiss_5,"swiss_5.gif",
                R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("4f1IapRlMbc",R.string.swiss_6, R.string.swiss_6,"swiss_6.gif",
                R.string.hint_reps,"20",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("3QjbAbLbAz4",R.string.swiss_3, R.string.swiss_3,"swiss_3.gif",
                R.string.hint_reps,"25",R.string.hint_series,"3");
        wordsList.add(word);
        // Repeats the first exercise with "30" in place of "12"; duplicates are separate list
        // entries with their own positions.
        word = new Word("nb94nn_K3YI",R.string.swiss_4, R.string.swiss_4,"swiss_4.gif",
                R.string.hint_reps,"30",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("sf1wqN7tj2w",R.string.swiss_5, R.string.swiss_5,"swiss_5.gif",
                R.string.hint_reps,"18",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("JCQNNF6kf8Q",R.string.swiss_20, R.string.swiss_20,"swiss_20.gif",
                R.string.hint_reps,"18",R.string.hint_series,"3");
        wordsList.add(word);


    }
    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the items inflated from menu_share show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {

            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }
        // Unlike the share branch, this branch and the next one do not return, so after the view
        // Intent starts, control goes on to the home check and ends in the superclass call.
        if(id==R.id.action_versiongold){
            Intent gold = new Intent(Intent.ACTION_VIEW);
            gold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(gold);
        }
        if(id==R.id.otrasapps){
            Intent apps = new Intent(Intent.ACTION_VIEW);
            apps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(apps);
        }
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // Finishing brings back the screen below this one in the back stack.
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // The request marks the device that matches DEVICE_ID as a test device. Loading starts
        // before the listener is attached, and both callbacks are empty, so ad events trigger
        // nothing here.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
        // Restarts the banner when the activity comes back to the front; onPause stops it while
        // the screen is hidden, and onDestroy releases it when the activity ends.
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
