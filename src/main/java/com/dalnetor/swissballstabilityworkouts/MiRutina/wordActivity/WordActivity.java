/*
 * Builds the exercise detail screen from values another screen left in the "spWords" preferences
 * rather than from intent extras. Those values are string resource ids for the title, muscle group
 * and text, an asset path for the gif, a video id, and the name of the preference key that holds
 * this exercise's note. The note is loaded into the text field in onCreate and written back under
 * the same key in onPause, so it survives leaving and reopening the screen. The up arrow closes
 * the screen, and other menu items go to MainActivity.onMenuItem.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetor.swissballstabilityworkouts.MainActivity;
import com.dalnetor.swissballstabilityworkouts.R;
import com.felipecsl.gifimageview.library.GifImageView;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the exercise a Mi Rutina tab stored in "spWords" (title, muscle group, gif, text), opens
 * its video, and keeps a note for it in "spWords" under the key the exercise names.
 */
public class WordActivity extends AppCompatActivity {

    /**
     * Opened once in onCreate and reused by onPause to save the note.
     */
    private SharedPreferences mSharedPreferences;
    private EditText mNote;
    /**
     * Preference key of the shown exercise's note, read from the "editText" entry; notes of two
     * exercises stay apart only while their keys differ.
     */
    private String mNoteKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // The stored values are string resource ids, so the int overloads of setTitle and setText
        // look them up as text.
        getSupportActionBar().setTitle(mSharedPreferences.getInt("word", 0));
        ((TextView) findViewById(R.id.txtView_PartOfSpeech)).setText(mSharedPreferences.getInt("pos", 0));
        ((TextView) findViewById(R.id.txtView_Texto)).setText(mSharedPreferences.getInt("texto", 0));

        GifImageView gif = (GifImageView) findViewById(R.id.gifImageView);
        // The gif path is opened from the app's assets, and try-with-resources closes the stream
        // once its bytes are read; if the asset cannot be read, the view is left without an
        // animation.
        try (InputStream gifStream = getAssets().open(mSharedPreferences.getString("gif", ""))) {
            gif.setBytes(IOUtils.toByteArray(gifStream));
            gif.startAnimation();
        } catch (IOException e) {
        }

        // Copied into a final local so the click listener uses the value read when the screen was
        // built.
        final String video = mSharedPreferences.getString("video", "");
        findViewById(R.id.btn_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored id becomes the v= query of the watch URL and is handed to whichever
                // app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video)));
            }
        });

        mNoteKey = mSharedPreferences.getString("editText", "");
        mNote = (EditText) findViewById(R.id.editText_Note);
        // A key with no saved note gives "", so a new exercise starts with an empty field.
        mNote.setText(mSharedPreferences.getString(mNoteKey, ""));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the latest text even if the activity is destroyed next;
        // apply() writes the change in the background.
        mSharedPreferences.edit().putString(mNoteKey, mNote.getText().toString()).apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity instead of navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // The framework handles the item only when MainActivity.onMenuItem returns false.
        return MainActivity.onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }
}
