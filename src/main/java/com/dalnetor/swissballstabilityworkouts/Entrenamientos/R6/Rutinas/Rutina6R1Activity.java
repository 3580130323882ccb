/*
 * Shows a short workout routine of four exercises in a one-column list, with fixed duration text,
 * count and image and a banner ad under it. The list object is given to AdapterRutina empty and
 * filled by prepareWordsList as the last step of onCreate. Tapping a row makes itemClicked write
 * that Word's eight values into the spWords preferences and then start DetailRutinasActivity,
 * which gets nothing in its intent, so the preferences carry the whole selection. Menu items share
 * the app, open store pages or close the screen, and the ad view follows the activity's resume,
 * pause and destroy.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas;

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
 * Lint's newer-API warnings are suppressed across this class.
 */
@SuppressLint("NewApi")
public class Rutina6R1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Registered through addTestDevice when the banner request is built, so a matching device is
     * shown test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Set once in onCreate with literal texts; nothing later updates them.
     */
    TextView t_level;
    TextView t_nEjercicios;
    // Word list - the data source
    private List<Word> wordsList;

    // Shared preferences objects
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on each tap in itemClicked and used for a single commit.
     */
    private SharedPreferences.Editor mEditor;

    // Context
    private Context mContext;

    // Main widgets
    private Toolbar mToolBar;
    /**
     * Its click listener is this activity, set in onCreate, so taps on rows arrive in itemClicked
     * with the row's position.
     */
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    //AdView Bottom
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to come first, because the lookups below search this layout and would otherwise
        // return null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Tiempo de la rutina:
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_8);
        //Número de ejercicios:
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded, so it only stays correct while prepareWordsList adds exactly four entries.
        t_nEjercicios.setText("4");
        // Imagen fija para la rutina
        ImageView imageWord = findViewById(R.id.image);
        imageWord.setImageResource(R.drawable.rutina_6);

        //Banner Ad
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner uses mBottomBanner at once without checking it, so the lookup must
        // precede the call.
        setUpBottomBanner();

        // toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        //Mostrar icono de navegación:
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Safe to call only after setSupportActionBar, which is what makes getSupportActionBar
        // non-null.
        getSupportActionBar().setTitle(R.string.rutinas1);

        //Shared preferences
        mSharedPreferences = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Inicializar lista de palabras y adaptador del reciclador
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter holds the application context and the list that prepareWordsList fills after
        // the adapter is attached.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Without this listener the adapter has no one to report taps to, and itemClicked is never
        // reached.
        mRecyclerAdapter.setListener(this);
        // animacion en agregado o eliminado de elementos
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Usamos Grid layout con una sola columna
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // vincular al adaptador
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //Preparar la lista de palabras
        prepareWordsList();
    }

    // Pasos a realizar cuando si se estaba clickando el elemento.
    @Override
    public void itemClicked(View view, int position) {

        // position must be in 0..3 for this four-entry list; a larger value throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int rutina9 = word.getTitulo();
        int res_cantidad = word.getCantidad();
        int res_series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String rutina9_Gif = word.getGif();
        String ejercicio_video = word.getVideo();
        int res_description = word.getTexto();

        //Update the sharedpreferences

        mEditor = mSharedPreferences.edit();
        // All eight keys are rewritten on every tap, so the stored exercise is always the latest
        // one tapped.
        mEditor.putInt("titulo", rutina9);
        mEditor.putInt("cantidad", res_cantidad);
        mEditor.putInt("series", res_series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", rutina9_Gif);
        mEditor.putString("video", ejercicio_video);
        mEditor.putInt("texto", res_description);
        // The synchronous commit finishes before the next activity starts; its boolean result is
        // not checked.
        mEditor.commit();


        // Started from the application context without extras, so the detail screen depends on the
        // spWords values written above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }
    // Inicializar los datos
    private void prepareWordsList() {
        // Arguments are a video id, one string resource passed twice, a GIF file name, then
        // hint_reps with "20" and hint_series with "2"; rows appear in add order.
        Word rutina9 = new Word("7E11BbxvNGo", R.string.swiss_33,R.string.swiss_33, "swiss_33.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina9);

        rutina9 = new Word("ORlR4pvdBws", R.string.swiss_30,R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina9);

        rutina9 = new Word("erjndO7ftHo", R.string.swiss_15, R.string.swiss_15,"swiss_15.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina9);

        rutina9 = new Word("AWqF9s8fYDo", R.string.swiss_2,R.string.swiss_2, "swiss_2.gif", R.string.hint_reps, "20", R.string.hint_series, "2");
        wordsList.add(rutina9);

    }

    // Infla el menu y agrega elementos al ActionBar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar el menu
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // true makes the menu inflated above visible.
        return true;
    }

    // Escuche los clics del menú
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Manejar el botón compartir pulsado
        int id = item.getItemId();

        // Builds a plain-text send intent with the app's store link and wraps it in a chooser
        // titled "Share with".
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }
        // The two store-page branches start a view intent and fall through, reaching the home
        // check and finally super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // The toolbar's up arrow closes the activity, returning to whatever screen is beneath it
        // in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Anything not matched above is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests a single ad with DEVICE_ID marked as a test device; the attached listener's two
     * callbacks are empty.
     */
    private void setUpBottomBanner() {

            // Construct ad
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

            // Request single ad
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
        if (mBottomBanner != null) {
            // Restarts the banner's ad processing when the activity returns to the foreground.
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops the banner's ad processing while the activity is paused.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroys the banner at the end of the activity's life if it was ever found.
            mBottomBanner.destroy();
        }
    }
}
