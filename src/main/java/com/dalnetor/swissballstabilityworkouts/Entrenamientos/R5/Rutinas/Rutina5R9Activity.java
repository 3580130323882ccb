/*
 * Lists a fixed routine of 18 exercises in a single column beneath a header image, a banner ad and
 * a toolbar titled with the 25-minute string, and opens a detail screen for the tapped exercise.
 * onCreate wires up the views and the adapter, then prepareWordsList fills the list the adapter
 * was given. AdapterRutina calls back into itemClicked, which stores the chosen Word's fields in
 * the "spWords" preferences before launching DetailRutinasActivity. The menu handles sharing, two
 * store links and the up arrow, while onResume, onPause and onDestroy keep the banner in step with
 * the screen.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R5.Rutinas;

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
 * Lint's NewApi check is turned off for every member of this class.
 */
@SuppressLint("NewApi")
public class Rutina5R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Given to AdRequest.Builder.addTestDevice so that this device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;
    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Holds the exercises in display order; the position passed to itemClicked indexes into it.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every findViewById call below searches this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Written by hand to match the 18 Word entries in prepareWordsList; adding or removing an
        // entry means changing this text too.
        t_nEjercicios.setText("18");

        final ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs right after the banner lookup because it uses mBottomBanner without a null check.
        setUpBottomBanner();

        //Creamos el toolbar
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Regresar, HomeAsUp habilitado.
        // The up arrow enabled on the previous line is handled by the android.R.id.home branch in
        // onOptionsItemSelected.
        getSupportActionBar().setTitle(R.string.minutos_25);

        // Same file name and mode as in Rutina5R8Activity, so both screens write the selected
        // exercise to one shared set of keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter is built around the empty list; prepareWordsList appends the entries to that
        // same list object at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row, so the grid behaves as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled inside onCreate, before the view is first laid out, so no change
        // notification is sent here.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions here run from 0 to 17; the Word's getters supply the eight values stored
        // below.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each click takes a new editor, and the same eight keys are overwritten every time.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous commit: the write finishes before startActivity on the next line runs.
        mEditor.commit();

        // No extras are attached; the selection reaches the detail screen only through the keys
        // committed above.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));
    }


    private void prepareWordsList() {
        // Arguments for each entry: a video identifier, one string resource passed twice, the
        // matching gif file name, then hint_reps with "20" and hint_series with "1"; every entry
        // here uses the same 20 and 1.
        Word word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("W70VXncwdqk", R.string.swiss_12, R.string.swiss_12, "swiss_12.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.swiss_15, "swiss_15.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("lBXWIkN6luU", R.string.swiss_18, R.string.swiss_18, "swiss_18.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("09YPaqGqGPE", R.string.swiss_22, R.string.swiss_22, "swiss_22.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.swiss_25, "swiss_25.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.swiss_26, "swiss_26.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Hmu0rNLuclA", R.string.swiss_27, R.string.swiss_27, "swiss_27.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.swiss_32, "swiss_32.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37, "swiss_37.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.swiss_38, "swiss_38.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42, "swiss_42.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.swiss_48, "swiss_48.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.swiss_49, "swiss_49.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.swiss_7, "swiss_7.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

        // This last entry brings the total to 18, the count shown in t_nEjercicios.
        word = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif", R.string.hint_reps, "20", R.string.hint_series, "1");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true tells the framework to display the menu inflated from menu_share.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is tested against each menu item in turn.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            // Share sends the store link as plain text through a chooser and stops here.
            return true;

        }
        // Neither this branch nor the next returns, so after the view intent starts, execution
        // reaches the home check, which fails, and then returns the superclass result.
        if (id == R.id.action_versiongold) {
            Intent sendIntent2 = new Intent(Intent.ACTION_VIEW);
            sendIntent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(sendIntent2);

        }

        if (id == R.id.otrasapps) {
            Intent sendIntent3 = new Intent(Intent.ACTION_VIEW);
            sendIntent3.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(sendIntent3);

        }

        // Back navigation from the toolbar: finish removes this screen from the back stack.
        if (item.getItemId() == android.R.id.home)//Definición en caso de regresar con el home up button
        {
            Log.i("ActionBar", "Atrás!");
            finish(); //Regresa a la ventana anterior
            return true;
        }

        // Items not returned from above, including the two store links, go to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loadAd starts the request for the banner found in onCreate; the listener is attached
        // afterwards, in the next statement.
        mBottomBanner.loadAd(adRequest);
        // Both overridden callbacks are empty, so ad load and close events have no effect on the
        // screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {

            }

        });
    }
    /**
     * Resumes the banner whenever the activity comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    /**
     * The banner is paused after the superclass call, mirroring onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    /**
     * Destroys the banner along with the activity; no banner call may follow this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
