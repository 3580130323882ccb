/*
 * Shows one day's workout as a single-column list of ten exercise entries under a heading, an
 * image and a bottom banner ad, and opens a detail screen when an entry is tapped. onCreate wires
 * up the layout, the banner, the toolbar and the RecyclerView, then fills wordsList through
 * prepareWordsList. A tap reaches itemClicked, which copies the tapped entry's fields into the
 * "spWords" preferences before starting DetailRutinasActivity, so the values travel through
 * preferences rather than intent extras. The options menu offers sharing, two store pages and back
 * navigation, and the lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias;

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
 * Turns off lint's NewApi check for the whole class, so calls above the minimum API level are not
 * flagged here.
 */
@SuppressLint("NewApi")
public class R2Dia19Activityy  extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Holds the exercises in display order; itemClicked uses the adapter's position directly as an
     * index into this list.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    TextView t_level;
    TextView t_nEjercicios;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so that device is served
     * test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        // The count "10" is hard-coded and matches the ten entries that prepareWordsList adds, so
        // changing the list means changing this text too.
        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        t_nEjercicios .setText("10");
        ImageView imageView= (ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_8);

        //Configuramos el banner bottom
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner dereferences mBottomBanner, so it must run after the findViewById call
        // above.
        setUpBottomBanner();
        //Configuración del Toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar returns this toolbar only after this call, and the two calls that
        // follow depend on it.
        setSupportActionBar(mToolBar);

        //Método para mostrar el botón de Atrás
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Título de la actividad
        getSupportActionBar().setTitle(R.string.dia19);


        // Private preferences file that itemClicked writes the tapped exercise into.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //RecyclerView
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        //Cargamos el adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Fixed size tells RecyclerView that its own dimensions do not depend on item count; with
        // a span count of 1 the GridLayoutManager set below lays items out as a single vertical
        // column.
        mRecyclerView.setHasFixedSize(true);
        //Para poder utilizar los items clickeables
        mRecyclerAdapter.setListener(this);

        //Animación para los items a medida que se desplaza
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Parámetros del Layout Manager
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        //Asociando adapter con recyclerview
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Preparamos la lista de ejercicios
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from AdapterRutina; a value outside 0..size-1 would make get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a= word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every tap overwrites the same eight keys, so the preferences only ever hold the most
        // recently tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto",texto);
        // commit writes synchronously, so the values are on disk before the next activity is
        // started below.
        mEditor.commit();
        //Creación de intent para mostrar todo su contenido
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }


    /**
     * Preparar las palabras que van a aparecer en la lista
     */
    private void prepareWordsList() {
        // Each Word takes a leading code string, the same string resource twice, a gif file name,
        // then hint_reps paired with a count string and hint_series paired with a series string;
        // this first entry shows "12" and "4".
        Word word = new Word("_6LTBCTSE4k",  R.string.swiss_1,R.string.swiss_1,
                "swiss_1.gif", R.string.hint_reps, "12",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("3QjbAbLbAz4",  R.string.swiss_3,R.string.swiss_3,
                "swiss_3.gif", R.string.hint_reps, "12",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("AWqF9s8fYDo",  R.string.swiss_2,R.string.swiss_2,
                "swiss_2.gif", R.string.hint_reps, "12",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("AZe_P-tnQm4",  R.string.swiss_36,R.string.swiss_36,
                "swiss_36.gif", R.string.hint_reps, "25",R.string.hint_series,"4" );
        // Later entries keep the same shape and only the count string changes (25, 15, 10); every
        // entry in this day uses "4" for series.
        wordsList.add(word);
        word = new Word("sd3r3jLIyIc",  R.string.swiss_37,R.string.swiss_37,
                "swiss_37.gif", R.string.hint_reps, "25",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("Ru7mjbhIggg",  R.string.swiss_49,R.string.swiss_49,
                "swiss_49.gif", R.string.hint_reps, "25",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("V6HGsgeLkvo",  R.string.swiss_40,R.string.swiss_40,
                "swiss_40.gif", R.string.hint_reps, "15",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("PSTCdiMbmHA",  R.string.swiss_46,R.string.swiss_46,
                "swiss_46.gif", R.string.hint_reps, "10",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("11SFfgjGvG4",  R.string.swiss_47,R.string.swiss_47,
                "swiss_47.gif", R.string.hint_reps, "15",R.string.hint_series,"4" );
        wordsList.add(word);
        word = new Word("EHquGc9Psuo",  R.string.swiss_48,R.string.swiss_48,
                "swiss_48.gif", R.string.hint_reps, "15",R.string.hint_series,"4" );
        wordsList.add(word);
    }

    //INFLAR EL MENÚ -- Con esto le damos al android la opción de mostrar el menu que hemos establecido con menu_share.xml
    @Override
    public boolean onCreateOptionsMenu (Menu menu){

        // Returning true makes the inflated menu_share items appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Elemento Id de la lista de elementos seleccionados
        int id = item.getItemId();
        // Sends the store link as plain text through a chooser titled "Share with", and returning
        // true marks the event as handled.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return  true;
        }else
        if  (id ==R.id.action_versiongold) {
            // Opens the store page in a viewer; there is no return here, so control goes on to the
            // checks below.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);
        }
        // This is a separate if rather than an else-if, so after the activity starts, execution
        // reaches the switch, which does not match, and ends at the superclass call.
        if  (id ==R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(i);
        }

        //Procesaremos opciones de menu seleccionadas
        switch (item.getItemId()) {
            //En menu se define un item con id: /android:id="@android:id/home" el cual no despliega acitividad como lo hacen los demas items
            case android.R.id.home:
                // home is the up arrow enabled in onCreate; finish closes this screen and returns
                // to the previous one.
                Log.i("ActionBar", "Atrás!");
                finish(); //Terminar la actividad y volver a la anterior.
                return true;
        }
        // Ids not handled above, including the two store items, get the superclass result.
        return super.onOptionsItemSelected(item);

    }


    //ADMOB

    private void setUpBottomBanner() {
        // The request is built with the test device, the ad is loaded, and only then is the
        // listener attached.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        //Load ads
        mBottomBanner.loadAd(adRequest);
        //Listeners
        mBottomBanner.setAdListener(new AdListener() {
            // Both callbacks are empty, so ad loading and closing cause no extra behaviour.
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
        // Each lifecycle override checks for null first, so a layout without the banner view would
        // skip these calls.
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
        // destroy releases the banner once the activity is torn down.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    }
