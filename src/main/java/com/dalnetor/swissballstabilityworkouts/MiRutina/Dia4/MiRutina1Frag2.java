/*
 * Shows a day-four list of eleven exercise entries in a single-column RecyclerView driven by
 * RecyclerAdapter2, with a banner ad at the bottom. onCreateView starts the ad request, opens the
 * "spWords" preferences, gives the adapter an empty list and then fills it. A tapped row's fields
 * are written to "spWords" by itemClicked, which then opens WordActivity. The resume, pause and
 * destroy callbacks are forwarded to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.adapter.RecyclerAdapter2;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {
    private AdView mBottomBanner;
    /**
     * Handed to addTestDevice when the banner's ad request is built; the same value is used by the
     * other two fragments.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Points at the "spWords" file shared with the other day-four fragments, so each click
     * overwrites the keys that an earlier click stored.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Filled once per onCreateView, so the row index received in itemClicked maps straight to a
     * position in this list.
     */
    private List<Word> wordsList;
    private Context mContext;

    public MiRutina1Frag2() {
// Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Para que las propagandas funcionen
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // The banner is looked up on the line above because setUpBottomBanner dereferences it
        // without a null check.
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
//Para reciclador
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // Unlike the other two fragments, this one uses RecyclerAdapter2 and implements its
        // ClickListener. The list object passed in is the one prepareWordsList fills afterward.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one row per line, like a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return rootView;
    }
    /**
     * Valid indexes are 0..10 for the eleven entries; anything else throws
     * IndexOutOfBoundsException from wordsList.get.
     */
    public void itemClicked(View view, int index) {
        Word item = wordsList.get(index);
        int word = item.getWord();
        int id = item.getPartOfSpeech();
        String gif = item.getGif();
        int texto = item.getTexto();
        String editText = item.getEditText();
        String video = item.getVideo();
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        // The value stored under "pos" comes from getPartOfSpeech(), not from the index.
        mEditor.putInt("pos", id);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit() blocks until the write finishes, so the six keys are stored together before the
        // activity is started.
        mEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }
    private void prepareWordsList() {
        // Argument order is a string, two string resources, a GIF name, the first resource
        // repeated and a label. Every entry here shares R.string.musculo_2 as its second resource.
        Word word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_2, "swiss_3.gif", R.string.swiss_3, "Dia4Ejer_2_1");
        wordsList.add(word);

        word = new Word("nb94nn_K3YI", R.string.swiss_4,  R.string.musculo_2, "swiss_4.gif", R.string.swiss_4, "Dia4Ejer_2_2");
        wordsList.add(word);

        word = new Word("sf1wqN7tj2w", R.string.swiss_5,  R.string.musculo_2, "swiss_5.gif", R.string.swiss_5, "Dia4Ejer_2_3");
        wordsList.add(word);

        word = new Word("PCSJF2_4PtQ", R.string.swiss_9,  R.string.musculo_2, "swiss_9.gif", R.string.swiss_9, "Dia4Ejer_2_4");
        wordsList.add(word);

        word = new Word("_5WvTP5WjAU", R.string.swiss_17,  R.string.musculo_2, "swiss_17.gif", R.string.swiss_17, "Dia4Ejer_2_5");
        wordsList.add(word);

        word = new Word("lBXWIkN6luU", R.string.swiss_18,  R.string.musculo_2, "swiss_18.gif", R.string.swiss_18, "Dia4Ejer_2_6");
        wordsList.add(word);

        word = new Word("jAHQwqwVdZI", R.string.swiss_19,  R.string.musculo_2, "swiss_19.gif", R.string.swiss_19, "Dia4Ejer_2_7");
        wordsList.add(word);

        word = new Word("Jjgr_44qV6w", R.string.swiss_29,  R.string.musculo_2, "swiss_29.gif", R.string.swiss_29, "Dia4Ejer_2_8");
        wordsList.add(word);

        word = new Word("kiYTHIWcJGQ", R.string.swiss_39,  R.string.musculo_2, "swiss_39.gif", R.string.swiss_39, "Dia4Ejer_2_9");
        wordsList.add(word);

        word = new Word("V6HGsgeLkvo", R.string.swiss_40,  R.string.musculo_2, "swiss_40.gif", R.string.swiss_40, "Dia4Ejer_2_10");
        wordsList.add(word);

        word = new Word("xgb7I-PFq6U", R.string.swiss_41,  R.string.musculo_2, "swiss_41.gif", R.string.swiss_41, "Dia4Ejer_2_11");
        // Last entry, so its label "Dia4Ejer_2_11" sits at index 10.
        wordsList.add(word);

    }
    /**
     * The listener's callbacks are left empty, so load and close events change nothing in this
     * fragment.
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

        // Null until onCreateView has assigned the banner; the check lets early lifecycle calls
        // pass without touching it.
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

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
