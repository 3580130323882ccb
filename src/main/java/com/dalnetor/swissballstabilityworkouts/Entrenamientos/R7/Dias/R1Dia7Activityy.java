/*
 * Shows the exercise list for one workout day. onCreate fills the header, toolbar and banner,
 * builds a single-column RecyclerView over wordsList, then appends eight fixed Word entries to it.
 * A tap on a row reaches itemClicked through the adapter listener, which copies that entry's
 * fields into the "spWords" preferences and then opens DetailRutinasActivity. The intent carries
 * no extras, so the preferences are the only link between the two screens. The options menu shares
 * a text, opens pages by URI or finishes the screen, and the banner follows the activity
 * lifecycle.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias;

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
public class R1Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    //Ad Ids
    public final static String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Looked up in onCreate before setUpBottomBanner runs, because that method calls loadAd on it.
     */
    private AdView mBottomBanner;

    private Context mContext;

    //RecyclerView
    private RecyclerView mRecyclerView;

    //Toolbar
    private Toolbar mToolBar;

    //ListAdapter
    private List<Word> wordsList;
    /**
     * Built over the same wordsList object that prepareWordsList fills, with this activity set as
     * its click listener.
     */
    AdapterRutina mRecyclerAdapter;
    TextView t_level;
    TextView t_nEjercicios;

    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina7);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is hard-coded to match the eight entries added in prepareWordsList, so it
        // must be edited by hand whenever entries change.
        t_nEjercicios.setText("8");
        ImageView imageView = findViewById(R.id.image) ;
        imageView.setImageResource(R.drawable.rutina_7);
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() returns the toolbar set just above; the up arrow enabled here
        // arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);

        // get a reference to the baseSharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // listener for the list items click action
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        // Entries are added after setAdapter with no notify call, so this order depends on the
        // adapter reading wordsList itself and on no layout pass having run before onCreate
        // returns.
        prepareWordsList();


    }

    /**
     * position indexes wordsList directly, so the two swiss_5 rows, at positions 1 and 6, stay
     * distinct even though their exercise is the same.
     */
    public void itemClicked(View view, int position) {

        // select the word clicked
        Word word = wordsList.get(position);

        // get the content of the clicked word
        int titulo = word.getTitulo();
        int cantidad= word.getCantidad();
        int series= word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every click overwrites the same eight keys, so "spWords" holds only the last exercise
        // tapped.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously before startActivity below, so a reader of these keys in
        // the next screen sees this exercise rather than an older one.
        mEditor.commit();


        startActivity(new Intent(getApplication(), DetailRutinasActivity.class));


    }



    private void prepareWordsList()
    {
        // Each entry passes one string resource twice, a gif name that matches that resource, and
        // reps and series values as strings next to their hint resources. List order is both
        // display order and the index itemClicked uses.
        Word word = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1,  "swiss_1.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5,  "swiss_5.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

         word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6,  "swiss_6.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34,  "swiss_34.gif", R.string.hint_reps, "12", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.swiss_36,  "swiss_36.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37,  "swiss_37.gif", R.string.hint_reps, "30", R.string.hint_series, "3");
        wordsList.add(word);

        // This repeats the second entry's exercise, but with 15 reps and 4 series instead of 12
        // and 3.
        word = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5,  "swiss_5.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30,  "swiss_30.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;

        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }
        // This is the up arrow enabled in onCreate; finish() closes this screen and returns to
        // whatever started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * The request registers DEVICE_ID as a test device and loads at once. Both listener callbacks
     * attached afterwards are empty, so load and close events change nothing.
     */
    private void setUpBottomBanner() {
        // Setup Bottom Banner
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID ).build();
        mBottomBanner.loadAd(request);
        // Set AdListener for the AdView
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
        if (mBottomBanner != null) {
            mBottomBanner .resume();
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
