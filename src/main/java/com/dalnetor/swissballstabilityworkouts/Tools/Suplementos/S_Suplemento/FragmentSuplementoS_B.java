/*
 * Displays the suplemento19_2 text in a fragment with a banner ad below it. onCreateView inflates
 * the layout, fills its Texto view, stores the AdView in a field and loads an ad into it. The
 * lifecycle overrides later resume, pause and destroy that same banner, in step with the fragment.
 */
package com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.S_Suplemento;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.swissballstabilityworkouts.R;

public class FragmentSuplementoS_B extends Fragment {


    public interface OnFragmentInteractionListener {
    }

    private AdView mBottomBanner;

    /**
     * Given to addTestDevice, which marks requests coming from this device as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =
                inflater.inflate(R.layout.fragmento_proteina, container, false);

        TextView tv = (TextView)v.findViewById(R.id.Texto);
        // If the layout has no view with id Texto, tv is null and setText throws.
        tv.setText(R.string.suplemento19_2);


        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        // Order matters here: the field has to be assigned first, because setUpBottomBanner loads
        // the ad through it.
        setUpBottomBanner();

        return v;
    }

    private void setUpBottomBanner() {
        final AdRequest bottomBannerAdRequest =
                new AdRequest.Builder()
                        .addTestDevice(DEVICE_ID)
                        .build();

        // Load the banner ad.
        mBottomBanner.loadAd(bottomBannerAdRequest);

        // Set the ad listener.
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
        // Does nothing while the field holds no banner.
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
            mBottomBanner.destroy();
        }
    }


}
