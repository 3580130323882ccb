/*
 * Lists eleven fixed workout entries in one column above an ad banner. Tapping an entry copies its
 * fields into the shared "spWords" preferences and launches WordActivity. Unlike its siblings, it
 * uses RecyclerAdapter2, whose ClickListener it implements. In onCreateView the adapter is built
 * around wordsList before prepareWordsList fills it, which keeps list indexes and adapter
 * positions identical. The banner is paused, resumed and destroyed along with the fragment.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.Adapter.RecyclerAdapter2;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row taps through RecyclerAdapter2.ClickListener after setListener(this) in
 * onCreateView.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter2 mRecyclerAdapter;

    public MiRutina1Frag2() {
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Starts the ad request as soon as the banner view is found. This happens before the list
        // is built, so the ad loads in parallel with list setup.
        setUpBottomBanner();

        // Uses the same "spWords" file as the Day 1 sibling fragments. A tap here replaces
        // whatever a tap in another fragment stored.
        mSharedPreferences =  getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column, so each entry takes a full row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list the adapter was built with. The order of the add calls below is the order
        // of positions on screen.
        prepareWordsList();
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Looks up the tapped entry by adapter position. For example, position 10 is the last
        // entry, built with "swiss_41.gif" and "Dia1Ejer_2_11".
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeechId = word.getPartOfSpeech();
        String word_gif = word.getGif();
        int  word_texto = word.getTexto();
        String word_editText = word.getEditText();
        String word_video = word.getVideo();

        // Each tap starts a new edit that rewrites the keys "word", "pos", "gif", "texto",
        // "editText" and "video". Earlier values are lost.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeechId);
        mEditor.putString("gif",word_gif);
        mEditor.putInt("texto",word_texto);
        mEditor.putString("editText",word_editText);
        mEditor.putString("video",word_video);
        // commit() blocks until the write finishes, so the new values are in place before
        // startActivity runs.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));


    }
    private void prepareWordsList() {

        // All eleven entries share R.string.musculo_2 as their third argument and repeat their
        // second argument as their fifth. Their final argument is "Dia1Ejer_2_n", with n running
        // from 1 to 11 in list order.
        Word word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_2, "swiss_3.gif", R.string.swiss_3, "Dia1Ejer_2_1");
        wordsList.add(word);
        word = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.musculo_2, "swiss_4.gif", R.string.swiss_4, "Dia1Ejer_2_2");
        wordsList.add(word);
        word = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.musculo_2, "swiss_5.gif", R.string.swiss_5, "Dia1Ejer_2_3");
        wordsList.add(word);
        word = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_2, "swiss_9.gif", R.string.swiss_9, "Dia1Ejer_2_4");
        wordsList.add(word);
        word = new Word("_5WvTP5WjAU", R.string.swiss_17, R.string.musculo_2, "swiss_17.gif", R.string.swiss_17, "Dia1Ejer_2_5");
        wordsList.add(word);
        word = new Word("lBXWIkN6luU", R.string.swiss_18, R.string.musculo_2, "swiss_18.gif", R.string.swiss_18, "Dia1Ejer_2_6");
        wordsList.add(word);
        word = new Word("jAHQwqwVdZI", R.string.swiss_19, R.string.musculo_2, "swiss_19.gif", R.string.swiss_19, "Dia1Ejer_2_7");
        wordsList.add(word);
        word = new Word("Jjgr_44qV6w", R.string.swiss_29, R.string.musculo_2, "swiss_29.gif", R.string.swiss_29, "Dia1Ejer_2_8");
        wordsList.add(word);
        word = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_2, "swiss_39.gif", R.string.swiss_39, "Dia1Ejer_2_9");
        wordsList.add(word);
        word = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_2, "swiss_40.gif", R.string.swiss_40, "Dia1Ejer_2_10");
        wordsList.add(word);
        word = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_2, "swiss_41.gif", R.string.swiss_41, "Dia1Ejer_2_11");
        wordsList.add(word);

    }

    // SETUP BOTTOM BANNER
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    /**
     * Builds a request that registers DEVICE_ID as a test device, then loads it into the banner
     * found in onCreateView. It must run after that lookup, or mBottomBanner would still be null.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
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
        // Skips the call if onCreateView never ran, leaving the field unset.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy() releases the banner's resources when the fragment itself is destroyed, not
        // when only its view goes away.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
