/*
 * Shows a fixed set of eighteen exercises as a one-column scrolling list with an ad banner, and
 * opens a detail screen for the row the user taps. onCreateView inflates the layout, starts the
 * banner request, connects a RecyclerAdapter1 to wordsList with this fragment as its click
 * listener, and then fills the list. A tap copies the chosen Word's fields into the "spWords"
 * preferences and starts WordActivity with a bare Intent, so those preferences carry the
 * selection. The lifecycle callbacks pass resume, pause and destroy on to the banner.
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
 * The fragment is the adapter's click listener, and itemClicked uses each position it receives as
 * an index into wordsList.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener {

    private RecyclerView mRecyclerView;
    /**
     * Package-private, unlike the other fields, so other classes in this package can reach the
     * adapter.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    private Context mContext;

    /**
     * Created anew in every onCreateView call, so rebuilding the view does not append the eighteen
     * entries a second time.
     */
    private List<Word> wordsList;

    //Banner
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Assigned only in onCreateView, which is why the lifecycle methods below check it for null
     * before using it.
     */
    private AdView mBottomBanner;

    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a fresh editor on every tap, and nothing reads it after the commit.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) mView.findViewById(R.id.av_bottom_banner); //Banner abajo listado de palabras
        // The ad request starts before the list is built, and the banner loads in the background,
        // so returning the view is not held up.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);//Preferencias compartidas entre todos los fragmentos

        //Hooks
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Declares that changes to the items never change the RecyclerView's own size, which lets
        // it skip measuring itself again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts exactly one row on each line, so the grid behaves like a vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        this.prepareWordsList();
        return mView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Valid positions run from 0 to 17, and any other value makes ArrayList.get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int word1 = word.getWord();                 // Titulo del ejercicio
        int pos = word.getPartOfSpeech();           // Musculo trabajado
        String gifword = word.getGif();             // Nombre del gif
        int texto = word.getTexto();                // Nombre de la descripcion
        String editText = word.getEditText();       // Clave del ejercicio
        String video = word.getVideo();

        // Every value goes under a fixed key, so each tap overwrites whatever selection an earlier
        // tap stored in this file, whichever fragment wrote it.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gifword);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, unlike apply, so the values are already stored when
        // WordActivity starts.
        mEditor.commit();

        // The Intent has no extras, so the preferences written above are the only data this method
        // passes to the new screen.
        Intent ventanaDatos = new Intent(getContext(), WordActivity.class);//Ventana con el detalle del ejercicio
        startActivity(ventanaDatos);
    }

    /**
     * Every entry follows one pattern: the same swiss_N resource in both int slots, a gif named
     * after it, musculo_5 throughout, and a key ending in the entry's 1-based place. For example,
     * position 7 holds swiss_32 with the key "Dia5Ejer_4_8".
     */
    private void prepareWordsList() {

        Word word = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_5, "swiss_1.gif", R.string.swiss_1, "Dia5Ejer_4_1");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_5, "swiss_6.gif", R.string.swiss_6, "Dia5Ejer_4_2");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_5, "swiss_7.gif", R.string.swiss_7, "Dia5Ejer_4_3");
        wordsList.add(word);

        word = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_5, "swiss_8.gif", R.string.swiss_8, "Dia5Ejer_4_4");
        wordsList.add(word);

        word = new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_5, "swiss_12.gif", R.string.swiss_12, "Dia5Ejer_4_5");
        wordsList.add(word);

        word = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_5, "swiss_13.gif", R.string.swiss_13, "Dia5Ejer_4_6");
        wordsList.add(word);

        word = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_5, "swiss_14.gif", R.string.swiss_14, "Dia5Ejer_4_7");
        wordsList.add(word);

        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_5, "swiss_32.gif", R.string.swiss_32, "Dia5Ejer_4_8");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_5, "swiss_34.gif", R.string.swiss_34, "Dia5Ejer_4_9");
        wordsList.add(word);

        word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_5, "swiss_35.gif", R.string.swiss_35, "Dia5Ejer_4_10");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_5, "swiss_36.gif", R.string.swiss_36, "Dia5Ejer_4_11");
        wordsList.add(word);

        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_5, "swiss_37.gif", R.string.swiss_37, "Dia5Ejer_4_12");
        wordsList.add(word);

        word = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_5, "swiss_38.gif", R.string.swiss_38, "Dia5Ejer_4_13");
        wordsList.add(word);

        word = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_5, "swiss_45.gif", R.string.swiss_45, "Dia5Ejer_4_14");
        wordsList.add(word);

        word = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_5, "swiss_47.gif", R.string.swiss_47, "Dia5Ejer_4_15");
        wordsList.add(word);

        word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_5, "swiss_49.gif", R.string.swiss_49, "Dia5Ejer_4_16");
        wordsList.add(word);

        word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_5, "swiss_50.gif", R.string.swiss_50, "Dia5Ejer_4_17");
        wordsList.add(word);

        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_5, "swiss_52.gif", R.string.swiss_52, "Dia5Ejer_4_18");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // addTestDevice asks the ad service for test ads when the app runs on the device with that
        // ID. Other devices get an ordinary request.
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
        // Restarts the banner that onPause stopped when the fragment left the screen.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when leaving the fragment */
    @Override
    public void onPause() {
        // Pausing stops the banner's work, such as refreshing ads, while the fragment is hidden,
        // until onResume restarts it.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the fragment is destroyed */
    @Override
    public void onDestroy() {
        // Releases the banner for good; unlike pause, a later resume does not undo this.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
