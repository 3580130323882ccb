/*
 * Shows one routine's fixed list of eleven swiss ball exercises as rows of a single-column
 * RecyclerView, under a toolbar and above a banner ad. onCreate fills the header views, loads the
 * banner, sets up the toolbar and list, and then fills wordsList through prepareWordsList. A row
 * tap arrives in itemClicked through AdapterRutina.ClickListener, which stores the chosen Word's
 * fields in the "spWords" preferences file before opening DetailRutinasActivity with no Intent
 * extras. The options menu handles share, store links and up navigation, and the lifecycle
 * callbacks forward resume, pause and destroy to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas;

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
public class R9M5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    private AdView mBottomBanner;

    /**
     * Passed to AdRequest.Builder.addTestDevice, so ad requests from the device with this ID are
     * marked as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private RecyclerView mRecyclerView;
    /**
     * Created in onCreate with this activity as its click listener, so taps on its rows come back
     * to itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;

    /**
     * Row data for the list; itemClicked reads it by adapter position, so its order must stay the
     * same as the order the rows are shown in.
     */
    private List<Word> wordsList;
    /**
     * Opened on the "spWords" file in onCreate; itemClicked writes each selected exercise into it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_6);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the eleven entries added in prepareWordsList; if entries are
        // added or removed, this count has to be changed by hand.
        t_nEjercicios.setText("11");

        ImageView v_im = (ImageView) this.findViewById(R.id.image);
        v_im.setImageResource(R.drawable.rutina_3);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        // MODE_PRIVATE keeps the file readable only by this app.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter is built over wordsList while it is still empty; prepareWordsList fills that
        // same list object at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R9M5Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList directly, so position 3 gives the fourth entry, the one
        // built with R.string.swiss_27.
        Word mWord = wordsList.get(position);
        int titulo = mWord.getTitulo();
        int cantidad = mWord.getCantidad();
        int series = mWord.getSeries();
        String cantidad_a = mWord.getCantidad_a();
        String series_a = mWord.getSeries_a();
        String gif = mWord.getGif();
        String video = mWord.getVideo();
        int texto = mWord.getTexto();

        // Each call opens a new editor, and every key is written again, so a later tap fully
        // replaces the values from an earlier one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit writes synchronously, so the values are already saved when the next line starts
        // the detail screen; with apply the write could still be in progress.
        mEditor.commit();

        // The Intent carries no extras, so the selected exercise is passed only through the
        // preferences written above.
        final Intent intent = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(intent);

    }

    /**
     * Builds the routine's eleven entries in display order. Every entry has the same muscle label,
     * the same R.string.hint_reps with "15", and the same R.string.hint_series with "1"; only the
     * video ID, the title string and the gif file name change from one entry to the next.
     */
    private void prepareWordsList() {

        // The video ID comes first, followed by the title and muscle string resources and then the
        // gif file name; the gif name repeats the number in the title resource's name.
        Word word = new Word( "zs5VrAdyi3o", R.string.swiss_21, R.string.musculo_6, "swiss_21.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);
        word= new Word( "09YPaqGqGPE", R.string.swiss_22, R.string.musculo_6, "swiss_22.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);

        word= new Word( "F9B12f05Ygg", R.string.swiss_23, R.string.musculo_6, "swiss_23.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);

        word= new Word( "Hmu0rNLuclA", R.string.swiss_27, R.string.musculo_6, "swiss_27.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);

        word= new Word( "ORlR4pvdBws", R.string.swiss_30, R.string.musculo_6, "swiss_30.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);

        word= new Word( "YahRwMmUJoI", R.string.swiss_31, R.string.musculo_6, "swiss_31.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);

        word= new Word( "kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_6, "swiss_39.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);

        word= new Word( "V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_6, "swiss_40.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);

        word= new Word( "xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_6, "swiss_41.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);

        word= new Word( "iZyPjx0K3E4", R.string.swiss_42, R.string.musculo_6, "swiss_42.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);

        word= new Word( "PMlCDvkqNi4", R.string.swiss_43, R.string.musculo_6, "swiss_43.gif",
                R.string.hint_reps,"15",
                R.string.hint_series,"1"
        );
        wordsList.add(word);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated share menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the store link as plain text through the system chooser, and returns true so the
        // event is treated as handled.
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }
        // Opens the other listing through ACTION_VIEW, so the system picks an app that can handle
        // the URL.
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
        // android.R.id.home is the up arrow turned on in onCreate; finishing the activity returns
        // the user to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;
        }

        // Any other item goes to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Builds a request that includes the test device set in DEVICE_ID.
        AdRequest adRequest = (new AdRequest.Builder())
                .addTestDevice(DEVICE_ID)
                .build();


        // Mostrar el objeto AdView
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd has been called, and both of its callbacks are
        // empty, so a load or a close has no further effect on the screen.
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
        // Null check guards the case where the banner field was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the banner stops its ad activity while the screen is not in the foreground.
            mBottomBanner.pause();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroying the banner releases its resources when the activity ends.
            mBottomBanner.destroy();
        }
    }
}
