/*
 * Inflates the shared exercise layout, requests a bottom ad banner and shows a one-column
 * RecyclerView. Its adapter is bound to wordsList before prepareWordsList fills it. The adapter
 * reports taps through itemClicked, which reads the tapped Word's six getter values, commits them
 * to preferences under fixed keys, and then launches WordActivity. Resume, pause and destroy are
 * forwarded to the banner whenever the banner exists.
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
 * Fragment for list 5 of day 1. Apart from its 19 entries, it
 * behaves like list 4: a tap stores the exercise in "spWords" and opens WordActivity.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {

    private AdView mBottomBanner;
    /**
     * Points at the "spWords" file, which MiRutina1Frag4 and MiRutina1Frag6 also write. Whichever
     * list was tapped last decides the stored values.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Created empty in onCreateView and filled by prepareWordsList. The position passed to
     * itemClicked is used directly as an index into it.
     */
    private List<Word> wordsList;
    /**
     * Used only as the test-device argument of the banner request.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner =(AdView)rootview.findViewById(R.id.av_bottom_banner);
        // Runs right after mBottomBanner is looked up, since setUpBottomBanner dereferences that
        // field.
        setUpBottomBanner();

        // getActivity() is called here, so this step needs the fragment to be attached to an
        // activity.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();

        mRecyclerView=(RecyclerView)rootview.findViewById(R.id.reciclador);
        mRecyclerAdapter=new RecyclerAdapter1(getContext(),wordsList);
        // Tells the RecyclerView that its size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain vertical list of single rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds all 19 entries after setAdapter but before the view is returned, so the list is
        // complete by the first layout pass.
        prepareWordsList();
        return rootview;
    }

    //---------------------------CLICK PARA ABRIR EL EJERCICIO
    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0..18 here, and anything else makes ArrayList.get throw. Example:
        // position 18 selects w18, the swiss_52 entry tagged "Dia1Ejer_5_19".
        Word w = wordsList.get(position);

        int word = w.getWord();
        int pos = w.getPartOfSpeech();
        String gif = w.getGif();
        int texto = w.getTexto();
        String editText = w.getEditText();
        String video = w.getVideo();

        // A fresh editor is taken on each tap. The same six keys are rewritten every time, so
        // earlier taps leave nothing behind.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);
        // The synchronous commit finishes writing before startActivity runs, so the new values are
        // already stored when WordActivity is launched.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    //PREPARAR LISTA DE EJERCICIOS
    private void prepareWordsList() {

        // Entries pair each string resource with a gif of the same name plus ".gif", repeat that
        // resource as the fifth argument, and share R.string.musculo_6. The last argument is
        // "Dia1Ejer_5_" plus the index plus one.
        Word w = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.musculo_6, "swiss_2.gif", R.string.swiss_2, "Dia1Ejer_5_1");
        wordsList.add(w);

        Word w1 = new Word("nvvgNI-0bX0", R.string.swiss_10, R.string.musculo_6, "swiss_10.gif", R.string.swiss_10, "Dia1Ejer_5_2");
        wordsList.add(w1);

        Word w2 = new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.musculo_6, "swiss_11.gif", R.string.swiss_11, "Dia1Ejer_5_3");
        wordsList.add(w2);

        Word w3 = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.musculo_6, "swiss_20.gif", R.string.swiss_20, "Dia1Ejer_5_4");
        wordsList.add(w3);

        Word w4 = new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.musculo_6, "swiss_21.gif", R.string.swiss_21, "Dia1Ejer_5_5");
        wordsList.add(w4);

        Word w5 = new Word("09YPaqGqGPE", R.string.swiss_22, R.string.musculo_6, "swiss_22.gif", R.string.swiss_22, "Dia1Ejer_5_6");
        wordsList.add(w5);

        Word w6 = new Word("F9B12f05Ygg", R.string.swiss_23, R.string.musculo_6, "swiss_23.gif", R.string.swiss_23, "Dia1Ejer_5_7");
        wordsList.add(w6);

        Word w7 = new Word("Hmu0rNLuclA", R.string.swiss_27, R.string.musculo_6, "swiss_27.gif", R.string.swiss_27, "Dia1Ejer_5_8");
        wordsList.add(w7);

        Word w8 = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.musculo_6, "swiss_30.gif", R.string.swiss_30, "Dia1Ejer_5_9");
        wordsList.add(w8);

        Word w9 = new Word("YahRwMmUJoI", R.string.swiss_31, R.string.musculo_6, "swiss_31.gif", R.string.swiss_31, "Dia1Ejer_5_10");
        wordsList.add(w9);

        Word w10 = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_6, "swiss_39.gif", R.string.swiss_39, "Dia1Ejer_5_11");
        wordsList.add(w10);

        Word w11 = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_6, "swiss_40.gif", R.string.swiss_40, "Dia1Ejer_5_12");
        wordsList.add(w11);

        Word w12 = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_6, "swiss_41.gif", R.string.swiss_41, "Dia1Ejer_5_13");
        wordsList.add(w12);

        Word w13 = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.musculo_6, "swiss_42.gif", R.string.swiss_42, "Dia1Ejer_5_14");
        wordsList.add(w13);

        Word w14 = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.musculo_6, "swiss_43.gif", R.string.swiss_43, "Dia1Ejer_5_15");
        wordsList.add(w14);

        Word w15 = new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.musculo_6, "swiss_44.gif", R.string.swiss_44, "Dia1Ejer_5_16");
        wordsList.add(w15);

        Word w16 = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.musculo_6, "swiss_48.gif", R.string.swiss_48, "Dia1Ejer_5_17");
        wordsList.add(w16);

        // w17 and w18 use the same first strings and resources as w16 and w17 in MiRutina1Frag4.
        // They differ in the third argument (musculo_6 against musculo_5) and the last argument
        // ("Dia1Ejer_5_18" against "Dia1Ejer_4_17"), so a tap here stores different values.
        Word w17 = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_6, "swiss_50.gif", R.string.swiss_50, "Dia1Ejer_5_18");
        wordsList.add(w17);

        Word w18 = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_6, "swiss_52.gif", R.string.swiss_52, "Dia1Ejer_5_19");
        wordsList.add(w18);
    }


    /**
     * Builds the banner request with DEVICE_ID added as a test device, calls loadAd, and then sets
     * the ad listener.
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
        // The null check covers any call made while mBottomBanner is unset, because only
        // onCreateView assigns it.
        super.onResume();
        if (mBottomBanner!=null)
            mBottomBanner.resume();
    }



    @Override
    public void onPause() {
        super.onPause();
        // The fragment's pause runs first, then the banner's.
        if (mBottomBanner!=null)
            mBottomBanner.pause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner after the fragment's own onDestroy. Nothing in this class uses the
        // banner afterwards.
        if (mBottomBanner!=null)
            mBottomBanner.destroy();
    }

}
