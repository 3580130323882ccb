/*
 * Shows a second fixed routine for the same muscle group, built like the routine 3 screen but with
 * its own toolbar title and its own six exercises. onCreate sets up the header, banner, toolbar
 * and a single-column list, then fills the list the adapter already holds. A tap on a row stores
 * that exercise's fields in the "spWords" preferences and then starts DetailRutinasActivity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo2.Rutinas;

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
public class R4M2Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    TextView t_level, t_nEjercicios;
    /**
     * Shared with AdapterRutina by reference; prepareWordsList fills it and itemClicked reads from
     * it by position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    private Context mContext;
    /**
     * Given to addTestDevice so that device receives test ads instead of live ones.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_2);
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Kept equal to the number of add calls in prepareWordsList, which is six.
        t_nEjercicios.setText("6");

        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_2);

        // Looked up before setUpBottomBanner, which calls loadAd on it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas4);
        // The preferences file is opened once here and then written on each row tap.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list is still empty when the adapter is built; it is filled at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one exercise per row.
        RecyclerView.LayoutManager mLayoutManager= new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {
        // The adapter position indexes this same list, so valid values are 0 to 5 here.
        Word datos = wordsList.get(position);
        int titulo = datos.getTitulo();
        int cantidad = datos.getCantidad();
        int series = datos.getSeries();
        String cantidad_a = datos.getCantidad_a();
        String series_a = datos.getSeries_a();
        String gif = datos.getGif();
        String video = datos.getVideo();
        int texto = datos.getTexto();

        // Each tap rewrites every key, so only the last chosen exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Written synchronously, so the stored values are in place before the next screen starts.
        mEditor.commit();

        Intent datoEjercicios = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(datoEjercicios);
    }
    private void prepareWordsList() {
        // Same shape as in routine 3, but this list also holds swiss_19 and swiss_39 and lacks
        // swiss_4 and swiss_9.
        Word w1 = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_2, "swiss_3.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w1);
        Word w2 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.musculo_2, "swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w2);
        Word w3 = new Word("_5WvTP5WjAU", R.string.swiss_17, R.string.musculo_2, "swiss_17.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w3);
        Word w4 = new Word("jAHQwqwVdZI", R.string.swiss_19, R.string.musculo_2,"swiss_19.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w4);
        Word w5 = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_2, "swiss_39.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w5);
        Word w6 = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_2, "swiss_41.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(w6);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Shares a plain-text message through a chooser so the user picks the target app.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Neither ACTION_VIEW branch returns, so after starting the viewer, control reaches the
        // home check and then the superclass call.
        if (id == R.id.action_versiongold) {
            Intent VerGold = new Intent(Intent.ACTION_VIEW);
            VerGold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(VerGold);
        }
        if (id == R.id.otrasapps) {
            Intent VerGold = new Intent(Intent.ACTION_VIEW);
            VerGold.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(VerGold);
        }
        // The up arrow closes this activity and goes back to the one that launched it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both listener callbacks are empty, so ad events cause no action here.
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
        // Resumes the banner with the activity, so it only refreshes while the screen is in front.
        if(mBottomBanner != null)
            mBottomBanner.resume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null)
            mBottomBanner.pause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed; nothing uses it afterwards.
        if(mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
