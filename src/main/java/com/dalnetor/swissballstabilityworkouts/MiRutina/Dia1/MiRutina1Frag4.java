/*
 * Shows list 4 of day 1: a one-column RecyclerView of 18 hard-coded exercise entries, with an ad
 * banner at the bottom. onCreateView inflates the layout and starts the banner request. It then
 * builds the adapter over an empty list, registers this fragment as the click listener, and fills
 * the list last. A tap reaches itemClicked, which copies the tapped entry's six values into the
 * "spWords" preferences under fixed keys and starts WordActivity. The resume, pause and destroy
 * steps of the fragment are passed on to the banner.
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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.Adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing RecyclerAdapter1.ClickListener lets the adapter call itemClicked with the position
 * of the tapped row.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener {

    private AdView mBottomBanner;
    /**
     * Opened in onCreateView and written on every tap. MiRutina1Frag5 and MiRutina1Frag6 open the
     * same "spWords" file and write the same keys, so a tap in any of them replaces what the
     * others stored.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Backs the adapter. It is empty until prepareWordsList runs, and itemClicked indexes it
     * directly with the adapter position.
     */
    private List<Word> wordsList;
    /**
     * Passed to addTestDevice when the banner request is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Must be assigned before setUpBottomBanner runs, because that method calls loadAd on this
        // field.
        mBottomBanner =(AdView)rootview.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();

        mRecyclerView=(RecyclerView)rootview.findViewById(R.id.reciclador);
        mRecyclerAdapter=new RecyclerAdapter1(getContext(),wordsList);
        // With a fixed size, the RecyclerView does not re-measure itself when the adapter's
        // contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs last, after the adapter is attached, so the list is full before the view is
        // returned and first laid out.
        prepareWordsList();
        return rootview;
    }

    //---------------------------CLICK PARA ABRIR EL EJERCICIO
    @Override
    public void itemClicked(View view, int position) {
        // position must lie in 0..17 for this list, or ArrayList.get throws
        // IndexOutOfBoundsException. Example: position 2 selects w2, the swiss_7 entry whose last
        // argument is "Dia1Ejer_4_3".
        Word w = wordsList.get(position);

        int word = w.getWord();
        int pos = w.getPartOfSpeech();
        String gif = w.getGif();
        int texto = w.getTexto();
        String editText = w.getEditText();
        String video = w.getVideo();

        // All six keys are overwritten on every tap, so the file only ever holds the most recently
        // tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);
        // commit writes synchronously before returning, so the values are stored before
        // WordActivity is launched on the next line.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    //PREPARAR LISTA DE EJERCICIOS
    private void prepareWordsList() {

        // Every entry follows the same pattern. The gif name is the string resource name plus
        // ".gif", and the fifth argument repeats the second. The third is always
        // R.string.musculo_5. The last is "Dia1Ejer_4_" plus the index plus one: index 0 gives
        // "Dia1Ejer_4_1" and index 17 gives "Dia1Ejer_4_18".
        Word w = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_5, "swiss_1.gif", R.string.swiss_1, "Dia1Ejer_4_1");
        wordsList.add(w);

        Word w1 = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_5, "swiss_6.gif", R.string.swiss_6, "Dia1Ejer_4_2");
        wordsList.add(w1);

        Word w2 = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_5, "swiss_7.gif", R.string.swiss_7, "Dia1Ejer_4_3");
        wordsList.add(w2);

        Word w3 = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_5, "swiss_8.gif", R.string.swiss_8, "Dia1Ejer_4_4");
        wordsList.add(w3);

        Word w4 = new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_5, "swiss_12.gif", R.string.swiss_12, "Dia1Ejer_4_5");
        wordsList.add(w4);

        Word w5 = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_5, "swiss_13.gif", R.string.swiss_13, "Dia1Ejer_4_6");
        wordsList.add(w5);

        Word w6 = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_5, "swiss_14.gif", R.string.swiss_14, "Dia1Ejer_4_7");
        wordsList.add(w6);

        Word w7 = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_5, "swiss_32.gif", R.string.swiss_32, "Dia1Ejer_4_8");
        wordsList.add(w7);

        Word w8 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_5, "swiss_34.gif", R.string.swiss_34, "Dia1Ejer_4_9");
        wordsList.add(w8);

        Word w9 = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_5, "swiss_35.gif", R.string.swiss_35, "Dia1Ejer_4_10");
        wordsList.add(w9);

        Word w10 = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_5, "swiss_36.gif", R.string.swiss_36, "Dia1Ejer_4_11");
        wordsList.add(w10);

        Word w11 = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_5, "swiss_37.gif", R.string.swiss_37, "Dia1Ejer_4_12");
        wordsList.add(w11);

        Word w12 = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_5, "swiss_38.gif", R.string.swiss_38, "Dia1Ejer_4_13");
        wordsList.add(w12);

        Word w13 = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_5, "swiss_45.gif", R.string.swiss_45, "Dia1Ejer_4_14");
        wordsList.add(w13);

        Word w14 = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_5, "swiss_47.gif", R.string.swiss_47, "Dia1Ejer_4_15");
        wordsList.add(w14);

        Word w15 = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_5, "swiss_49.gif", R.string.swiss_49, "Dia1Ejer_4_16");
        wordsList.add(w15);

        Word w16 = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_5, "swiss_50.gif", R.string.swiss_50, "Dia1Ejer_4_17");
        wordsList.add(w16);

        Word w17 = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_5, "swiss_52.gif", R.string.swiss_52, "Dia1Ejer_4_18");
        wordsList.add(w17);
    }


    /**
     * Builds a request that marks DEVICE_ID as a test device, starts loading it into the banner,
     * and then attaches a listener.
     */
    private void setUpBottomBanner() {
        //Here is where we set up the ad banner to be at the bottom of the screen
        AdRequest bannerRequest = new AdRequest.Builder().
                addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(bannerRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
    }

    @Override
    public void onResume() {
        // mBottomBanner is assigned only in onCreateView, so each lifecycle hook checks it for
        // null before forwarding to the banner.
        super.onResume();
        if (mBottomBanner!=null)
            mBottomBanner.resume();
    }



    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused after the fragment's own pause step has run.
        if (mBottomBanner!=null)
            mBottomBanner.pause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner once the fragment itself is destroyed. No banner calls follow in
        // this class.
        if (mBottomBanner!=null)
            mBottomBanner.destroy();
    }

}
