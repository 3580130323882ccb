/*
 * Shows one supplement text above a banner ad as a support-library Fragment. onCreateView inflates
 * the fragmento_proteina layout, puts the suplemento5_1 string into its Texto view and starts an
 * ad load in the av_bottom_banner AdView. The AdView is kept in a field so that onResume, onPause
 * and onDestroy can forward the fragment's lifecycle to it, and each skips the call while the
 * field is null.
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

public class FragmentSuplementoE_A extends Fragment {

    //TEST ID DEVICE
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    /**
     * OBJETOS A UTILIZAR AQUI
     **/
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragmento_proteina, container, false);

        // Referencios
        TextView text = (TextView) v.findViewById(R.id.Texto);
        text.setText(R.string.suplemento5_1);

        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);

        // This call must come after the field is assigned, because setUpBottomBanner dereferences
        // mBottomBanner without a null check.
        setUpBottomBanner();
        return v;
    }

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
