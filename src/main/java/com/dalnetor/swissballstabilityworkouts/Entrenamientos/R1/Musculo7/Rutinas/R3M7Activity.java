/*
 * Shows one fixed exercise routine as a single-column RecyclerView, under a header with level
 * text, an exercise count and a cover image, plus a bottom AdView. onCreate binds the views,
 * starts the ad request, installs the toolbar, opens the "spWords" preferences and fills wordsList
 * with three hard-coded Word entries. A tapped row arrives in itemClicked, which copies that
 * Word's fields into spWords and then opens DetailRutinasActivity with a bare intent. The overflow
 * menu shares or opens store pages, and the up arrow finishes the activity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas;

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
public class R3M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    /**
     * Passed to AdRequest.Builder.addTestDevice, so the device with this identifier is treated as
     * a test device for ad requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;

    private Context mContext;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);

        //Caratula
        t_level = (TextView) findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_13);

        t_nEjercicios = (TextView) findViewById(R.id.t_nEjercicios);
        // Literal that has to be kept equal to the number of Words added in prepareWordsList
        // (three here); nothing derives it from the list.
        t_nEjercicios.setText("3");

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);


        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar returns this toolbar's bar only after setSupportActionBar, so this
        // order must stay.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas3);

        // MODE_PRIVATE is a static constant, so reaching it through mContext resolves at compile
        // time and does not read the field's value.
        mSharedPreferences = this.getSharedPreferences("spWords", mContext.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        RecyclerView.LayoutManager layoutManager;
        // A span count of 1 gives a single column, so the grid lays rows out like a vertical list.
        layoutManager = new GridLayoutManager(R3M7Activity.this, 1);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must be below its size (3 here); a larger
        // value throws IndexOutOfBoundsException.
        Word mWord = wordsList.get(position);
        int mTitulo = mWord.getTitulo();
        int mCantidad = mWord.getCantidad();
        int mSeries = mWord.getSeries();
        String mCantidad_a = mWord.getCantidad_a();
        String mSeries_a = mWord.getSeries_a();
        String mGif = mWord.getGif();
        String mVideo = mWord.getVideo();
        int mTexto = mWord.getTexto();
        // All eight fields go into "spWords" under fixed keys, overwriting whatever an earlier tap
        // stored there.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", mTitulo);
        mEditor.putInt("cantidad", mCantidad);
        mEditor.putInt("series", mSeries);
        mEditor.putString("cantidad_a", mCantidad_a);
        mEditor.putString("series_a", mSeries_a);
        mEditor.putString("gif", mGif);
        mEditor.putString("video", mVideo);
        mEditor.putInt("texto", mTexto);
        // commit writes synchronously, so the values are saved before the next activity starts;
        // the intent below carries no extras.
        mEditor.commit();
        Intent i = new Intent(getApplication(), DetailRutinasActivity.class);
        startActivity(i);

    }

    private void prepareWordsList() {

        // Arguments are a video id, title string, muscle string, GIF file name, then two label
        // resources each followed by a text value; all three entries use "15" and "4".
        Word a = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_13, "swiss_24.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(a);

        Word b = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13, "swiss_25.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(b);

        Word c = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13, "swiss_26.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(c);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //Menu overflow compartir//
        if (id == R.id.action_share) {

            // ACTION_SEND with type text/plain carries the store link in EXTRA_TEXT, and
            // createChooser makes the user pick the receiving app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String Shtext = "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts";
            sendIntent.putExtra(Intent.EXTRA_TEXT, Shtext);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
            startActivity(shareIntent);

            return true;
        }

        //Menu overflow Version PRO//
        if (id == R.id.action_versiongold) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);

        }

        //Menu overflow otras apps//
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);

        }

        // Any id other than the up arrow goes to the superclass; the up arrow logs and closes this
        // screen.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        Log.i("ActionBar", "Atrás!");
        finish();

        return true;

    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so load and close events change nothing.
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
        // Forwards the activity state to the AdView; the null check skips this if the banner view
        // was not found.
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
