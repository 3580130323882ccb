/*
 * Shows one day-seven routine page as a single-column list of 18 fixed exercise entries with a
 * bottom ad banner, and opens WordActivity for the entry the user taps. onCreateView inflates the
 * layout, starts the banner request, wires a RecyclerAdapter1 to wordsList with this fragment as
 * the click listener, then fills the list. A tap copies the chosen Word's six fields into the
 * "spWords" preferences file before launching WordActivity, so the handoff to that screen goes
 * through storage rather than Intent extras. The banner field is set only in onCreateView, and the
 * lifecycle overrides pass resume, pause and destroy to it when it exists.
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
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener{

    /*********** CAMBIAR DEVICE IDE CUANDO SE PRODUSCA EN EL CELULAR *****************************/
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    public MiRutina1Frag4() {
        // Required empty public constructor
    }
    /**
     * Backing list for the adapter; it is created anew on every onCreateView call, so each new
     * view starts from the same 18 entries in prepareWordsList order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private Context mContext;
    /**
     * Points at the "spWords" file, which MiRutina1Frag5 and MiRutina1Frag6 also write under the
     * same six keys, so the most recent tap in any of the three fragments wins.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained anew for each tap in itemClicked and carries nothing from one tap to the next.
     */
    private SharedPreferences.Editor mEditor;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // The banner must be looked up before setUpBottomBanner runs, because that method calls
        // loadAd on this field and would throw NullPointerException if it were still null.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();



        // getActivity() is non-null here because onCreateView runs while the fragment is attached;
        // MODE_PRIVATE limits the file to this app.
        mSharedPreferences=getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView=(RecyclerView)view.findViewById(R.id.reciclador);

        // The adapter receives wordsList while it is still empty; prepareWordsList fills it
        // further down, before the view is returned to the host.
        mRecyclerAdapter=new RecyclerAdapter1(getContext(),wordsList);
        // Fixed size tells RecyclerView that changes to the items do not alter its own dimensions,
        // so it can skip a full relayout for such changes.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with span count 1 lays the items out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so a value outside 0..17 throws
        // IndexOutOfBoundsException. Example: position 0 picks the entry whose last argument is
        // "Dia7Ejer_4_1" and whose gif is "swiss_1.gif".
        Word word=wordsList.get(position);
        int music=word.getWord();
        int image=word.getPartOfSpeech();
        String search=word.getGif();
        int titulo=word.getTexto();
        String para1=word.getEditText();
        String ejercUrl=word.getVideo();
        // The int getters are stored with putInt and the String getters with putString; reading
        // one of these keys back with the getter of the other type throws ClassCastException.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("word",music);
        mEditor.putInt("pos",image);
        mEditor.putString("gif",search);
        mEditor.putInt("texto",titulo);
        mEditor.putString("editText",para1);
        mEditor.putString("video",ejercUrl);

        // commit writes synchronously and returns only after the change is stored, so all six
        // values are in place before WordActivity is started on the next line.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }
    /**
     * Adds the entries in display order; the last argument follows Dia7Ejer_4_n with n equal to
     * position plus one, so position 17 maps to "Dia7Ejer_4_18". The swiss_34, swiss_50 and
     * swiss_52 entries reuse first arguments that also appear in MiRutina1Frag5 or MiRutina1Frag6,
     * and differ from those entries in the musculo resource and the last argument.
     */
    private void prepareWordsList(){
        Word word=new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_5, "swiss_1.gif", R.string.swiss_1, "Dia7Ejer_4_1");
        wordsList.add(word);
        word=new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_5, "swiss_6.gif", R.string.swiss_6, "Dia7Ejer_4_2");
        wordsList.add(word);
        word=new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_5, "swiss_7.gif", R.string.swiss_7,"Dia7Ejer_4_3");
        wordsList.add(word);
        word=new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_5, "swiss_8.gif", R.string.swiss_8, "Dia7Ejer_4_4");
        wordsList.add(word);
        word=new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_5, "swiss_12.gif", R.string.swiss_12,"Dia7Ejer_4_5");
        wordsList.add(word);
        word=new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_5, "swiss_13.gif", R.string.swiss_13,"Dia7Ejer_4_6");
        wordsList.add(word);

        word=new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_5, "swiss_14.gif", R.string.swiss_14,"Dia7Ejer_4_7");
        wordsList.add(word);

        word=new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_5, "swiss_32.gif", R.string.swiss_32,"Dia7Ejer_4_8");
        wordsList.add(word);


        word=new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_5, "swiss_34.gif", R.string.swiss_34,"Dia7Ejer_4_9");
        wordsList.add(word);

        word=new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_5, "swiss_35.gif", R.string.swiss_35,"Dia7Ejer_4_10");
        wordsList.add(word);

        word=new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_5, "swiss_36.gif", R.string.swiss_36,"Dia7Ejer_4_11");
        wordsList.add(word);

        word=new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_5, "swiss_37.gif", R.string.swiss_37,"Dia7Ejer_4_12");
        wordsList.add(word);

        word=new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_5, "swiss_38.gif", R.string.swiss_38,"Dia7Ejer_4_13");
        wordsList.add(word);
        word=new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_5, "swiss_45.gif", R.string.swiss_45,"Dia7Ejer_4_14");
        wordsList.add(word);
        word=new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_5, "swiss_47.gif", R.string.swiss_47,"Dia7Ejer_4_15");
        wordsList.add(word);
        word=new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_5, "swiss_49.gif", R.string.swiss_49,"Dia7Ejer_4_16");
        wordsList.add(word);
        word=new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_5, "swiss_50.gif", R.string.swiss_50,"Dia7Ejer_4_17");
        wordsList.add(word);
        word=new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_5, "swiss_52.gif", R.string.swiss_52,"Dia7Ejer_4_18");
        wordsList.add(word);


    }
    //BANNER

    private AdView mBottomBanner;


    /**
     * Builds one request with DEVICE_ID registered as a test device, so the Mobile Ads SDK serves
     * test ads on that device and normal ads elsewhere.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd is called; both callbacks have empty bodies, so
        // load and close events trigger nothing here.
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
        // mBottomBanner is assigned only in onCreateView, so this check covers a resume that comes
        // before any view was created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the AdView while the fragment is not in the foreground stops its ad work until
        // onResume calls resume again.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the AdView together with the fragment; after this it should not be resumed
            // or asked to load again.
            mBottomBanner.destroy();
        }
    }

    //fin Banner
}
