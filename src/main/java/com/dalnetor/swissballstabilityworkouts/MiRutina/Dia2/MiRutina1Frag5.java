/*
 * Lists nineteen swiss-ball exercise entries in one column above a bottom banner ad, and hands the
 * tapped entry to WordActivity. onCreateView inflates the shared layout, starts the ad load, opens
 * the "spWords" preferences, attaches a RecyclerAdapter1 built over wordsList and then populates
 * that list. Taps reach itemClicked through the adapter's listener. itemClicked stores the entry's
 * fields under fixed preference keys, commits them and starts the activity. onResume, onPause and
 * onDestroy pass the matching calls to the banner when it exists.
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
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {

    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;

    /**
     * The adapter is built over this list and tap positions index into it, so position 0 is the
     * first entry added in prepareWordsList.
     */
    private List<Word> wordsList;
    /**
     * Only use is as the test device registered in setUpBottomBanner's ad request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;

    /**
     * Shared by name ("spWords") with the other Dia2 fragments. Whichever fragment is tapped last
     * decides what WordActivity finds there.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every tap rather than kept between taps.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is returned unattached (false) because the fragment manager adds it to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // setUpBottomBanner, called next, dereferences this field directly, so the lookup has to
        // come first.
        mBottomBanner =  (AdView) view.findViewById(R.id.av_bottom_banner);

        //Configurando banners.

        setUpBottomBanner();

        // A private preferences file scoped to this app. The hosting activity is present here
        // because onCreateView runs only for an attached fragment.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        // Declares that content changes never resize the RecyclerView itself, which lets it avoid
        // relayout of its own bounds.
        mRecyclerView.setHasFixedSize(true);

        // With this fragment as listener, a row tap calls itemClicked with the row's adapter
        // position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row, so the grid shows a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds all nineteen entries, in the order they will be displayed.
        prepareWordsList();

        return view;


    }

    @Override
    public void itemClicked(View view, int position) {
        // Store the selected exercise for WordActivity to read
        Word word = wordsList.get(position);
        // Each field of the tapped entry is copied out so it can be put under its own key.
        int word1 = word.getWord();
        int partOfSpeech= word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();


        // The keys "word", "pos", "gif", "texto", "editText" and "video" are the same on every
        // tap, so each tap replaces the previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // The synchronous commit finishes before startActivity, so the new values are in place
        // when WordActivity opens.
        mEditor.commit();

        // The intent carries no extras. The selection reaches WordActivity only through the
        // preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    /**
     * This method is used to prepare the items list
     */

        private void prepareWordsList() {

            // Entries pair one swiss_N string id, used twice, with its "swiss_N.gif" file and
            // musculo_6. Final labels run from Dia2Ejer_5_1 to Dia2Ejer_5_19 in list order.
            Word word = new Word("AWqF9s8fYDo",R.string.swiss_2, R.string.musculo_6,"swiss_2.gif", R.string.swiss_2, "Dia2Ejer_5_1");
            wordsList.add(word);

            Word word2 = new Word("nvvgNI-0bX0", R.string.swiss_10,R.string.musculo_6, "swiss_10.gif", R.string.swiss_10,"Dia2Ejer_5_2");
            wordsList.add(word2);

            Word word3 = new Word("IbN6rDQ1Lc8", R.string.swiss_11,R.string.musculo_6, "swiss_11.gif", R.string.swiss_11,"Dia2Ejer_5_3");
            wordsList.add(word3);

            Word word4 = new Word("JCQNNF6kf8Q", R.string.swiss_20,R.string.musculo_6, "swiss_20.gif", R.string.swiss_20,"Dia2Ejer_5_4");
            wordsList.add(word4);

            Word word5 = new Word("zs5VrAdyi3o", R.string.swiss_21,R.string.musculo_6, "swiss_21.gif", R.string.swiss_21,"Dia2Ejer_5_5");
            wordsList.add(word5);

            Word word6 = new Word("09YPaqGqGPE", R.string.swiss_22,R.string.musculo_6, "swiss_22.gif", R.string.swiss_22,"Dia2Ejer_5_6");
            wordsList.add(word6);

            Word word7 = new Word("F9B12f05Ygg", R.string.swiss_23,R.string.musculo_6, "swiss_23.gif", R.string.swiss_23,"Dia2Ejer_5_7");
            wordsList.add(word7);

            Word word8 = new Word("Hmu0rNLuclA", R.string.swiss_27,R.string.musculo_6, "swiss_27.gif", R.string.swiss_27,"Dia2Ejer_5_8");
            wordsList.add(word8);

            Word word9 = new Word("ORlR4pvdBws", R.string.swiss_30 ,R.string.musculo_6,"swiss_30.gif", R.string.swiss_30,"Dia2Ejer_5_9");
            wordsList.add(word9);

            Word word10 = new Word("YahRwMmUJoI", R.string.swiss_31,R.string.musculo_6, "swiss_31.gif", R.string.swiss_31,"Dia2Ejer_5_10");
            wordsList.add(word10);

            Word word11 = new Word("kiYTHIWcJGQ",  R.string.swiss_39,R.string.musculo_6, "swiss_39.gif", R.string.swiss_39,"Dia2Ejer_5_11");
            wordsList.add(word11);

            Word word12 = new Word("V6HGsgeLkvo", R.string.swiss_40,R.string.musculo_6, "swiss_40.gif", R.string.swiss_40,"Dia2Ejer_5_12");
            wordsList.add(word12);

            Word word13 = new Word("xgb7I-PFq6U",R.string.swiss_41,R.string.musculo_6, "swiss_41.gif", R.string.swiss_41,"Dia2Ejer_5_13");
            wordsList.add(word13);

            Word word14 = new Word("iZyPjx0K3E4"  ,R.string.swiss_42,R.string.musculo_6, "swiss_42.gif", R.string.swiss_42,"Dia2Ejer_5_14");
            wordsList.add(word14);

            Word word15 = new Word("PMlCDvkqNi4", R.string.swiss_43 ,R.string.musculo_6, "swiss_43.gif", R.string.swiss_43,"Dia2Ejer_5_15");
            wordsList.add(word15);

            Word word16 = new Word("RcaQdN1eesQ",R.string.swiss_44, R.string.musculo_6,"swiss_44.gif", R.string.swiss_44,"Dia2Ejer_5_16");
            wordsList.add(word16);

            Word word17 = new Word("EHquGc9Psuo",R.string.swiss_48,R.string.musculo_6, "swiss_48.gif", R.string.swiss_48,"Dia2Ejer_5_17");
            wordsList.add(word17);

            // swiss_50 and swiss_52 also appear in MiRutina1Frag4, but there they carry musculo_5
            // and Dia2Ejer_4 labels instead.
            Word word18 = new Word("rSBsZGJFrRY",R.string.swiss_50, R.string.musculo_6,"swiss_50.gif", R.string.swiss_50,"Dia2Ejer_5_18");
            wordsList.add(word18);

            Word word19 = new Word("ujNdam-RsYU", R.string.swiss_52 ,R.string.musculo_6,"swiss_52.gif", R.string.swiss_52,"Dia2Ejer_5_19");
            wordsList.add(word19);


        }

        private void setUpBottomBanner(){


            // A request is built that registers DEVICE_ID as a test device, and it is then used to
            // load this banner.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

            mBottomBanner.loadAd(adRequest);

            // The overridden callbacks do nothing, so ad loading and closing have no effect on the
            // list.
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

        // The banner field is filled only by onCreateView. The null check here and in the next two
        // overrides skips the call when no view was made.
        if(mBottomBanner !=null)
            mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the banner while the fragment is out of the foreground, and onResume resumes it.
        if(mBottomBanner !=null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the banner when the fragment is destroyed.
        if(mBottomBanner !=null)
            mBottomBanner.destroy();
    }


}
