/*
 * Lists the 19 exercises of another day-seven routine page in one column, with a bottom banner ad,
 * and opens WordActivity for whichever row is tapped. onCreateView creates the banner and starts
 * its request, then connects wordsList, a RecyclerAdapter1 and this fragment as click listener,
 * and only then adds the entries. itemClicked saves the tapped Word's six fields in the "spWords"
 * preferences before starting WordActivity, which is the only channel for that data, since the
 * Intent carries no extras. The banner follows the fragment's resume, pause and destroy callbacks
 * whenever it has been created.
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
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener{

    /*********** CAMBIAR DEVICE IDE CUANDO SE PRODUSCA EN EL CELULAR *****************************/
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    public MiRutina1Frag5() {
        // Required empty public constructor
    }
    /**
     * Rebuilt empty in each onCreateView and then filled with the 19 entries, so list positions
     * always match the order in prepareWordsList.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private Context mContext;
    /**
     * Shared "spWords" file; the sibling routine fragments write the same keys, so whatever was
     * tapped last in any of them is what the file holds.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken on each tap; nothing pending is carried between taps.
     */
    private SharedPreferences.Editor mEditor;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // setUpBottomBanner dereferences this field right away, so the lookup has to come first.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();



        // Safe to call getActivity() here only because the fragment is attached while onCreateView
        // runs; the file is private to the app.
        mSharedPreferences=getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView=(RecyclerView)view.findViewById(R.id.reciclador);

        // The adapter is handed the list before any entries exist; they are added by
        // prepareWordsList just before onCreateView returns.
        mRecyclerAdapter=new RecyclerAdapter1(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);

        // Makes this fragment the target of row taps, which arrive as adapter positions in
        // itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 turns the grid into a single vertical column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0..18 for the 19 entries; any other value throws
        // IndexOutOfBoundsException. Example: position 18 gives the entry with last argument
        // "Dia7Ejer_5_19".
        Word word=wordsList.get(position);
        int music=word.getWord();
        int image=word.getPartOfSpeech();
        String search=word.getGif();
        int titulo=word.getTexto();
        String para1=word.getEditText();
        String ejercUrl=word.getVideo();
        // Each field goes under a fixed key with a typed put, ints for word, pos and texto,
        // Strings for gif, editText and video, so readers must use the matching typed getter.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("word",music);
        mEditor.putInt("pos",image);
        mEditor.putString("gif",search);
        mEditor.putInt("texto",titulo);
        mEditor.putString("editText",para1);
        mEditor.putString("video",ejercUrl);

        // commit blocks until the edit is stored, which ensures the six values are saved before
        // the next line launches WordActivity.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }
    /**
     * Entries are appended in display order; the last argument is Dia7Ejer_5_n with n one more
     * than the position, for example position 3 gives "Dia7Ejer_5_4". Every entry here uses
     * R.string.musculo_6, and the last two entries repeat the first arguments of the last two
     * entries in MiRutina1Frag4 under different keys.
     */
    private void prepareWordsList(){
        Word word=new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.musculo_6, "swiss_2.gif", R.string.swiss_2, "Dia7Ejer_5_1");
        wordsList.add(word);
        word=new Word("nvvgNI-0bX0", R.string.swiss_10, R.string.musculo_6, "swiss_10.gif", R.string.swiss_10, "Dia7Ejer_5_2");
        wordsList.add(word);
        word=new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.musculo_6, "swiss_11.gif", R.string.swiss_11,"Dia7Ejer_5_3");
        wordsList.add(word);
        word=new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.musculo_6, "swiss_20.gif", R.string.swiss_20, "Dia7Ejer_5_4");
        wordsList.add(word);
        word=new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.musculo_6, "swiss_21.gif", R.string.swiss_21,"Dia7Ejer_5_5");
        wordsList.add(word);
        word=new Word("09YPaqGqGPE", R.string.swiss_22, R.string.musculo_6, "swiss_22.gif", R.string.swiss_22,"Dia7Ejer_5_6");
        wordsList.add(word);

        word=new Word("F9B12f05Ygg", R.string.swiss_23, R.string.musculo_6, "swiss_23.gif", R.string.swiss_23,"Dia7Ejer_5_7");
        wordsList.add(word);

        word=new Word("Hmu0rNLuclA", R.string.swiss_27, R.string.musculo_6, "swiss_27.gif", R.string.swiss_27,"Dia7Ejer_5_8");
        wordsList.add(word);


        word=new Word("ORlR4pvdBws", R.string.swiss_30, R.string.musculo_6, "swiss_30.gif", R.string.swiss_30,"Dia7Ejer_5_9");
        wordsList.add(word);

        word=new Word("YahRwMmUJoI", R.string.swiss_31, R.string.musculo_6, "swiss_31.gif", R.string.swiss_31,"Dia7Ejer_5_10");
        wordsList.add(word);

        word=new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_6, "swiss_39.gif", R.string.swiss_39,"Dia7Ejer_5_11");
        wordsList.add(word);

        word=new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_6, "swiss_40.gif", R.string.swiss_40,"Dia7Ejer_5_12");
        wordsList.add(word);

        word=new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_6, "swiss_41.gif", R.string.swiss_41,"Dia7Ejer_5_13");
        wordsList.add(word);
        word=new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.musculo_6, "swiss_42.gif", R.string.swiss_42,"Dia7Ejer_5_14");
        wordsList.add(word);
        word=new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.musculo_6, "swiss_43.gif", R.string.swiss_43,"Dia7Ejer_5_15");
        wordsList.add(word);
        word=new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.musculo_6, "swiss_44.gif", R.string.swiss_44,"Dia7Ejer_5_16");
        wordsList.add(word);
        word=new Word("EHquGc9Psuo", R.string.swiss_48, R.string.musculo_6, "swiss_48.gif", R.string.swiss_48,"Dia7Ejer_5_17");
        wordsList.add(word);
        word=new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_6, "swiss_50.gif", R.string.swiss_50,"Dia7Ejer_5_18");
        wordsList.add(word);
        word=new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_6, "swiss_52.gif", R.string.swiss_52,"Dia7Ejer_5_19");
        wordsList.add(word);
    }
    //BANNER

    private AdView mBottomBanner;


    /**
     * DEVICE_ID is added as a test device on the builder, so requests made from that device
     * receive test ads instead of live ones.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Set after the load has been requested; the empty callbacks mean ad events cause no
        // change in this fragment.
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
        // The banner exists only once onCreateView has run, hence the null check before resuming
        // it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is in the background; onResume restarts it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner's resources when the fragment goes away; it must not be used after
            // this call.
            mBottomBanner.destroy();
        }
    }

    //fin Banner
}
