/*
 * Builds the third exercise list, eighteen rows in a single column, with a bottom ad banner and
 * the same tap-to-detail flow. onCreateView sets up the banner, opens the "spWords" preferences,
 * creates a RecyclerAdapter1 over wordsList, registers this fragment as its click listener and
 * then fills the list. itemClicked reads the Word at the tapped position, saves its six values
 * with one synchronous commit, and starts WordActivity without extras, so the preferences are the
 * only channel for the selection. The banner follows the fragment through resume, pause and
 * destroy.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Same screen as MiRutina1Frag1, listing eighteen exercises through RecyclerAdapter1.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Used by setUpBottomBanner as the test device registered on the ad request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    /**
     * Package-visible rather than private; it is assigned once in onCreateView and holds the
     * listener set there.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    private Context mContext;
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because returning the view lets the fragment manager place it in
        // the container.
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = v.findViewById(R.id.av_bottom_banner);
        // Depends on mBottomBanner being assigned on the line above; called before the list
        // exists, so ad loading starts first.
        setUpBottomBanner();

        // Mode 0 is MODE_PRIVATE; "spWords" is the same file the other fragments write, using
        // identical keys.
        mSharedPreferences = getActivity().getSharedPreferences(
                "spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.reciclador);
        // Receives the empty wordsList; after prepareWordsList runs, its eighteen entries sit at
        // the positions itemClicked later reads.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Declares that adapter content changes do not alter the RecyclerView's own size.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 means one column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs after setAdapter and is followed by no notify call.
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, final int i) {
        // i is the tapped row's position; valid values are 0 to 17, anything else makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(i);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // The editor writes the keys "word", "pos", "gif", "texto", "editText" and "video"; each
        // tap replaces all six.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);

        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit is synchronous, so the six values are on disk before the next line starts the
        // detail screen.
        mEditor.commit();

        // No extras are added to the Intent, so the selection reaches WordActivity only through
        // the preferences just written.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // Every Word reuses one swiss_N string resource in its second and fifth arguments and the
        // file "swiss_N.gif"; all eighteen use musculo_12. The final tag is Dia2Ejer_3_k with k
        // equal to the list index plus one: index 0 gives Dia2Ejer_3_1.
        Word word = new Word("_6LTBCTSE4k",                     R.string.swiss_1, 	        R.string.musculo_12, "swiss_1.gif",      R.string.swiss_1,      "Dia2Ejer_3_1");
        wordsList.add(word);
        word = new Word("4f1IapRlMbc",                          R.string.swiss_6,           R.string.musculo_12, "swiss_6.gif",      R.string.swiss_6,      "Dia2Ejer_3_2");
        wordsList.add(word);
        word = new Word("gyK9iSpWfM8",                         R.string.swiss_7,           R.string.musculo_12, "swiss_7.gif",      R.string.swiss_7,      "Dia2Ejer_3_3");
        wordsList.add(word);
        word = new Word("tFg4-aOqNV8",                     R.string.swiss_8,           R.string.musculo_12, "swiss_8.gif",      R.string.swiss_8,      "Dia2Ejer_3_4");
        wordsList.add(word);
        word = new Word("W70VXncwdqk",                         R.string.swiss_12,          R.string.musculo_12, "swiss_12.gif",     R.string.swiss_12,     "Dia2Ejer_3_5");
        wordsList.add(word);
        word = new Word("8nnTffY5yJ4",                         R.string.swiss_13,          R.string.musculo_12, "swiss_13.gif",     R.string.swiss_13,     "Dia2Ejer_3_6");
        wordsList.add(word);
        word = new Word("k5wlAAXa3qo",                        R.string.swiss_14,          R.string.musculo_12, "swiss_14.gif",     R.string.swiss_14,     "Dia2Ejer_3_7");
        wordsList.add(word);
        word = new Word("lEyFzUkxfhg",                     R.string.swiss_32,          R.string.musculo_12, "swiss_32.gif",     R.string.swiss_32,     "Dia2Ejer_3_8");
        wordsList.add(word);
        word = new Word("dhmoHAvAFqI",                        R.string.swiss_34,          R.string.musculo_12, "swiss_34.gif",     R.string.swiss_34,     "Dia2Ejer_3_9");
        wordsList.add(word);
        word = new Word("KYQY4hhXC3s",                         R.string.swiss_35,          R.string.musculo_12, "swiss_35.gif",     R.string.swiss_35,     "Dia2Ejer_3_10");
        wordsList.add(word);
        word = new Word("AZe_P-tnQm4",                         R.string.swiss_36,          R.string.musculo_12, "swiss_36.gif",     R.string.swiss_36,     "Dia2Ejer_3_11");
        wordsList.add(word);
        word = new Word("sd3r3jLIyIc",                         R.string.swiss_37,          R.string.musculo_12, "swiss_37.gif",     R.string.swiss_37,     "Dia2Ejer_3_12");
        wordsList.add(word);
        word = new Word("SEQi84HiIsE",                         R.string.swiss_38,          R.string.musculo_12, "swiss_38.gif",     R.string.swiss_38,     "Dia2Ejer_3_13");
        wordsList.add(word);
        word = new Word("z-aAM0UIitA",                         R.string.swiss_45,          R.string.musculo_12, "swiss_45.gif",     R.string.swiss_45,     "Dia2Ejer_3_14");
        wordsList.add(word);
        word = new Word("11SFfgjGvG4",                         R.string.swiss_47,          R.string.musculo_12, "swiss_47.gif",     R.string.swiss_47,     "Dia2Ejer_3_15");
        wordsList.add(word);
        word = new Word("Ru7mjbhIggg",                         R.string.swiss_49,          R.string.musculo_12, "swiss_49.gif",     R.string.swiss_49,     "Dia2Ejer_3_16");
        wordsList.add(word);
        word = new Word("rSBsZGJFrRY",                         R.string.swiss_50,          R.string.musculo_12, "swiss_50.gif",     R.string.swiss_50,     "Dia2Ejer_3_17");
        wordsList.add(word);
        // The last entry sits at index 17, so tapping the final row stores swiss_52,
        // "swiss_52.gif" and Dia2Ejer_3_18.
        word = new Word("ujNdam-RsYU",                         R.string.swiss_52,          R.string.musculo_12, "swiss_52.gif",     R.string.swiss_52,     "Dia2Ejer_3_18");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        // The request is sent before the listener below is attached.
        mBottomBanner.loadAd(adRequest);
        // Both overrides are empty, so a loaded or closed ad leaves the screen unchanged.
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
    public void onResume() {
        super.onResume();
        // The banner is null if onCreateView did not run, so the call is skipped then.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls super first, then pauses the banner so its ad work halts while the fragment is not
        // in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner once the fragment itself is destroyed; onDestroyView does not
        // release it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
