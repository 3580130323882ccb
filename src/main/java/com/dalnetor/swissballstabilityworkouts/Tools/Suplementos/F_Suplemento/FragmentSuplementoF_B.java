/*
 * Displays the suplemento6_2 string over a bottom banner ad inside a support-library Fragment.
 * onCreateView inflates the fragmento_proteina layout, sets the text and the AdView field, and
 * then calls setUpBottomBanner to send an ad request. onResume, onPause and onDestroy each call
 * super first and then pass the matching call on to the stored AdView, but only when it is not
 * null.
 */
package com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.F_Suplemento;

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

public class FragmentSuplementoF_B extends Fragment {

    //TEST ID DEVICE
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    /**
     * OBJETOS A UTILIZAR AQUI
     **/
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is not attached here, because the fragment manager inserts it into the
        // container.
        View v = inflater.inflate(R.layout.fragmento_proteina, container, false);
        // Referencios
        TextView text = (TextView) v.findViewById(R.id.Texto);
        text.setText(R.string.suplemento6_2);

        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);

        setUpBottomBanner();
        return v;
    }

    /**
     * This expects mBottomBanner to be non-null already, so it may only be called after the
     * findViewById assignment.
     */
    private void setUpBottomBanner() {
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
