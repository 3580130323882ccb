/*
 * Shows the shortest day-seven routine page here, 8 exercises in a one-column list under a bottom
 * banner ad, and opens WordActivity for a tapped entry. onCreateView finds the banner and requests
 * an ad, hooks wordsList to a RecyclerAdapter1 with this fragment handling clicks, then fills the
 * list. On a tap, the entry's six fields are committed to the "spWords" preferences and
 * WordActivity is started without extras. The banner is forwarded the fragment's resume, pause and
 * destroy events once it has been set.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener{

    /*********** CAMBIAR DEVICE IDE CUANDO SE PRODUSCA EN EL CELULAR *****************************/
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    public MiRutina1Frag6() {
        // Required empty public constructor
    }
    /**
     * A new list each time the view is created, filled with the same 8 entries, so position n is
     * always the n-th entry added in prepareWordsList.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private Context mContext;
    /**
     * The same "spWords" file used by MiRutina1Frag4 and MiRutina1Frag5; a tap here overwrites
     * what a tap there stored.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Must be assigned before setUpBottomBanner, which calls loadAd on it immediately.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();



        mSharedPreferences=getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView=(RecyclerView)view.findViewById(R.id.reciclador);

        // Built on the empty list; prepareWordsList adds the rows later in this method, before the
        // view is returned.
        mRecyclerAdapter=new RecyclerAdapter1(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Only positions 0..7 are valid; for example position 3 reads the entry with "swiss_9.gif"
        // and last argument "Dia7Ejer_6_4", and anything past 7 throws IndexOutOfBoundsException.
        Word word=wordsList.get(position);
        int music=word.getWord();
        int image=word.getPartOfSpeech();
        String search=word.getGif();
        int titulo=word.getTexto();
        String para1=word.getEditText();
        String ejercUrl=word.getVideo();
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("word",music);
        mEditor.putInt("pos",image);
        mEditor.putString("gif",search);
        mEditor.putInt("texto",titulo);
        mEditor.putString("editText",para1);
        mEditor.putString("video",ejercUrl);

        // The synchronous commit guarantees the values are stored before WordActivity is launched
        // on the next line.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }
    /**
     * Display order is the order of the add calls, not the numeric order of the swiss resources,
     * so swiss_9 appears fourth after swiss_24. The last argument Dia7Ejer_6_n uses n equal to
     * position plus one; the swiss_34 and swiss_52 entries share their first argument with entries
     * in MiRutina1Frag4.
     */
    private void prepareWordsList(){
        Word word=new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_7, "swiss_3.gif", R.string.swiss_3, "Dia7Ejer_6_1");
        wordsList.add(word);
        word=new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_7, "swiss_16.gif", R.string.swiss_16, "Dia7Ejer_6_2");
        wordsList.add(word);
        word=new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_7, "swiss_24.gif", R.string.swiss_24,"Dia7Ejer_6_3");
        wordsList.add(word);
        word=new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_7, "swiss_9.gif", R.string.swiss_9, "Dia7Ejer_6_4");
        wordsList.add(word);
        word=new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_7, "swiss_33.gif", R.string.swiss_33,"Dia7Ejer_6_5");
        wordsList.add(word);
        word=new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_7, "swiss_34.gif", R.string.swiss_34,"Dia7Ejer_6_6");
        wordsList.add(word);

        word=new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.musculo_7, "swiss_51.gif", R.string.swiss_51,"Dia7Ejer_6_7");
        wordsList.add(word);

        word=new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_7, "swiss_52.gif", R.string.swiss_52,"Dia7Ejer_6_8");
        wordsList.add(word);


    }
    //BANNER

    private AdView mBottomBanner;


    /**
     * Registers DEVICE_ID as a test device, so only that device gets test ads from this request.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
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
        super.onResume();
        // Guards against a resume that arrives before onCreateView has assigned the banner.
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
            // Releases the banner as the fragment is destroyed; it is not usable afterwards.
            mBottomBanner.destroy();
        }
    }

    //fin Banner
}
