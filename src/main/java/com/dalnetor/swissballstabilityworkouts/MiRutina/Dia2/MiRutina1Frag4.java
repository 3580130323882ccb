/*
 * Shows a single-column list of eighteen swiss-ball exercise entries with a bottom banner ad, and
 * opens WordActivity for whichever entry is tapped. onCreateView inflates the layout, starts the
 * ad load, opens the "spWords" preferences, wires the adapter to the RecyclerView and then fills
 * wordsList. RecyclerAdapter1 reports taps back through itemClicked. itemClicked copies the chosen
 * entry's six fields into those preferences before starting the activity. The lifecycle overrides
 * forward resume, pause and destroy to the banner.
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
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener {

    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;

    /**
     * Filled once by prepareWordsList, and the position given to itemClicked indexes straight into
     * it, so its insertion order is the on-screen order.
     */
    private List<Word> wordsList;
    /**
     * Registered as a test device on the banner request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;

    /**
     * Opened on the "spWords" file, the same name the sibling Dia2 fragments use, so a tap in any
     * of them overwrites the same keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself,
        // and attaching it here as well would add it to the container twice.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // This must be assigned before setUpBottomBanner runs, because that method calls loadAd on
        // the field with no null check.
        mBottomBanner =  (AdView) view.findViewById(R.id.av_bottom_banner);

        //Configurando banners.

        setUpBottomBanner();

        // MODE_PRIVATE limits the file to this app. getActivity() is available here because
        // onCreateView only runs while the fragment is attached.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        // This tells the RecyclerView that adapter changes do not alter its own size, so it can
        // skip relayout of itself on such changes.
        mRecyclerView.setHasFixedSize(true);

        // Registering this fragment routes taps on rows to itemClicked below.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay out as one column, like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        return view;


    }

    @Override
    public void itemClicked(View view, int position) {
        // Store the selected exercise for WordActivity to read
        Word word = wordsList.get(position);
        // The six getters are read out of the entry so each value can be written under its own
        // preference key.
        int word1 = word.getWord();
        int partOfSpeech= word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();


        // A fresh editor is taken on every tap. Because the keys are fixed, only the most recently
        // tapped entry survives in the file.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit writes synchronously, so the selection is already stored when WordActivity starts
        // on the next lines.
        mEditor.commit();

        // No extras are attached, so WordActivity can learn which entry was chosen only from the
        // "spWords" values written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    /**
     * This method is used to prepare the items list
     */

        private void prepareWordsList() {

            // Each entry passes the same swiss_N string id as its second and fifth arguments, a
            // matching "swiss_N.gif" name and musculo_5 in every row. The last argument counts
            // Dia2Ejer_4_1 up to Dia2Ejer_4_18, following list order.
            Word word = new Word("_6LTBCTSE4k",R.string.swiss_1, R.string.musculo_5,"swiss_1.gif", R.string.swiss_1, "Dia2Ejer_4_1");
            wordsList.add(word);

            Word word1 = new Word("4f1IapRlMbc",R.string.swiss_6, R.string.musculo_5, "swiss_6.gif", R.string.swiss_6, "Dia2Ejer_4_2");
            wordsList.add(word1);

            Word word2 = new Word("gyK9iSpWfM8",R.string.swiss_7,R.string.musculo_5, "swiss_7.gif", R.string.swiss_7, "Dia2Ejer_4_3");
            wordsList.add(word2);

            Word word3 = new Word("tFg4-aOqNV8"  ,R.string.swiss_8, R.string.musculo_5,"swiss_8.gif", R.string.swiss_8, "Dia2Ejer_4_4");
            wordsList.add(word3);




            Word word5 = new Word("W70VXncwdqk", R.string.swiss_12,R.string.musculo_5, "swiss_12.gif", R.string.swiss_12,"Dia2Ejer_4_5");
            wordsList.add(word5);

            Word word6 = new Word("8nnTffY5yJ4", R.string.swiss_13,R.string.musculo_5, "swiss_13.gif", R.string.swiss_13,"Dia2Ejer_4_6");
            wordsList.add(word6);

            Word word7 = new Word("k5wlAAXa3qo", R.string.swiss_14,R.string.musculo_5, "swiss_14.gif", R.string.swiss_14,"Dia2Ejer_4_7");
            wordsList.add(word7);

            Word word8 = new Word("lEyFzUkxfhg", R.string.swiss_32,R.string.musculo_5, "swiss_32.gif", R.string.swiss_32,"Dia2Ejer_4_8");
            wordsList.add(word8);


            Word word9 = new Word("dhmoHAvAFqI",R.string.swiss_34,R.string.musculo_5, "swiss_34.gif",R.string.swiss_34,"Dia2Ejer_4_9");

            wordsList.add(word9);

            Word word10 = new Word("KYQY4hhXC3s",  R.string.swiss_35 ,R.string.musculo_5,"swiss_35.gif", R.string.swiss_35,"Dia2Ejer_4_10");
            wordsList.add(word10);

            Word word11 = new Word("AZe_P-tnQm4", R.string.swiss_36 ,R.string.musculo_5,"swiss_36.gif", R.string.swiss_36,"Dia2Ejer_4_11");
            wordsList.add(word11);

            Word word12 = new Word("sd3r3jLIyIc", R.string.swiss_37 ,R.string.musculo_5,"swiss_37.gif", R.string.swiss_37,"Dia2Ejer_4_12");
            wordsList.add(word12);

            Word word13 = new Word("SEQi84HiIsE", R.string.swiss_38,R.string.musculo_5,"swiss_38.gif", R.string.swiss_38,"Dia2Ejer_4_13");
            wordsList.add(word13);

            Word word14 = new Word("z-aAM0UIitA",R.string.swiss_45, R.string.musculo_5,"swiss_45.gif", R.string.swiss_45,"Dia2Ejer_4_14");
            wordsList.add(word14);

            Word word15 = new Word("11SFfgjGvG4",R.string.swiss_47,R.string.musculo_5, "swiss_47.gif", R.string.swiss_47,"Dia2Ejer_4_15");
            wordsList.add(word15);

            Word word16 = new Word("Ru7mjbhIggg"   ,R.string.swiss_49,R.string.musculo_5, "swiss_49.gif", R.string.swiss_49,"Dia2Ejer_4_16");
            wordsList.add(word16);

            Word word17 = new Word("rSBsZGJFrRY", R.string.swiss_50,R.string.musculo_5,"swiss_50.gif", R.string.swiss_50,"Dia2Ejer_4_17");
            wordsList.add(word17);

            // swiss_52 also closes the Dia2 lists in MiRutina1Frag5 and MiRutina1Frag6, with a
            // different final label in each.
            Word word18 = new Word("ujNdam-RsYU", R.string.swiss_52 ,R.string.musculo_5,"swiss_52.gif", R.string.swiss_52,"Dia2Ejer_4_18");
            wordsList.add(word18);





        }

        private void setUpBottomBanner(){


            // The built request is used only for this banner.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

            mBottomBanner.loadAd(adRequest);

            // Both callbacks are empty, so load and close events cause no action in this fragment.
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

        // mBottomBanner is set only in onCreateView. The null check keeps the lifecycle forwards
        // here and below from failing if the fragment reaches them without a view having been
        // created.
        if(mBottomBanner !=null)
            mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing the banner stops its activity while the fragment is not in the foreground.
        // Resuming it in onResume restarts it.
        if(mBottomBanner !=null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroying the banner releases its resources once the fragment itself is destroyed.
        if(mBottomBanner !=null)
            mBottomBanner.destroy();
    }



}
