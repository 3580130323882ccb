/*
 * Lists the exercises of one routine day as a single-column RecyclerView of seven cards, with a
 * bottom ad banner, under the R.string.rutina10 header and the R.string.dia5 title. onCreate fills
 * the header, ad and toolbar, attaches AdapterRutina to wordsList with this activity as listener,
 * and fills wordsList last. Tapping a card stores its Word fields under fixed keys in the
 * "spWords" preferences and then starts DetailRutinasActivity, so the next screen gets the card
 * through shared storage and not through Intent extras. The menu shares the app or opens store
 * pages, and the lifecycle callbacks keep the banner in step with the activity.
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
public class R4Dia5Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    /**
     * The card list in display order; itemClicked uses the adapter position as an index into it.
     */
    private List<Word> wordsList;
    private SharedPreferences.Editor  mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Built over wordsList in onCreate; it delivers taps to itemClicked.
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
        // A literal, not wordsList.size(); it agrees with the seven entries added in
        // prepareWordsList and does not follow edits to that list by itself.
        t_nEjercicios.setText("7");

        //Establece la imagen en cada actividad segun su nivel de rutina
        ImageView ivImage = (ImageView) findViewById(R.id.image);
        ivImage.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Has to come after the banner view is looked up, because setUpBottomBanner uses
        // mBottomBanner without checking it.
        setUpBottomBanner();


        //Inicio de la ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Shows the Up arrow; its android.R.id.home click is handled in onOptionsItemSelected by
        // finishing this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //OJO CAMBIAR EL TITULO EN CADA ACTIVIDAD
        getSupportActionBar().setTitle(R.string.dia5);
        //Fin del toolbar

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // wordsList is still empty when it goes to the adapter; prepareWordsList fills it as the
        // last step of onCreate, before anything is laid out.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes the adapter's ClickListener callbacks to itemClicked in this activity.
        mRecyclerAdapter.setListener(R4Dia5Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a plain single column of cards.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        //Obtiene los datos de cada card y los guarda en SharedPreferences para la siguiente actividad
        Word word = wordsList.get(position);
        // Example: position 2 reads the third entry, which repeats R.string.swiss_8 but with "12"
        // where the first entry has "10".
        int nombre = word.getTitulo();
        int reps = word.getCantidad();
        int series = word.getSeries();
        String reps_a= word.getCantidad_a();
        String series_a= word.getSeries_a();
        String gif= word.getGif();
        String video= word.getVideo();
        int texto= word.getTexto();

        // Each tap takes a new editor and rewrites every key, so the stored values always belong
        // to the card tapped last.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",nombre);
        mEditor.putInt("cantidad",reps);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",reps_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit() is synchronous and completes before startActivity, so the values are saved
        // before the detail screen opens; renaming any key breaks whatever reads "spWords".
        mEditor.commit();

        // The Intent carries no extras; the tapped card's data travels only through the
        // preferences just committed.
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);
    }

    /**
     * Builds the day's cards in order. Each call passes a code string, one string resource twice,
     * a gif file name, and a label-and-text pair each for repetitions and series.
     */
    private void prepareWordsList(){

        Word word = new Word("tFg4-aOqNV8",R.string.swiss_8, R.string.swiss_8,"swiss_8.gif",
                R.string.hint_reps,"10",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("EHquGc9Psuo",R.string.swiss_48, R.string.swiss_48,"swiss_48.gif",
                R.string.hint_reps,"10",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("tFg4-aOqNV8",R.string.swiss_8, R.string.swiss_8,"swiss_8.gif",
                R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        word = new Word("lEyFzUkxfhg",R.string.swiss_32, R.string.swiss_32,"swiss_32.gif",
                R.string.hint_reps,"12",R.string.hint_series,"3");
        wordsList.add(word);
        // This entry and the next pass "2" as series text, where the rest of the day passes "3".
        word = new Word("sd3r3jLIyIc",R.string.swiss_37, R.string.swiss_37,"swiss_37.gif",
                R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("3QjbAbLbAz4",R.string.swiss_3, R.string.swiss_3,"swiss_3.gif",
                R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word = new Word("iZyPjx0K3E4",R.string.swiss_42, R.string.swiss_42,"swiss_42.gif",
                R.string.hint_reps,"18",R.string.hint_series,"3");
        wordsList.add(word);
    }
    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the menu_share items visible.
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
        // This branch and the next one do not return after starting the view Intent, so control
        // goes on to the home check and then returns the superclass result.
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
            // Closes this screen, which brings back the previous one in the back stack.
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // The built request flags the device that matches DEVICE_ID as a test device. The listener
        // is set after the load starts and both of its callbacks are empty, so ad events cause no
        // action.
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
        // The null checks in these three callbacks guard the banner calls; together they resume,
        // pause and release the banner in step with the activity's lifecycle.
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
