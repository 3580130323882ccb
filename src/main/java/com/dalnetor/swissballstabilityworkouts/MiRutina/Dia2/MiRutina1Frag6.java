/*
 * Presents eight swiss-ball exercise entries in a single column with a bottom banner ad, opening
 * WordActivity for the tapped one. onCreateView sets up the banner, the "spWords" preferences and
 * the RecyclerView, and then fills wordsList. The adapter calls back into itemClicked. itemClicked
 * commits the entry's six fields to the preferences and only then starts the activity. The
 * remaining overrides keep the banner in step with the fragment's lifecycle.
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
 * A simple {@link Fragment} subclass.
 */

@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener {


    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;

    /**
     * Holds the eight entries in display order. itemClicked uses the tapped position as the index
     * into it.
     */
    private List<Word> wordsList;
    /**
     * Added as a test device to the banner's ad request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;

    /**
     * Uses the same "spWords" file as the other Dia2 fragments, so the last tap across all of them
     * determines the stored entry.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached here (false), since the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Assigned before setUpBottomBanner, which calls loadAd on it without a null check.
        mBottomBanner =  (AdView) view.findViewById(R.id.av_bottom_banner);

        //Configurando banners.

        setUpBottomBanner();

        // A private, app-only preferences file. getActivity() is non-null during onCreateView.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        // The RecyclerView's own size does not depend on its content, so it can skip resizing
        // itself when items change.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        return view;


    }

    @Override
    public void itemClicked(View view, int position) {
        // Store the selected exercise for WordActivity to read
        Word word = wordsList.get(position);
        // Reads every field of the tapped entry before any of them is written.
        int word1 = word.getWord();
        int partOfSpeech= word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();


        // The same six keys are rewritten on each tap, replacing any earlier selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit blocks until the write is done, so WordActivity sees this selection when it
        // starts.
        mEditor.commit();

        // No extras are attached; the preferences are the only channel to WordActivity.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    /**
     * This method is used to prepare the items list
     */

        private void prepareWordsList() {

            // Every entry reuses one swiss_N string id for its second and fifth arguments, names
            // "swiss_N.gif" and shares musculo_7. Labels go from Dia2Ejer_6_1 to Dia2Ejer_6_8. The
            // swiss ids are not in ascending order here, so the display order is the order of
            // these calls.
            Word word = new Word("3QjbAbLbAz4", R.string.swiss_3 ,R.string.musculo_7,"swiss_3.gif", R.string.swiss_3,"Dia2Ejer_6_1");
            wordsList.add(word);

            Word word2 = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_7,"swiss_16.gif", R.string.swiss_16,"Dia2Ejer_6_2");
            wordsList.add(word2);

            Word word3 = new Word("gU8Px7u6HDo",R.string.swiss_24,R.string.musculo_7, "swiss_24.gif", R.string.swiss_24,"Dia2Ejer_6_3");
            wordsList.add(word3);

            Word word4 = new Word("PCSJF2_4PtQ",  R.string.swiss_9,R.string.musculo_7, "swiss_9.gif", R.string.swiss_9,"Dia2Ejer_6_4");
            wordsList.add(word4);

            Word word5 = new Word("7E11BbxvNGo", R.string.swiss_33 ,R.string.musculo_7, "swiss_33.gif", R.string.swiss_33,"Dia2Ejer_6_5");
            wordsList.add(word5);

            // swiss_34 and swiss_52 are also listed in MiRutina1Frag4, where they carry musculo_5
            // and Dia2Ejer_4 labels.
            Word word6 = new Word("dhmoHAvAFqI", R.string.swiss_34,R.string.musculo_7, "swiss_34.gif", R.string.swiss_34,"Dia2Ejer_6_6");
            wordsList.add(word6);

            Word word7 = new Word("9g2snO2Jmnc", R.string.swiss_51 ,R.string.musculo_7,"swiss_51.gif", R.string.swiss_51,"Dia2Ejer_6_7");
            wordsList.add(word7);

            Word word8 = new Word("ujNdam-RsYU",  R.string.swiss_52 ,R.string.musculo_7,"swiss_52.gif", R.string.swiss_52,"Dia2Ejer_6_8");
            wordsList.add(word8);

        }

        private void setUpBottomBanner(){


            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

            mBottomBanner.loadAd(adRequest);

            // Empty callbacks: the fragment takes no action when the ad loads or closes.
            mBottomBanner.setAdListener(new AdListener(){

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

        // The banner exists only after onCreateView. The null checks in these overrides skip the
        // call when no view was created.
        if(mBottomBanner !=null)
            mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the banner while the fragment is in the background.
        if(mBottomBanner !=null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the banner's resources on fragment destruction.
        if(mBottomBanner !=null)
            mBottomBanner.destroy();
    }




}
