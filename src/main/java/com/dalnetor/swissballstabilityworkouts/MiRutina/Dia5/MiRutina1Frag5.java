/*
 * Lists nineteen fixed exercises in a single-column RecyclerView with an ad banner underneath, and
 * opens a detail screen when a row is tapped. onCreateView inflates the layout, requests the
 * banner, connects a RecyclerAdapter1 to wordsList with this fragment as its click listener, and
 * then fills the list. On a tap, the selected Word's six fields are stored in the "spWords"
 * preferences and WordActivity is started with an Intent that carries nothing else. The resume,
 * pause and destroy callbacks are forwarded to the banner.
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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * By implementing ClickListener, the fragment receives taps from the adapter, and itemClicked
 * reads the given position as an index into wordsList.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {

    private RecyclerView mRecyclerView;
    /**
     * Has no access modifier, so classes in the same package can also reach this adapter.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    private Context mContext;

    /**
     * A new list is made on each onCreateView call, so a recreated view shows nineteen rows
     * instead of a doubled list.
     */
    private List<Word> wordsList;

    //Banner
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Set only in onCreateView, so the lifecycle methods guard against it still being null.
     */
    private AdView mBottomBanner;

    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on every tap, and it is not used again after the commit.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        View mView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) mView.findViewById(R.id.av_bottom_banner); //Banner abajo listado de palabras
        // The banner request goes out before the list is built, and the ad loads in the background
        // while the view is returned.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);//Preferencias compartidas entre todos los fragmentos

        //Hooks
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells the RecyclerView that changes to the items will not change its own size, so it can
        // skip measuring itself again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row, which makes the grid a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        this.prepareWordsList();
        return mView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Only positions 0 to 18 are valid here, and anything else makes ArrayList.get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int word1 = word.getWord();                 // Titulo del ejercicio
        int pos = word.getPartOfSpeech();           // Musculo trabajado
        String gifword = word.getGif();             // Nombre del gif
        int texto = word.getTexto();                // Nombre de la descripcion
        String editText = word.getEditText();       // Clave del ejercicio
        String video = word.getVideo();

        // The keys are fixed, so the latest tap replaces the values an earlier tap stored,
        // including values written by other fragments that open "spWords".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gifword);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit blocks until the write is done, unlike apply, so the values are saved before the
        // next screen is started.
        mEditor.commit();

        // No extras are attached, so the selection reaches WordActivity only through the
        // preferences written above.
        Intent ventanaDatos = new Intent(getContext(), WordActivity.class);//Ventana con el detalle del ejercicio
        startActivity(ventanaDatos);
    }

    /**
     * Each entry repeats one swiss_N resource in both int arguments, names its gif after that
     * resource, uses musculo_6, and ends its key with its 1-based position. For example, position
     * 17 is swiss_50 with the key "Dia5Ejer_5_18".
     */
    private void prepareWordsList() {

        Word word = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.musculo_6, "swiss_2.gif", R.string.swiss_2, "Dia5Ejer_5_1");
        wordsList.add(word);

        word = new Word("nvvgNI-0bX0", R.string.swiss_10, R.string.musculo_6, "swiss_10.gif", R.string.swiss_10, "Dia5Ejer_5_2");
        wordsList.add(word);

        word = new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.musculo_6, "swiss_11.gif", R.string.swiss_11, "Dia5Ejer_5_3");
        wordsList.add(word);

        word = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.musculo_6, "swiss_20.gif", R.string.swiss_20, "Dia5Ejer_5_4");
        wordsList.add(word);

        word = new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.musculo_6, "swiss_21.gif", R.string.swiss_21, "Dia5Ejer_5_5");
        wordsList.add(word);

        word = new Word("09YPaqGqGPE", R.string.swiss_22, R.string.musculo_6, "swiss_22.gif", R.string.swiss_22, "Dia5Ejer_5_6");
        wordsList.add(word);

        word = new Word("F9B12f05Ygg", R.string.swiss_23, R.string.musculo_6, "swiss_23.gif", R.string.swiss_23, "Dia5Ejer_5_7");
        wordsList.add(word);

        word = new Word("Hmu0rNLuclA", R.string.swiss_27, R.string.musculo_6, "swiss_27.gif", R.string.swiss_27, "Dia5Ejer_5_8");
        wordsList.add(word);

        word = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.musculo_6, "swiss_30.gif", R.string.swiss_30, "Dia5Ejer_5_9");
        wordsList.add(word);

        word = new Word("YahRwMmUJoI", R.string.swiss_31, R.string.musculo_6, "swiss_31.gif", R.string.swiss_31, "Dia5Ejer_5_10");
        wordsList.add(word);

        word = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_6, "swiss_39.gif", R.string.swiss_39, "Dia5Ejer_5_11");
        wordsList.add(word);

        word = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_6, "swiss_40.gif", R.string.swiss_40, "Dia5Ejer_5_12");
        wordsList.add(word);

        word = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_6, "swiss_41.gif", R.string.swiss_41, "Dia5Ejer_5_13");
        wordsList.add(word);

        word = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.musculo_6, "swiss_42.gif", R.string.swiss_42, "Dia5Ejer_5_14");
        wordsList.add(word);

        word = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.musculo_6, "swiss_43.gif", R.string.swiss_43, "Dia5Ejer_5_15");
        wordsList.add(word);

        word = new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.musculo_6, "swiss_44.gif", R.string.swiss_44, "Dia5Ejer_5_16");
        wordsList.add(word);

        word = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.musculo_6, "swiss_48.gif", R.string.swiss_48, "Dia5Ejer_5_17");
        wordsList.add(word);

        word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_6, "swiss_50.gif", R.string.swiss_50, "Dia5Ejer_5_18");
        wordsList.add(word);

        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_6, "swiss_52.gif", R.string.swiss_52, "Dia5Ejer_5_19");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // addTestDevice makes the ad service return test ads on the device with that ID, and
        // requests from other devices stay ordinary.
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

    /** Called when returning to the fragment */
    @Override
    public void onResume() {
        // Resumes the banner that onPause paused.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when leaving the fragment */
    @Override
    public void onPause() {
        // Stops the banner's activity, such as ad refresh, while the fragment is not in the
        // foreground; onResume starts it again.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the fragment is destroyed */
    @Override
    public void onDestroy() {
        // Frees the banner's resources permanently; a later resume does not undo this as it does a
        // pause.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
