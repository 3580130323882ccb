/*
 * Shows the third exercise group of day 3, the longest list, with eighteen entries in a
 * single-column RecyclerView above an ad banner. Like the first fragment it uses RecyclerAdapter1,
 * while the second fragment uses RecyclerAdapter2. onCreateView sets up the banner, opens the
 * shared "spWords" preferences, attaches the adapter with this fragment as click listener and then
 * fills wordsList. itemClicked copies the tapped Word into the preferences with a synchronous
 * commit and starts WordActivity, so the same keys that the sibling fragments write are
 * overwritten by whichever entry was tapped last.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Filled only by prepareWordsList and reset on every onCreateView, so after any view creation
     * it holds exactly eighteen entries, no duplicates.
     */
    private List<Word> wordsList;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each tap, so no edits remain pending from one click to the next.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Marks the device with this id as a test device in every ad request built here.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";




    public MiRutina1Frag3() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // mBottomBanner is assigned only at this point, so before onCreateView runs, each
        // lifecycle override skips the AdView through its null check.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // These are the same file and mode as the other two day-3 fragments: a tap here replaces
        // the six values that a tap in either sibling stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // This lets the RecyclerView keep its size when items are added or changed, because the
        // size is fixed by the layout rather than by the eighteen rows.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Esto sirve muchas columnas vaya a tener la grilla
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list passed to the RecyclerAdapter1 constructor is the same object filled here,
        // after the adapter is attached and before the view is returned.
        prepareWordsList();

        return rootView;
    }



    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 17; get throws IndexOutOfBoundsException for any other value,
        // and in that case nothing is written to the preferences and no activity starts.
        Word item = wordsList.get(position);
        int word = item.getWord();
        int pos = item.getPartOfSpeech();
        String gif = item.getGif();
        int texto = item.getTexto();
        String editText = item.getEditText();
        String video = item.getVideo();
        // All six puts below go into one editor and are applied by the single commit that follows.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit returns only after the write, so the preferences already hold the tapped entry
        // when WordActivity starts; the Intent carries no extras.
        mEditor.commit();
        Intent i = new Intent (getContext(), WordActivity.class);
        startActivity(i);
    }


    /**
     * Builds eighteen entries sorted by resource number, which skips values, so gif names cannot
     * be derived from positions. Each entry repeats one string resource in the second and fifth
     * arguments and uses musculo_12 as the third. The last argument numbers positions from 1, e.g.
     * index 7 uses swiss_32 but gets Dia3Ejer_3_8, and index 17 gets Dia3Ejer_3_18.
     */
    private void prepareWordsList() {
        Word item = new Word("_6LTBCTSE4k",
                R.string.swiss_1,
                R.string.musculo_12,
                "swiss_1.gif",
                R.string.swiss_1,
                "Dia3Ejer_3_1");
        wordsList.add(item);

        item = new Word("4f1IapRlMbc",
                R.string.swiss_6,
                R.string.musculo_12,
                "swiss_6.gif",
                R.string.swiss_6,
                "Dia3Ejer_3_2");
        wordsList.add(item);

        item = new Word("gyK9iSpWfM8",
                R.string.swiss_7,
                R.string.musculo_12,
                "swiss_7.gif",
                R.string.swiss_7,
                "Dia3Ejer_3_3");
        wordsList.add(item);

        item = new Word("tFg4-aOqNV8",
                R.string.swiss_8,
                R.string.musculo_12,
                "swiss_8.gif",
                R.string.swiss_8,
                "Dia3Ejer_3_4");
        wordsList.add(item);

        item = new Word("W70VXncwdqk",
                R.string.swiss_12,
                R.string.musculo_12,
                "swiss_12.gif",
                R.string.swiss_12,
                "Dia3Ejer_3_5");
        wordsList.add(item);

        item = new Word("8nnTffY5yJ4",
                R.string.swiss_13,
                R.string.musculo_12,
                "swiss_13.gif",
                R.string.swiss_13,
                "Dia3Ejer_3_6");
        wordsList.add(item);

        item = new Word("k5wlAAXa3qo",
                R.string.swiss_14,
                R.string.musculo_12,
                "swiss_14.gif",
                R.string.swiss_14,
                "Dia3Ejer_3_7");
        wordsList.add(item);



        item = new Word("lEyFzUkxfhg",
                R.string.swiss_32,
                R.string.musculo_12,
                "swiss_32.gif",
                R.string.swiss_32,
                "Dia3Ejer_3_8");
        wordsList.add(item);

        item = new Word("dhmoHAvAFqI",
                R.string.swiss_34,
                R.string.musculo_12,
                "swiss_34.gif",
                R.string.swiss_34,
                "Dia3Ejer_3_9");
        wordsList.add(item);

        item = new Word("KYQY4hhXC3s",
                R.string.swiss_35,
                R.string.musculo_12,
                "swiss_35.gif",
                R.string.swiss_35,
                "Dia3Ejer_3_10");
        wordsList.add(item);

        item = new Word("AZe_P-tnQm4",
                R.string.swiss_36,
                R.string.musculo_12,
                "swiss_36.gif",
                R.string.swiss_36,
                "Dia3Ejer_3_11");
        wordsList.add(item);

        item = new Word("sd3r3jLIyIc",
                R.string.swiss_37,
                R.string.musculo_12,
                "swiss_37.gif",
                R.string.swiss_37,
                "Dia3Ejer_3_12");
        wordsList.add(item);

        item = new Word("SEQi84HiIsE",
                R.string.swiss_38,
                R.string.musculo_12,
                "swiss_38.gif",
                R.string.swiss_38,
                "Dia3Ejer_3_13");
        wordsList.add(item);

        item = new Word("z-aAM0UIitA",
                R.string.swiss_45,
                R.string.musculo_12,
                "swiss_45.gif",
                R.string.swiss_45,
                "Dia3Ejer_3_14");
        wordsList.add(item);

        item = new Word("11SFfgjGvG4",
                R.string.swiss_47,
                R.string.musculo_12,
                "swiss_47.gif",
                R.string.swiss_47,
                "Dia3Ejer_3_15");
        wordsList.add(item);

        item = new Word("Ru7mjbhIggg",
                R.string.swiss_49,
                R.string.musculo_12,
                "swiss_49.gif",
                R.string.swiss_49,
                "Dia3Ejer_3_16");
        wordsList.add(item);

        item = new Word("rSBsZGJFrRY",
                R.string.swiss_50,
                R.string.musculo_12,
                "swiss_50.gif",
                R.string.swiss_50,
                "Dia3Ejer_3_17");
        wordsList.add(item);

        item = new Word("ujNdam-RsYU",
                R.string.swiss_52,
                R.string.musculo_12,
                "swiss_52.gif",
                R.string.swiss_52,
                "Dia3Ejer_3_18");
        wordsList.add(item);
    }


    private void setUpBottomBanner() {

        // The request is rebuilt on each onCreateView; the listener is attached after loadAd, and
        // both callbacks are empty, so no ad event changes this screen.
        AdRequest t = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(t);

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
        // Calls super first, then resumes the banner only if onCreateView ran and assigned it.
        super.onResume();
        // Make sure to tell your AdView that the onResume() method has
        // been called, among other things.

        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {

        // You must do something similar in both onPause() and
        // onDestroy(). Make sure to call mBottomBanner.pause() in the onPause() method.
        super.onPause();
        // This pauses the banner whenever the fragment pauses; onResume undoes it with resume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finally, call destroy() on your adView in the onDestroy() method.

        if (mBottomBanner != null) {
            // Destroying the banner is the last step of the fragment's lifecycle; after this no
            // override here touches mBottomBanner again.
            mBottomBanner.destroy();
        }
    }







}
