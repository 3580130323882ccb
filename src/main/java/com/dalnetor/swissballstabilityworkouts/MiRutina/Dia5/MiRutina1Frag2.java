/*
 * Builds a scrollable list of eleven Dia5 exercise entries, each tagged with R.string.musculo_2,
 * above a bottom banner ad. onCreateView inflates the layout, starts the banner load, wires a
 * RecyclerAdapter2 to the RecyclerView with this fragment as its click listener, and then fills
 * the list. A tap copies the chosen Word's six fields into the "spWords" preferences under fixed
 * keys and then opens WordActivity. The Intent carries no extras, so the preferences hold
 * everything handed over from this list. The banner is resumed, paused and destroyed alongside the
 * fragment's own lifecycle.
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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.adapter.RecyclerAdapter2;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Backs the adapter, and itemClicked indexes straight into it by position, so the order
     * entries are added in is the order rows appear and are looked up.
     */
    private List<Word> wordsList;
    /**
     * The same "spWords" file and the same six keys are written by MiRutina1Frag1 and
     * MiRutina1Frag3 too, so each tap in any of these lists overwrites whatever an earlier tap
     * stored.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Stays null until onCreateView finds the view, which is why each lifecycle method below
     * checks it before use.
     */
    private AdView mBottomBanner;

    // This is used to set up the Google Ads API
    // for controlling banner ad appearance in
    // development testing.
    public static final String DEVICE_ID ="946BFE33D8DB70B5DC913567BC2473F3";

    // Our RecyclerAdapter class.
    RecyclerAdapter2 mRecyclerAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina,
                container, false);

        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // The ad load starts as soon as the banner view is found; none of the list setup that
        // follows depends on it.
        setUpBottomBanner();

        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached; MODE_PRIVATE limits the file to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list is filled in prepareWordsList().
        wordsList = new ArrayList<>();

        // Get a reference to RecyclerView.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);

        // Create an instance of RecyclerAdapter
        // (see RecyclerAdapter2.java).
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        // Declares that content changes do not alter the RecyclerView's own size, so it can skip a
        // full relayout on item updates.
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
        // A span count of 1 places one item per row, so the grid behaves like a plain vertical
        // list.
        mRecyclerView.setLayoutManager( layoutManager );

        // Finally, attach the adapter to our RecyclerView.
        mRecyclerView.setAdapter( mRecyclerAdapter );

        // Prepare our list of words.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter; with eleven entries the valid range is 0 to 10, and
        // anything outside it makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int thisWord = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int textoId = word.getTexto();
        String edittext= word.getEditText();
        String videoId = word.getVideo();

        // Put data in shared preference.
        mEditor = mSharedPreferences.edit();
        // Every key is written on every tap, so no value from an earlier tap survives alongside
        // the new one.
        mEditor.putInt("word", thisWord);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", textoId);
        mEditor.putString("editText", edittext);
        mEditor.putString("video", videoId);
        // commit writes synchronously, so the values are stored before startActivity below runs.
        mEditor.commit();

        // Start WordActivity when an item in list is clicked(tapped).
        Intent i = new Intent(getContext(), WordActivity.class);
        // Nothing else goes with the Intent; the data from this tap is found only in the
        // preferences just committed.
        startActivity(i);
    }

    /**
     * Adds eleven fixed entries in display order; each reuses one R.string.swiss_N resource in
     * both int slots, the matching "swiss_N.gif" name and R.string.musculo_2, while the last
     * argument counts up from "Dia5Ejer_2_1" to "Dia5Ejer_2_11".
     */
    private void prepareWordsList() {
        Word word = new Word(
                "3QjbAbLbAz4",
                R.string.swiss_3,
                R.string.musculo_2,
                "swiss_3.gif",
                R.string.swiss_3,
                "Dia5Ejer_2_1"
        );
        // add appends, so this first entry becomes row 0 and the position itemClicked receives for
        // it.
        wordsList.add(word);

        word = new Word(
                "nb94nn_K3YI",
                R.string.swiss_4,
                R.string.musculo_2,
                "swiss_4.gif",
                R.string.swiss_4,
                "Dia5Ejer_2_2"
        );
        wordsList.add(word);

        word = new Word(
                "sf1wqN7tj2w",
                R.string.swiss_5,
                R.string.musculo_2,
                "swiss_5.gif",
                R.string.swiss_5,
                "Dia5Ejer_2_3"
        );
        wordsList.add(word);

        word = new Word(
                "PCSJF2_4PtQ",
                R.string.swiss_9,
                R.string.musculo_2,
                "swiss_9.gif",
                R.string.swiss_9,
                "Dia5Ejer_2_4"
        );
        wordsList.add(word);

        word = new Word(
                "_5WvTP5WjAU",
                R.string.swiss_17,
                R.string.musculo_2,
                "swiss_17.gif",
                R.string.swiss_17,
                "Dia5Ejer_2_5"
        );
        wordsList.add(word);

        word = new Word(
                "lBXWIkN6luU",
                R.string.swiss_18,
                R.string.musculo_2,
                "swiss_18.gif",
                R.string.swiss_18,
                "Dia5Ejer_2_6"
        );
        wordsList.add(word);

        word = new Word(
                "jAHQwqwVdZI",
                R.string.swiss_19,
                R.string.musculo_2,
                "swiss_19.gif",
                R.string.swiss_19,
                "Dia5Ejer_2_7"
        );
        wordsList.add(word);

        word = new Word(
                "Jjgr_44qV6w",
                R.string.swiss_29,
                R.string.musculo_2,
                "swiss_29.gif",
                R.string.swiss_29,
                "Dia5Ejer_2_8"
        );
        wordsList.add(word);

        word = new Word(
                "kiYTHIWcJGQ",
                R.string.swiss_39,
                R.string.musculo_2,
                "swiss_39.gif",
                R.string.swiss_39,
                "Dia5Ejer_2_9"
        );
        wordsList.add(word);

        word = new Word(
                "V6HGsgeLkvo",
                R.string.swiss_40,
                R.string.musculo_2,
                "swiss_40.gif",
                R.string.swiss_40,
                "Dia5Ejer_2_10"
        );
        wordsList.add(word);

        word = new Word(
                "xgb7I-PFq6U",
                R.string.swiss_41,
                R.string.musculo_2,
                "swiss_41.gif",
                R.string.swiss_41,
                "Dia5Ejer_2_11"
        );
        // This last entry sits at position 10; an entry added after it would take position 11 and
        // the next "Dia5Ejer_2_" suffix.
        wordsList.add(word);



    }


    /**
     * Builds a request that marks DEVICE_ID as a test device and loads it into the banner found in
     * onCreateView, so it must run after that lookup.
     */
    private void setUpBottomBanner(){
            // Initiate a generic request to load it with an ad
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

            mBottomBanner.loadAd(adRequest);
            // The listener is attached after loadAd, and both callbacks are empty, so load and
            // close events cause no action in this fragment.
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
        // Guards against onCreateView never having run or its banner lookup returning null.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }


    }

    // Pause Ad services when in background.
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses any extra ad processing while the fragment is not in the foreground; onResume
            // reverses it.
            mBottomBanner.pause();
        }

    }

    // Called before the fragment gets destroyed.
    // Destroy the bottom banner ad.
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Releases the banner's resources; the field is not cleared, so it still refers to the
            // destroyed view afterward.
            mBottomBanner.destroy();
        }



    }
}
