/*
 * Displays a routine of three exercises as a one-column list, together with a level label, an
 * exercise count, a header image, a toolbar and a bottom ad banner. The adapter is attached to
 * wordsList before prepareWordsList fills it, and itemClicked indexes that same list with the
 * adapter's position. Choosing an exercise writes its fields into the "spWords" preferences file
 * and opens DetailRutinasActivity, which receives nothing else. The menu handles sharing, store
 * links and the up arrow, and the banner's pause, resume and destroy follow the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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
public class R2M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
   TextView t_nEjercicios, t_level;
    /**
     * Shared with AdapterRutina by reference: the order entries are added in prepareWordsList is
     * the order they appear and the index itemClicked uses.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    /**
     * Opens the "spWords" file also used by the other routine screens, so the last tap on any of
     * them decides its contents.
     */
    private SharedPreferences mSharedPreferences; // Encapsular
    private SharedPreferences.Editor mEditor; // Encapsular
    private RecyclerView mRecyclerView; // Encapsular
    AdapterRutina mRecyclerAdapter; // Encapsular
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Sent to addTestDevice in setUpBottomBanner so that device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3"; // Encapsular
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the view lookups; otherwise findViewById returns null and the setText calls
        // throw.
        setContentView(R.layout.activity_rutinas_ejercicios);
        //Nivel
        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);
        //Numero de ejercicios
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Hard-coded to the three entries in prepareWordsList; keep the two in step when changing
        // the routine.
        t_nEjercicios.setText(String.valueOf("3"));
        ImageView imagen = (ImageView) findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_3);
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Called after mBottomBanner is set, because it loads the ad into that field.
        setUpBottomBanner();
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar; before it the result is null and the following
        // line throws.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas2);
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter starts with the empty wordsList and shows the entries once prepareWordsList
        // adds them.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }//onCreate
    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList directly; valid values are 0 to 2, and anything else
        // throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // Each click overwrites the same eight keys, so only the latest exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit finishes writing before it returns, so the data is stored before startActivity
        // runs.
        mEditor.commit();
        // The intent has no extras; the exercise reaches the detail screen only through the
        // preferences.
        Intent intentDtalle = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intentDtalle);

    }

    private void prepareWordsList() {
        // Three entries in display order; each pairs a clip id string, string resources and a gif
        // file name with R.string.hint_reps at "15" and R.string.hint_series at "4".
        Word word = new Word(
                "JCQNNF6kf8Q",
                R.string.swiss_20,
                R.string.musculo_6,
                "swiss_20.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);
        word = new Word(
                "zs5VrAdyi3o",
                R.string.swiss_21,
                R.string.musculo_6,
                "swiss_21.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);
        word = new Word(
                "09YPaqGqGPE",
                R.string.swiss_22,
                R.string.musculo_6,
                "swiss_22.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Shares the app link as plain text through a chooser titled "Share with", listing any
            // app that accepts text.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");

            startActivity(Intent.createChooser(share, "Share with"));

            return true;
        }

        if (id == R.id.action_versiongold) {
            // No return here: after opening the store page, control passes the later checks and
            // reaches super.onOptionsItemSelected.
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }


        // Opens the developer's store page; like the branch above it falls through to the super
        // call.
        if (id == R.id.otrasapps)  {
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse( "https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // The up arrow enabled in onCreate; finish() ends this screen and returns to the previous
        // one.
        if (item.getItemId() == android.R.id.home) {
// app icon in action bar clicked; goto parent activity.
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Items not handled above get the default handling.
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // addTestDevice only changes what the device with DEVICE_ID receives; other devices get a
        // normal request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad.
        mBottomBanner.loadAd(adRequest);

        // Set an AdListener on the AdView to respond to lifecycle events for the
        // bottom banner.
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
            // Pausing and resuming here keeps the banner's refresh tied to whether the screen is
            // visible.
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
            // Frees the banner's resources when the activity is destroyed.
            mBottomBanner.destroy();
        }
    }



}
