/*
 * Renders the suplemento5_2 string in the Texto view of the fragmento_proteina layout and shows a
 * banner ad from the same layout's av_bottom_banner AdView below it. onCreateView builds the view,
 * binds the AdView to a field and asks it to load an ad. The later lifecycle callbacks reuse that
 * field to resume, pause and finally destroy the banner, and each checks for null first.
 */
package com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.E_Suplemento;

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

public class FragmentSuplementoE_B extends Fragment {

    //TEST ID DEVICE
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    /**
     * OBJETOS A UTILIZAR AQUI
     **/
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragmento_proteina, container, false);
        // Referencios
        TextView text = (TextView) v.findViewById(R.id.Texto);
        text.setText(R.string.suplemento5_2);

        // This field has to be set here, before setUpBottomBanner runs, because that method calls
        // loadAd on it unguarded.
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);

        setUpBottomBanner();
        return v;
    }

    private void setUpBottomBanner() {
        // A new request is built each time, so every fresh view creation triggers its own ad load.
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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

    @Override
    public void onResume() {
        super.onResume();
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

    public interface OnFragmentInteractionListener {
    }
}
