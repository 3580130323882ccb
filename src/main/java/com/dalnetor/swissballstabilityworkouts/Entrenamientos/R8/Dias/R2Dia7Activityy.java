/*
 * Shows a routine screen titled with R.string.dia7: a one-column list of eight exercise rows under
 * a toolbar with share and link actions, plus a bottom ad banner. onCreate fills the header views,
 * loads the banner, installs the toolbar, builds the RecyclerView and then fills wordsList through
 * prepareWordsList. A tap reaches itemClicked through AdapterRutina.ClickListener, which writes
 * the chosen Word into the "spWords" preferences and opens DetailRutinasActivity; those
 * preferences are the only channel to that screen. The banner follows the activity through
 * onResume, onPause and onDestroy.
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

@SuppressLint("NewApi")
public class R2Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Hashed device id that AdRequest marks as a test device, so that device is served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    private AdView mBottomBanner;
    private Toolbar mToolBar;

    /**
     * Set up with this activity as its listener, so taps come back to itemClicked with the row
     * position.
     */
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Private "spWords" preferences; the editor is recreated on each tap and committed before the
     * detail screen opens.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Rows in display order; itemClicked uses the adapter's position as an index into this list,
     * so both must agree on the order.
     */
    private List<Word> wordsList;
    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView)findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Fixed text matching the eight entries added in prepareWordsList; keep the two in step
        // when rows change.
        t_nEjercicios.setText("8");
        ImageView imglogo = (ImageView)findViewById(R.id.image);
        imglogo.setImageResource(R.drawable.rutina_8);



        // The field must be bound before setUpBottomBanner calls loadAd on it.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();


        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above, so the
        // order of these calls matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);


        // The file name must match the one the detail screen reads, or it would show old or
        // missing values.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The list is still empty here; prepareWordsList adds the rows as the last step of
        // onCreate.
        mRecyclerAdapter = new AdapterRutina (getApplicationContext(), wordsList);
        // The RecyclerView's own size does not follow its contents, so item changes avoid a full
        // relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid a single-column vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        prepareWordsList();
    }

    public void itemClicked(View view, int position) {

        // position indexes the list directly; with eight rows it must be 0..7, or get throws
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

        // The detail screen reads the selected exercise from these preferences
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit stores the values synchronously, so they are in place before the detail screen is
        // started on the next line.
        mEditor.commit();

        // No extras are put on the Intent; the detail screen depends only on the preferences just
        // committed.
        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));

    }




    /**
     * Adds the eight rows in display order. Each Word receives an id string, one string resource
     * passed twice, a gif file name, and two label resource and value string pairs, such as
     * hint_reps with "12" and hint_series with "4".
     */
    private void prepareWordsList() {
        Word word = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1, "swiss_1.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        Word word1 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word1);
        Word word2 = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word2);
        Word word3 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34, "swiss_34.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word3);
        // This row and the next use "30" as the first value, where the rows above use "12".
        Word word4 = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.swiss_36, "swiss_36.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word4);
        Word word5 = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37, "swiss_37.gif", R.string.hint_reps, "30", R.string.hint_series, "4");
        wordsList.add(word5);
        // Same id, resources and gif as the row at index 1, but with "15" instead of "12"; tapping
        // either stores that row's own value.
        Word word6 = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word6);
        Word word7 = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word7);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // ACTION_SEND with text/plain inside a chooser lets the user pick any app that takes text;
        // the store address is what gets shared.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }
        // This branch and the next start ACTION_VIEW on a fixed address and do not return, so
        // control goes on to the home check and then to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(i);

        }

        if (id == R.id.otrasapps) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(i);

        }

        // The up arrow enabled in onCreate is reported as android.R.id.home; finish closes this
        // screen and returns to the one that started it.
        if(item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Loads a banner request with DEVICE_ID flagged as a test device; the listener is attached
     * after loadAd and does nothing in either callback.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override public void onAdLoaded() {

            }

            @Override public void onAdClosed() {
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner when the screen comes back; the null check skips it if the field was
        // never set.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the screen is in the background.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner when the activity ends; nothing uses it afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
