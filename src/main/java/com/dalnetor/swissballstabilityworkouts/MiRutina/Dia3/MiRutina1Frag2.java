/*
 * Shows the second exercise group of day 3: a single-column RecyclerView of eleven entries above
 * an ad banner, driven through RecyclerAdapter2 instead of the RecyclerAdapter1 used by the first
 * fragment. onCreateView runs the same sequence as its sibling: inflate the layout, request an ad,
 * open "spWords", attach the adapter with this fragment as listener, then fill wordsList.
 * itemClicked turns a tapped row into six preference entries and starts WordActivity. The resume,
 * pause and destroy overrides keep the banner in step with the fragment's lifecycle.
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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.adapter.RecyclerAdapter2;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Holds the eleven entries in display order; it is replaced by a new list whenever the view is
     * recreated, so prepareWordsList never appends to an old list.
     */
    private List<Word> wordsList;
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every click, so the field never carries pending edits from an earlier tap.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner, so a device with this id gets test ads rather
     * than live ones.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";




    public MiRutina1Frag2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // The AdView is found and its load is started before the RecyclerView is set up, so a slow
        // ad request does not hold back building the list.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity is non-null while onCreateView runs; the file name and mode match the
        // sibling fragments, so every fragment writes the same six keys.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        // The RecyclerView's own size does not depend on the adapter's contents, so it can skip a
        // full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Esto sirve muchas columnas vaya a tener la grilla
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list object filled here is the one passed to the RecyclerAdapter2 constructor above;
        // it is filled after the adapter is attached, before the view is returned.
        prepareWordsList();

        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // With eleven entries, valid positions run from 0 to 10; anything outside that makes get
        // throw IndexOutOfBoundsException before any preference is written.
        Word item = wordsList.get(position);
        int word = item.getWord();
        int pos = item.getPartOfSpeech();
        String gif = item.getGif();
        int texto = item.getTexto();
        String editText = item.getEditText();
        String video = item.getVideo();
        // The edits below are grouped in one editor, so the six keys are written together in a
        // single commit.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit blocks until the values are written, so they are in place before WordActivity is
        // launched; the Intent carries no extras, so the selection is left only in these
        // preferences.
        mEditor.commit();
        Intent i = new Intent (getContext(), WordActivity.class);
        startActivity(i);
    }


    /**
     * Builds eleven entries in display order with the same shape: the second and fifth arguments
     * share one string resource, the third is musculo_2 for every entry, and the gif name repeats
     * the resource name. The last argument counts positions, not resource numbers, e.g. index 4
     * uses swiss_17 and gets Dia3Ejer_2_5.
     */
    private void prepareWordsList() {
        Word item = new Word("3QjbAbLbAz4",
                R.string.swiss_3,
                R.string.musculo_2,
                "swiss_3.gif",
                R.string.swiss_3,
                "Dia3Ejer_2_1");
        wordsList.add(item);

        item = new Word("nb94nn_K3YI",
                R.string.swiss_4,
                R.string.musculo_2,
                "swiss_4.gif",
                R.string.swiss_4,
                "Dia3Ejer_2_2");
        wordsList.add(item);

        item = new Word("sf1wqN7tj2w",
                R.string.swiss_5,
                R.string.musculo_2,
                "swiss_5.gif",
                R.string.swiss_5,
                "Dia3Ejer_2_3");
        wordsList.add(item);

        item = new Word("PCSJF2_4PtQ",
                R.string.swiss_9,
                R.string.musculo_2,
                "swiss_9.gif",
                R.string.swiss_9,
                "Dia3Ejer_2_4");
        wordsList.add(item);

        item = new Word("_5WvTP5WjAU",
                R.string.swiss_17,
                R.string.musculo_2,
                "swiss_17.gif",
                R.string.swiss_17,
                "Dia3Ejer_2_5");
        wordsList.add(item);

        item = new Word("lBXWIkN6luU",
                R.string.swiss_18,
                R.string.musculo_2,
                "swiss_18.gif",
                R.string.swiss_18,
                "Dia3Ejer_2_6");
        wordsList.add(item);

        item = new Word("jAHQwqwVdZI",
                R.string.swiss_19,
                R.string.musculo_2,
                "swiss_19.gif",
                R.string.swiss_19,
                "Dia3Ejer_2_7");
        wordsList.add(item);

        item = new Word("Jjgr_44qV6w",
                R.string.swiss_29,
                R.string.musculo_2,
                "swiss_29.gif",
                R.string.swiss_29,
                "Dia3Ejer_2_8");
        wordsList.add(item);

        item = new Word("kiYTHIWcJGQ",
                R.string.swiss_39,
                R.string.musculo_2,
                "swiss_39.gif",
                R.string.swiss_39,
                "Dia3Ejer_2_9");
        wordsList.add(item);

        item = new Word("V6HGsgeLkvo",
                R.string.swiss_40,
                R.string.musculo_2,
                "swiss_40.gif",
                R.string.swiss_40,
                "Dia3Ejer_2_10");
        wordsList.add(item);

        item = new Word("xgb7I-PFq6U",
                R.string.swiss_41,
                R.string.musculo_2,
                "swiss_41.gif",
                R.string.swiss_41,
                "Dia3Ejer_2_11");
        wordsList.add(item);
    }


    private void setUpBottomBanner() {

        // The request is rebuilt on every onCreateView, so a recreated view loads a fresh ad; the
        // listener below is set after loadAd, and its two callbacks do nothing.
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
        // super runs first; the null check covers a fragment whose onCreateView never ran, because
        // mBottomBanner is assigned only there.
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
        // Pausing the banner here lets it stop its own activity while the fragment is not in the
        // foreground, matching the resume call in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finally, call destroy() on your adView in the onDestroy() method.

        if (mBottomBanner != null) {
            // onDestroy is the fragment's last lifecycle call, so destroy is the final call this
            // instance makes on the banner.
            mBottomBanner.destroy();
        }
    }







}
