/*
 * Reads the exercise back from the "spWords" preferences with the same keys, and the same int or
 * string types, that Rutina3RutinaActivity.itemClicked writes just before starting this screen.
 * The title, text, reps label and sets label are string ids read with getInt, while the reps and
 * sets values, the gif asset name and the video id are plain strings. The gif bytes come from the
 * app's assets, the button builds a view intent from the video id, and the bottom banner follows
 * the activity's resume, pause and destroy calls. Each int key must hold a real string id, because
 * the default 0 names no resource.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.swissballstabilityworkouts.MainActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the exercise that a routine or day screen stored in the "spWords" preferences: title, gif,
 * text, reps and sets, and a button that opens its video.
 */
public class DetailRutinasActivity extends AppCompatActivity {

    /**
     * Passed to AdRequest.Builder.addTestDevice so that ad requests from the device with this id
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    /**
     * Set in onCreate and used by onResume, onPause and onDestroy, so onCreate must assign it
     * before any of those run.
     */
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rutinas);

        // The same private file the list screens write to, so this screen always shows the last
        // exercise that was tapped.
        SharedPreferences sp = getSharedPreferences("spWords", MODE_PRIVATE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setTitle(int) resolves the stored string id; for routine 3 the title and the text share
        // one id, so both show the same string.
        getSupportActionBar().setTitle(sp.getInt("titulo", 0));

        ((TextView) findViewById(R.id.t_texto)).setText(sp.getInt("texto", 0));
        ((TextView) findViewById(R.id.t_cantidad)).setText(sp.getInt("cantidad", 0));
        ((TextView) findViewById(R.id.t_cantidad_a)).setText(sp.getString("cantidad_a", ""));
        ((TextView) findViewById(R.id.t_series)).setText(sp.getInt("series", 0));
        ((TextView) findViewById(R.id.t_series_a)).setText(sp.getString("series_a", ""));

        // The asset name is stored as it is, for example "swiss_1.gif", and opened from the root
        // of the assets folder.
        GifImageView gif = (GifImageView) findViewById(R.id.gifImageView);
        // try-with-resources closes the asset stream whether or not the read succeeds; if the open
        // or the read throws IOException, the view is left without a gif.
        try (InputStream gifStream = getAssets().open(sp.getString("gif", ""))) {
            gif.setBytes(IOUtils.toByteArray(gifStream));
            // The whole file is handed over as bytes before animation starts, so the call order
            // here matters.
            gif.startAnimation();
        } catch (IOException e) {
        }

        // Final so that the anonymous listener can capture it; it is read once here and not again
        // at click time.
        final String video = sp.getString("video", "");
        Button b_video = (Button) findViewById(R.id.b_video);
        b_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored id is appended to the video site's watch address, and ACTION_VIEW
                // lets whichever installed app handles that address open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video)));
            }
        });

        // The ad is requested after the layout is set, because the banner view must already exist
        // to be found.
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        mBottomBanner.loadAd(new AdRequest.Builder().addTestDevice(DEVICE_ID).build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_share supplies the share, gold version and other apps items that
        // MainActivity.onMenuItem handles.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this activity, which returns to the list screen under it in
        // the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Shared items go to MainActivity.onMenuItem; anything it returns false for falls back to
        // the default handling.
        return MainActivity.onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed after super.onResume, mirroring the pause below.
        mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the banner stops its ad work while this screen is not in the foreground.
        mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is destroyed with the activity, so it is not used after this.
        mBottomBanner.destroy();
    }
}
