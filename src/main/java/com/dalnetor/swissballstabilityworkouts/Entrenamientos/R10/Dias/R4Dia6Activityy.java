/*
 * Lists the exercises of one routine day as a single-column RecyclerView of six cards, with a
 * bottom ad banner, under the R.string.rutina10 header and the R.string.dia6 title. onCreate fills
 * the header, ad and toolbar, sets AdapterRutina over wordsList with this activity as click
 * listener, and adds the entries last. A tap writes the tapped Word's fields into the "spWords"
 * preferences and starts DetailRutinasActivity, so shared storage carries the selection instead of
 * Intent extras. The menu shares the app or opens store pages, and the lifecycle callbacks resume,
 * pause and release the banner.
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
public class R4Dia6Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    /**
     * Card data in display order; itemClicked uses the adapter position as its index.
     */
    private List<Word> wordsList;
    private SharedPreferences.Editor  mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Made over wordsList in onCreate; it forwards taps to itemClicked.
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
        // Set by hand to "6", unlike the other day screens' "7", and it matches the six entries in
        // prepareWordsList; it is not computed from the list size.
        t_nEjercicios.setText("6");

        //Establece la imagen en cada actividad segun su nivel de rutina
        ImageView ivImage = (ImageView) findViewById(R.id.image);
        ivImage.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Depends on the findViewById above, because setUpBottomBanner calls methods on
        // mBottomBanner directly.
        setUpBottomBanner();


        //Inicio de la ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the Up arrow, which onOptionsItemSelected handles under android.R.id.home by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //OJO CAMBIAR EL TITULO EN CADA ACTIVIDAD
        getSupportActionBar().setTitle(R.string.dia6);
        //Fin del toolbar

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list is empty when it is handed over; prepareWordsList fills it at the end of
        // onCreate, before the first layout.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Makes the adapter's ClickListener calls land in itemClicked.
        mRecyclerAdapter.setListener(R4Dia6Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the cards out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        //Obtiene los datos de cada card y los guarda en SharedPreferences para la siguiente actividad
        Word word = wordsList.get(position);
        // Example: position 0 reads the first entry, built with R.string.swiss_20, "12" and "4",
        // the only entry of this day that passes "4".
        int nombre = word.getTitulo();
        int reps = word.getCantidad();
        int series = word.getSeries();
        String reps_a= word.getCantidad_a();
        String series_a= word.getSeries_a();
        String gif= word.getGif();
        String video= word.getVideo();
        int texto= word.getTexto();

        // A new editor on each tap overwrites every key, so the preferences hold only the card
        // tapped most recently.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",nombre);
        mEditor.putInt("cantidad",reps);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",reps_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // The synchronous commit() finishes before startActivity, so the saved values exist when
        // the detail screen starts; these key names have to match whatever reads "spWords".
        mEditor.commit();

        // Attaches no extras; the selection reaches the next screen only through the preferences
        // committed above.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * Creates the day's cards in display order. Each call passes a code string, one string
     * resource twice, a gif file name, and two label-and-text pairs.
     */
    private void prepareWordsList(){

        Word word = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20,"swiss_20.gif",
                R.string.hint_reps,"12",R.string.hint_series,"4");
        wordsList.add(word);
        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.swiss_32,"swiss_32.gif",
                R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.swiss_51,"swiss_51.gif",
                R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.swiss_39,"swiss_39.gif",
                R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        // Repeats the third entry with identical arguments; it still appears as its own card with
        // its own position.
        word = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.swiss_51,"swiss_51.gif",
                R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("V6HGsgeLkvo",R.string.swiss_40, R.string.swiss_40,"swiss_40.gif",
                R.string.hint_reps,"15",R.string.hint_reps,"20 Min");
        wordsList.add(word);

    }
    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the items inflated from menu_share.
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
        // Without a return, this branch and the next one continue after starting the view Intent
        // to the home check, and then return the superclass result.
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
            // Ends this screen, which returns to the one beneath it in the back stack.
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // The request flags the device that matches DEVICE_ID as a test device. Loading starts
        // before the listener is attached, and its two empty callbacks mean ad events change
        // nothing.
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
        // The null-checked banner calls here and in onPause and onDestroy keep the ad in step with
        // the activity, resuming it in front, pausing it when hidden and releasing it at the end.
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
