/*
 * Displays the suplemento3_2 string in the fragmento_proteina layout and places a banner ad
 * beneath it. onCreateView inflates the layout, fills the TextView, stores the AdView in
 * mBottomBanner and calls setUpBottomBanner, which builds and loads the ad request. The resume,
 * pause and destroy callbacks then pass the fragment's lifecycle on to that stored AdView, each
 * skipping the call while the field is still unset.
 */
package com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.C_Suplemento;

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

public class FragmentSuplementoC_B extends Fragment {

    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Stays null until onCreateView assigns it, which is why every lifecycle callback below checks
     * it first.
     */
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout
        View view = inflater.inflate(R.layout.fragmento_proteina, container, false);
        // findViewById returns null if the inflated layout has no view with this id, and the
        // setText on the next line would then throw.
        TextView Texto =  ((TextView)view.findViewById(R.id.Texto));
        Texto.setText(R.string.suplemento3_2);
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must come after the assignment above, because setUpBottomBanner calls loadAd on
        // mBottomBanner without checking it for null.
        setUpBottomBanner();

        return view;


    }

    private void setUpBottomBanner() {
        // Request a banner ad, registering the test device
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Load ad into Banner View
        mBottomBanner.loadAd(request);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    public interface OnFragmentInteractionListener {
    }

    /**
     * Resumes the AdView
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the AdView
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Destroys the AdView
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
