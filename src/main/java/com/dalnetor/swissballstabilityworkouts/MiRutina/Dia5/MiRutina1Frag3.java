/*
 * Shows a scrollable list of eighteen Dia5 exercise entries, all tagged with R.string.musculo_12,
 * beneath a bottom banner ad. onCreateView inflates the shared layout, starts the ad load,
 * attaches a RecyclerAdapter1 whose click listener is this fragment, and only then fills the list
 * through prepareWordsList. Tapping a row stores that Word's three int and three String fields in
 * the "spWords" preferences and launches WordActivity with an Intent that has no extras. Because
 * MiRutina1Frag1 and MiRutina1Frag2 write the same file and keys, the last tap in any of these
 * lists decides what is stored. The banner follows the fragment through resume, pause and destroy.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Third Dia5 list. It uses RecyclerAdapter1 and shows the exercises grouped under
 * R.string.musculo_12. The rest of the flow matches MiRutina1Frag1.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Row order on screen equals insertion order here, and itemClicked maps a tapped position
     * straight back to an index in this list.
     */
    private List<Word> wordsList;
    /**
     * Opened in onCreateView and then reused for every tap; the file name and keys match the other
     * Dia5 lists, so stored values are shared and overwritten across them.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Null until onCreateView runs; the lifecycle methods test for that before touching it.
     */
    private AdView mBottomBanner;

    // This is used to set up the Google Ads API
    // for controlling banner ad appearance in
    // development testing.
    public static final String DEVICE_ID ="946BFE33D8DB70B5DC913567BC2473F3";

    // Our RecyclerAdapter class.
    RecyclerAdapter1 mRecyclerAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; passing true would add it twice.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina,
                container, false);

        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Requires mBottomBanner to be set first, since setUpBottomBanner calls loadAd on it
        // directly.
        setUpBottomBanner();

        // getActivity() returns the host here because onCreateView runs only while the fragment is
        // attached; MODE_PRIVATE restricts the file to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list is filled in prepareWordsList().
        wordsList = new ArrayList<>();

        // Get a reference to RecyclerView.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);

        // Create an instance of RecyclerAdapter
        // (see RecyclerAdapter1.java).
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells the RecyclerView that item changes leave its own size unchanged, so updates do not
        // force a full relayout of the parent.
        mRecyclerView.setHasFixedSize(true);

        // Allows us to handle clicks inside the RecyclerView
        // in this fragment.
        mRecyclerAdapter.setListener(this);

        // Add some cool animations to our RecyclerView.
        mRecyclerView.setItemAnimator( new DefaultItemAnimator() );

        // Set the layout manager for our RecyclerView to be a grid
        // including only 1 column.
        GridLayoutManager layoutManager =
                new GridLayoutManager( getContext(), 1);
        // With one span, every item takes a full row, giving the same result as a vertical list.
        mRecyclerView.setLayoutManager( layoutManager );

        // Finally, attach the adapter to our RecyclerView.
        mRecyclerView.setAdapter( mRecyclerAdapter );

        // Prepare our list of words.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Eighteen entries give valid positions 0 to 17; a position outside that range makes get
        // throw IndexOutOfBoundsException before anything is written.
        Word word = wordsList.get(position);
        // All six fields are read up front, so the editor below receives plain values rather than
        // the Word itself.
        int thisWord = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int textoId = word.getTexto();
        String edittext= word.getEditText();
        String videoId = word.getVideo();

        // Put data in shared preference.
        mEditor = mSharedPreferences.edit();
        // Each tap writes all six keys, fully replacing what any earlier tap in this or a sibling
        // Dia5 list stored.
        mEditor.putInt("word", thisWord);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", textoId);
        mEditor.putString("editText", edittext);
        mEditor.putString("video", videoId);
        // commit is synchronous, so the new values are stored before the activity launch that
        // follows.
        mEditor.commit();

        // Start WordActivity when an item in list is clicked(tapped).
        Intent i = new Intent(getContext(), WordActivity.class);
        // The Intent has no extras; whatever this tap hands over lives only in the preferences
        // committed just above.
        startActivity(i);
    }

    /**
     * Adds eighteen fixed entries in display order; each uses one R.string.swiss_N resource in
     * both int slots, the matching "swiss_N.gif" name and R.string.musculo_12, and its last
     * argument runs from "Dia5Ejer_3_1" to "Dia5Ejer_3_18".
     */
    private void prepareWordsList() {
        Word word = new Word(
                "_6LTBCTSE4k",
                R.string.swiss_1,
                R.string.musculo_12,
                "swiss_1.gif",
                R.string.swiss_1,
                "Dia5Ejer_3_1"
        );
        // The first add puts this entry at position 0, the index itemClicked uses when the top row
        // is tapped.
        wordsList.add(word);

        word = new Word(
                "4f1IapRlMbc",
                R.string.swiss_6,
                R.string.musculo_12,
                "swiss_6.gif",
                R.string.swiss_6,
                "Dia5Ejer_3_2"
        );
        wordsList.add(word);

        word = new Word(
                "gyK9iSpWfM8",
                R.string.swiss_7,
                R.string.musculo_12,
                "swiss_7.gif",
                R.string.swiss_7,
                "Dia5Ejer_3_3"
        );
        wordsList.add(word);

        word = new Word(
                "tFg4-aOqNV8",
                R.string.swiss_8,
                R.string.musculo_12,
                "swiss_8.gif",
                R.string.swiss_8,
                "Dia5Ejer_3_4"
        );
        wordsList.add(word);

        word = new Word(
                "W70VXncwdqk",
                R.string.swiss_12,
                R.string.musculo_12,
                "swiss_12.gif",
                R.string.swiss_12,
                "Dia5Ejer_3_5"
        );
        wordsList.add(word);

        word = new Word(
                "8nnTffY5yJ4",
                R.string.swiss_13,
                R.string.musculo_12,
                "swiss_13.gif",
                R.string.swiss_13,
                "Dia5Ejer_3_6"
        );
        wordsList.add(word);

        word = new Word(
                "k5wlAAXa3qo",
                R.string.swiss_14,
                R.string.musculo_12,
                "swiss_14.gif",
                R.string.swiss_14,
                "Dia5Ejer_3_7"
        );
        // Seventh entry, position 6; the N in its resources follows the chosen exercise, not the
        // position, so the swiss numbers skip values along the list.
        wordsList.add(word);

        word = new Word(
                "lEyFzUkxfhg",
                R.string.swiss_32,
                R.string.musculo_12,
                "swiss_32.gif",
                R.string.swiss_32,
                "Dia5Ejer_3_8"
        );
        wordsList.add(word);

        word = new Word(
                "dhmoHAvAFqI",
                R.string.swiss_34,
                R.string.musculo_12,
                "swiss_34.gif",
                R.string.swiss_34,
                "Dia5Ejer_3_9"
        );
        wordsList.add(word);

        word = new Word(
                "KYQY4hhXC3s",
                R.string.swiss_35,
                R.string.musculo_12,
                "swiss_35.gif",
                R.string.swiss_35,
                "Dia5Ejer_3_10"
        );
        wordsList.add(word);

        word = new Word(
                "AZe_P-tnQm4",
                R.string.swiss_36,
                R.string.musculo_12,
                "swiss_36.gif",
                R.string.swiss_36,
                "Dia5Ejer_3_11"
        );
        wordsList.add(word);

        word = new Word(
                "sd3r3jLIyIc",
                R.string.swiss_37,
                R.string.musculo_12,
                "swiss_37.gif",
                R.string.swiss_37,
                "Dia5Ejer_3_12"
        );
        wordsList.add(word);

        word = new Word(
                "SEQi84HiIsE",
                R.string.swiss_38,
                R.string.musculo_12,
                "swiss_38.gif",
                R.string.swiss_38,
                "Dia5Ejer_3_13"
        );
        // Thirteenth entry at position 12, matching the "Dia5Ejer_3_13" suffix that counts from 1.
        wordsList.add(word);

        word = new Word(
                "z-aAM0UIitA",
                R.string.swiss_45,
                R.string.musculo_12,
                "swiss_45.gif",
                R.string.swiss_45,
                "Dia5Ejer_3_14"
        );
        wordsList.add(word);

        word = new Word(
                "11SFfgjGvG4",
                R.string.swiss_47,
                R.string.musculo_12,
                "swiss_47.gif",
                R.string.swiss_47,
                "Dia5Ejer_3_15"
        );
        wordsList.add(word);

        word = new Word(
                "Ru7mjbhIggg",
                R.string.swiss_49,
                R.string.musculo_12,
                "swiss_49.gif",
                R.string.swiss_49,
                "Dia5Ejer_3_16"
        );
        wordsList.add(word);

        word = new Word(
                "rSBsZGJFrRY",
                R.string.swiss_50,
                R.string.musculo_12,
                "swiss_50.gif",
                R.string.swiss_50,
                "Dia5Ejer_3_17"
        );
        wordsList.add(word);

        word = new Word(
                "ujNdam-RsYU",
                R.string.swiss_52,
                R.string.musculo_12,
                "swiss_52.gif",
                R.string.swiss_52,
                "Dia5Ejer_3_18"
        );
        // The final entry sits at position 17; a new entry added below would become position 18
        // and take the suffix "Dia5Ejer_3_19".
        wordsList.add(word);



    }


    /**
     * Builds an ad request that names DEVICE_ID as a test device and loads it into the banner; it
     * dereferences mBottomBanner, so it needs the view lookup to have succeeded.
     */
    private void setUpBottomBanner(){
            // Initiate a generic request to load it with an ad
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

            // The load is requested before the listener is set, so callbacks start only from the
            // moment setAdListener runs.
            mBottomBanner.loadAd(adRequest);
            // Both overridden callbacks have empty bodies, so ad load and close events change
            // nothing in this fragment.
            mBottomBanner.setAdListener(new AdListener() {
                /**
                 * Called after an ad is received.
                 */
                @Override
                public void onAdLoaded() {
                }

                /**
                 * Called after an ad was received
                 * and then the user dismissed it.
                 */
                @Override
                public void onAdClosed() {
                }

            });
        }

    // Resume Ad services.
    @Override
    public void onResume() {
        super.onResume();
        // Skips the call when the view was never created or the layout had no banner view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }


    }

    // Pause Ad services when in background.
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Suspends extra ad processing while the fragment is in the background; onResume picks
            // it back up.
            mBottomBanner.pause();
        }

    }

    // Called before the fragment gets destroyed.
    // Destroy the bottom banner ad.
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Frees the banner's resources at the end of the fragment's life; the field still
            // holds the destroyed view afterward, since it is never set back to null.
            mBottomBanner.destroy();
        }



    }
}
