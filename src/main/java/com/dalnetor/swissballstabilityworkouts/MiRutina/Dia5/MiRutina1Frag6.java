/*
 * Presents eight fixed exercises as a one-column list with an ad banner, and opens a detail screen
 * for a tapped row. onCreateView inflates the layout, starts the banner request, gives a
 * RecyclerAdapter1 the wordsList and this fragment as its click listener, and then fills the list.
 * A tap writes the chosen Word's fields into the "spWords" preferences and starts WordActivity
 * with a bare Intent, so the preferences carry the selection. The banner follows the fragment's
 * resume, pause and destroy callbacks.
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
 * As the adapter's ClickListener, the fragment gets each tap in itemClicked, which treats the
 * position as an index into wordsList.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener {

    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private Context mContext;

    /**
     * Rebuilt on every onCreateView call, so a recreated view still holds exactly eight entries.
     */
    private List<Word> wordsList;

    //Banner
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Assigned only in onCreateView, hence the null checks in the lifecycle methods.
     */
    private AdView mBottomBanner;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View mView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) mView.findViewById(R.id.av_bottom_banner); //Banner abajo listado de palabras
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);//Preferencias compartidas entre todos los fragmentos

        //Hooks
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // A span count of 1 gives one item per line, so the rows stack like a vertical list.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        this.prepareWordsList();
        return mView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Positions 0 to 7 are valid, and any other value makes ArrayList.get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int word1 = word.getWord();                 // Titulo del ejercicio
        int pos = word.getPartOfSpeech();           // Musculo trabajado
        String gifword = word.getGif();             // Nombre del gif
        int texto = word.getTexto();                // Nombre de la descripcion
        String editText = word.getEditText();       // Clave del ejercicio
        String video = word.getVideo();

        // The fixed keys mean each tap overwrites the previous selection stored in "spWords".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gifword);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit finishes the write before returning, unlike apply, so the values are stored
        // before WordActivity starts.
        mEditor.commit();

        // Carries no extras, so the preferences are the only data this method hands to
        // WordActivity.
        Intent ventanaDatos = new Intent(getContext(), WordActivity.class);//Ventana con el detalle del ejercicio
        startActivity(ventanaDatos);
    }

    /**
     * The resources are not in numeric order, but each key still ends with the entry's 1-based
     * place in the list. For example, position 3 holds swiss_9 with the key "Dia5Ejer_6_4", and
     * every entry uses musculo_7.
     */
    private void prepareWordsList() {

        Word word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_7, "swiss_3.gif", R.string.swiss_3, "Dia5Ejer_6_1");
        wordsList.add(word);

        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_7, "swiss_16.gif", R.string.swiss_16, "Dia5Ejer_6_2");
        wordsList.add(word);

        word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_7, "swiss_24.gif", R.string.swiss_24, "Dia5Ejer_6_3");
        wordsList.add(word);

        word = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_7, "swiss_9.gif", R.string.swiss_9, "Dia5Ejer_6_4");
        wordsList.add(word);

        word = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_7, "swiss_33.gif", R.string.swiss_33, "Dia5Ejer_6_5");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_7, "swiss_34.gif", R.string.swiss_34, "Dia5Ejer_6_6");
        wordsList.add(word);

        word = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.musculo_7, "swiss_51.gif", R.string.swiss_51, "Dia5Ejer_6_7");
        wordsList.add(word);

        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_7, "swiss_52.gif", R.string.swiss_52, "Dia5Ejer_6_8");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // addTestDevice asks for test ads on the device with that ID, and the request stays
        // ordinary elsewhere.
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
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when leaving the fragment */
    @Override
    public void onPause() {
        // Pausing stops the banner's work while the fragment is hidden, and onResume restarts it.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the fragment is destroyed */
    @Override
    public void onDestroy() {
        // Releases the banner permanently; unlike a pause, a later resume does not undo this.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
