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
 * Shows one exercise list for this day and opens the detail screen for the exercise the user taps.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {
    private RecyclerView mRecyclerView;
    private Context mContext;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;

    // This is used to set up the Google Ads API
    // for controlling banner ad appearance in
    // development testing.
    public static final String DEVICE_ID ="946BFE33D8DB70B5DC913567BC2473F3";

    // Our RecyclerAdapter class.
    RecyclerAdapter1 mRecyclerAdapter;



    /**
     * Builds the list screen. The adapter holds the same wordsList object that prepareWordsList()
     * fills, so the items added afterwards appear in the first layout without a separate notify
     * call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina,
                container, false);

        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // The banner needs mBottomBanner from the inflated layout, so this must stay after the
        // findViewById call above.
        setUpBottomBanner();

        // Uses the same "spWords" file as the other day fragments. The last tap from any of them
        // sets the values WordActivity reads.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list is filled in prepareWordsList().
        wordsList = new ArrayList<>();

        // Get a reference to RecyclerView.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);

        // Create an instance of RecyclerAdapter
        // (see RecyclerAdapter1.java).
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // The adapter is created around the empty list before it is filled. Do not replace
        // wordsList later in this method, or the adapter keeps the old, empty list.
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
        mRecyclerView.setLayoutManager( layoutManager );

        // Finally, attach the adapter to our RecyclerView.
        mRecyclerView.setAdapter( mRecyclerAdapter );

        // Prepare our list of words.
        prepareWordsList();

        // By this point the list holds five entries, so tap positions 0 to 4 are valid.
        return rootView;
    }

    /**
     * position indexes wordsList directly. Any reordering or filtering in the adapter must keep
     * the same order, or the wrong exercise is opened.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int thisWord = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int textoId = word.getTexto();
        String edittext= word.getEditText();
        String videoId = word.getVideo();

        // Put data in shared preference.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", thisWord);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", textoId);
        mEditor.putString("editText", edittext);
        mEditor.putString("video", videoId);
        // commit() writes synchronously, so the values are stored before WordActivity starts and
        // reads them. apply() would not guarantee that.
        mEditor.commit();

        // Start WordActivity when an item in list is clicked(tapped).
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    /**
     * Each entry uses the same swiss_N resource for both string arguments and a matching
     * "swiss_N.gif" file. The last argument counts up as "Dia5Ejer_1_k" in list order.
     */
    private void prepareWordsList() {
        Word word = new Word(
                "erjndO7ftHo",
                R.string.swiss_15,
                R.string.musculo_1,
                "swiss_15.gif",
                R.string.swiss_15,
                "Dia5Ejer_1_1"
        );
        wordsList.add(word);

        word = new Word(
                "dRaHulmPaIw",
                R.string.swiss_16,
                R.string.musculo_1,
                "swiss_16.gif",
                R.string.swiss_16,
                "Dia5Ejer_1_2"
        );
        wordsList.add(word);

        word = new Word(
                "gU8Px7u6HDo",
                R.string.swiss_24,
                R.string.musculo_1,
                "swiss_24.gif",
                R.string.swiss_24,
                "Dia5Ejer_1_3"
        );
        wordsList.add(word);

        word = new Word(
                "vyieoC0NfDQ",
                R.string.swiss_28,
                R.string.musculo_1,
                "swiss_28.gif",
                R.string.swiss_28,
                "Dia5Ejer_1_4"
        );
        wordsList.add(word);

        word = new Word(
                "7E11BbxvNGo",
                R.string.swiss_33,
                R.string.musculo_1,
                "swiss_33.gif",
                R.string.swiss_33,
                "Dia5Ejer_1_5"
        );
        wordsList.add(word);


    }


    /**
     * Called from onCreateView once mBottomBanner is set. The listener callbacks are empty, so
     * load results do not change this screen.
     */
    private void setUpBottomBanner(){
            // Initiate a generic request to load it with an ad
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

            mBottomBanner.loadAd(adRequest);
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
        // mBottomBanner is only assigned in onCreateView. The null checks in these lifecycle
        // methods cover the cases where the view was never created.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }


    }

    // Pause Ad services when in background.
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    // Called before the fragment gets destroyed.
    // Destroy the bottom banner ad.
    @Override
    public void onDestroy() {
        // Releases the banner's resources. The fragment does not touch the banner after this.
        super.onDestroy();

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }



    }
}
