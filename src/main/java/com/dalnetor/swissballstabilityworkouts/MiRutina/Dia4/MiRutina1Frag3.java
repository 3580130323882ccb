/*
 * Shows a day-four list of eighteen exercise entries in a single-column RecyclerView, using
 * RecyclerAdapter1 and a bottom banner ad. onCreateView inflates the layout, requests an ad and
 * opens the "spWords" preferences. It then gives the adapter an empty list, which prepareWordsList
 * fills. When a row is tapped, itemClicked writes that entry's fields to "spWords" and starts
 * WordActivity. The banner is resumed, paused and destroyed along with the fragment.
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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {
    private AdView mBottomBanner;
    /**
     * Registered through addTestDevice on each ad request, so that device receives test ads; the
     * same value appears in the other two fragments.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Package-private field; the adapter type is shared with the five-entry fragment, while the
     * eleven-entry fragment uses RecyclerAdapter2.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Shares the "spWords" file with the other fragments, and each click replaces whatever values
     * a previous click stored there.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Rebuilt as a new list on every onCreateView, so a recreated view starts from an empty list
     * before it is filled again.
     */
    private List<Word> wordsList;
    private Context mContext;

    public MiRutina1Frag3() {
// Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Para que las propagandas funcionen
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Needs mBottomBanner from the line above, since setUpBottomBanner calls loadAd and
        // setAdListener on it without checking for null.
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
//Para reciclador
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter holds the same list reference that prepareWordsList appends to after
        // setAdapter, and this fragment receives its clicks.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with one span lays the rows out as a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return rootView;
    }
    /**
     * The index must fall in 0..17 for the eighteen entries; ArrayList.get throws
     * IndexOutOfBoundsException for any other value.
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
        // "pos" holds getPartOfSpeech(), which is unrelated to the index.
        mEditor.putInt("pos", id);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit() is synchronous, so all six values are stored before WordActivity is launched on
        // the next lines.
        mEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }
    private void prepareWordsList() {
        // Each Word gets a string, two string resources, a GIF file name, the first resource again
        // and a label. Every entry here uses R.string.musculo_12 as its second resource.
        Word word = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_12, "swiss_1.gif", R.string.swiss_1, "Dia4Ejer_3_1");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc", R.string.swiss_6,  R.string.musculo_12, "swiss_6.gif", R.string.swiss_6, "Dia4Ejer_3_2");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8", R.string.swiss_7,  R.string.musculo_12, "swiss_7.gif", R.string.swiss_7, "Dia4Ejer_3_3");
        wordsList.add(word);

        word = new Word("tFg4-aOqNV8", R.string.swiss_8,  R.string.musculo_12, "swiss_8.gif", R.string.swiss_8, "Dia4Ejer_3_4");
        wordsList.add(word);

        word = new Word("W70VXncwdqk", R.string.swiss_12,  R.string.musculo_12, "swiss_12.gif", R.string.swiss_12, "Dia4Ejer_3_5");
        wordsList.add(word);

        word = new Word("8nnTffY5yJ4", R.string.swiss_13,  R.string.musculo_12, "swiss_13.gif", R.string.swiss_13, "Dia4Ejer_3_6");
        wordsList.add(word);

        word = new Word("k5wlAAXa3qo", R.string.swiss_14,  R.string.musculo_12, "swiss_14.gif", R.string.swiss_14, "Dia4Ejer_3_7");
        wordsList.add(word);

        // Add order sets the row index: this eighth entry, "Dia4Ejer_3_8", is index 7.
        word = new Word("lEyFzUkxfhg", R.string.swiss_32,  R.string.musculo_12, "swiss_32.gif", R.string.swiss_32, "Dia4Ejer_3_8");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI", R.string.swiss_34,  R.string.musculo_12, "swiss_34.gif", R.string.swiss_34, "Dia4Ejer_3_9");
        wordsList.add(word);

        word = new Word("KYQY4hhXC3s", R.string.swiss_35,  R.string.musculo_12, "swiss_35.gif", R.string.swiss_35, "Dia4Ejer_3_10");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4", R.string.swiss_36,  R.string.musculo_12, "swiss_36.gif", R.string.swiss_36, "Dia4Ejer_3_11");
        wordsList.add(word);

        word = new Word("sd3r3jLIyIc", R.string.swiss_37,  R.string.musculo_12, "swiss_37.gif", R.string.swiss_37, "Dia4Ejer_3_12");
        wordsList.add(word);

        word = new Word("SEQi84HiIsE", R.string.swiss_38,  R.string.musculo_12, "swiss_38.gif", R.string.swiss_38, "Dia4Ejer_3_13");
        wordsList.add(word);

        word = new Word("z-aAM0UIitA", R.string.swiss_45,  R.string.musculo_12, "swiss_45.gif", R.string.swiss_45, "Dia4Ejer_3_14");
        wordsList.add(word);

        word = new Word("11SFfgjGvG4", R.string.swiss_47,  R.string.musculo_12, "swiss_47.gif", R.string.swiss_47, "Dia4Ejer_3_15");
        wordsList.add(word);

        word = new Word("Ru7mjbhIggg", R.string.swiss_49,  R.string.musculo_12, "swiss_49.gif", R.string.swiss_49, "Dia4Ejer_3_16");
        wordsList.add(word);

        word = new Word("rSBsZGJFrRY", R.string.swiss_50,  R.string.musculo_12, "swiss_50.gif", R.string.swiss_50, "Dia4Ejer_3_17");
        wordsList.add(word);

        // Last entry, so "Dia4Ejer_3_18" is at index 17, the largest index itemClicked can accept.
        word = new Word("ujNdam-RsYU", R.string.swiss_52,  R.string.musculo_12, "swiss_52.gif", R.string.swiss_52, "Dia4Ejer_3_18");
        wordsList.add(word);

    }
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad load and close events change nothing in this fragment.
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

        // mBottomBanner is null until onCreateView has run, so a resume that comes earlier skips
        // the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();

        // The same null check as in onResume guards the pause call.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Tears the banner down in onDestroy, which runs for the fragment itself rather than
            // for its view alone.
            mBottomBanner.destroy();
        }
    }
}
