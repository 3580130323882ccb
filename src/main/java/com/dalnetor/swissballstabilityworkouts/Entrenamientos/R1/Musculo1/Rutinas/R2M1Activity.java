/*
 * Lists a ten-entry routine built from five exercises repeated in the same order, and forwards a
 * tapped entry to DetailRutinasActivity. onCreate sets up the header, banner and toolbar, then the
 * RecyclerView, and prepareWordsList fills the adapter's list last. The selection travels through
 * the "spWords" preferences file. itemClicked overwrites the same eight keys the other routine
 * screens use and commits them before starting the detail activity. The options menu and the
 * banner lifecycle hooks act the same way as in the sibling screens.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo1.Rutinas;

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
public class R2M1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {


    /**
     * Registered as a test device in setUpBottomBanner, so requests from that device are answered
     * with test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    private Context mContext;

    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    /**
     * The adapter and itemClicked use this same list object. Duplicate entries are allowed,
     * because each position is read on its own.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;

    /**
     * Target of the writes in itemClicked. The detail Intent carries no extras, so this file is
     * how the chosen exercise reaches the next screen.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;




    TextView t_level;
    TextView t_nEjercicios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_1);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Hard-coded "10", which counts every entry including the five repeats; it is not derived
        // from wordsList.size().
        t_nEjercicios.setText("10");



        ImageView imageView = (ImageView)findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_10);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // loadAd inside setUpBottomBanner needs mBottomBanner assigned, which is why the lookup
        // comes directly before this call.
        setUpBottomBanner();

        //ToolBar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar set one line earlier. The up arrow enabled here
        // is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas2);

        //Herramientas y ajustes para el RecyclerView
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView)findViewById(R.id.reciclador);
        // The adapter gets the list while it is empty; the ten entries are added at the end of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A one-span GridLayoutManager lays the exercises out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the RecyclerView, adapter and listener are all set.
        prepareWordsList();

    }

    //Implementar un Clickee para leer item por item del array
    @Override
    public void itemClicked(View view, int position) {

        // Valid positions are 0 to 9. For example, position 7 is the second copy of the
        // R.string.swiss_24 entry, and a position of 10 or more would throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();


        // Instance Shared Preference
        mEditor = mSharedPreferences.edit();
        // Keys are fixed and shared with the other routine screens, so each tap replaces whatever
        // selection was stored before.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit finishes writing before it returns, so startActivity below always runs after the
        // values are stored.
        mEditor.commit();


        // Send Data
        startActivity(new Intent(getApplication(),DetailRutinasActivity.class));

    }

    /**
     * Adds the five exercises in the order 28, 33, 24, 15, 16, then the same five again. All
     * entries carry "15" after R.string.hint_reps and "1" after R.string.hint_series.
     */
    private void prepareWordsList() {
        //Aqui se carga la informacion

        Word word = new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.musculo_1, "swiss_28.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        Word word1 = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_1, "swiss_33.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word1);

        Word word2 = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_1, "swiss_24.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word2);

        Word word3 = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_1, "swiss_15.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word3);

        Word word4 = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_1, "swiss_16.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word4);

        // The second pass starts here. Entries 5 to 9 repeat entries 0 to 4 with identical
        // arguments, so tapping position 0 or position 5 stores exactly the same values.
        Word word5 = new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.musculo_1, "swiss_28.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word5);

        Word word6 = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_1, "swiss_33.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word6);

        Word word7 = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_1, "swiss_24.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word7);

        Word word8 = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_1, "swiss_15.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word8);

        Word word9 = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_1, "swiss_16.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word9);

    }


    /*
     * Metodos para agregar un menu a la actividad llamada
     *
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share supplies the share, gold and other-apps items handled below; returning true
        // shows the menu.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share case returns from this switch. After the gold or other-apps intent
        // starts, control reaches the home switch and then super.onOptionsItemSelected.
        switch (item.getItemId()) {
            case R.id.action_share:

                Intent share = new Intent(Intent.ACTION_SEND);
                // A plain-text ACTION_SEND wrapped in createChooser lets the user choose the
                // receiving app on every share.
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
                startActivity(Intent.createChooser(share, "Share with"));
                return true;

        }

        if (item.getItemId() == R.id.action_versiongold) {
            // ACTION_VIEW hands the parsed link to whichever app handles it.
            Intent goldversion2 = new Intent(Intent.ACTION_VIEW);
            goldversion2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(goldversion2);

        }

        if (item.getItemId() == R.id.otrasapps) {
            Intent awgstudios = new Intent(Intent.ACTION_VIEW);
            awgstudios.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(awgstudios);

        }

        //Opcion para el boton atras
        switch (item.getItemId()) {
            // The toolbar up arrow logs the press and finishes, returning to the previous screen.
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();

                return true;
        }


        // Handles items not matched above, and is also reached after either if block.
        return super.onOptionsItemSelected(item);
    }

    /*
     * Metodos para Funcion Anuncios
     */
    private void setUpBottomBanner() {
        // The test device is set on the builder, since the built request is what loadAd receives.
        AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

        mBottomBanner.loadAd(adRequest);


        // Empty callbacks: ad load and close events have no effect on this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }
    /*
    * Metodos para activar por ejemplo si se va desde principal pausar los anuncios
     */
    @Override
    protected void onResume() {
          super.onResume();
        // Each hook first calls super, then forwards the same lifecycle step to the banner when it
        // exists.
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
         // Releases the banner's resources on destroy; the field is not touched again afterwards.
         mBottomBanner.destroy();
        }
    }


}
