/*
 * Shows the suplemento7_1 text in the Texto view of fragmento_proteina, together with a banner ad.
 * onCreateView inflates the layout, fills the text, binds av_bottom_banner to a field and loads an
 * ad into it. That shared field lets the resume, pause and destroy callbacks drive the AdView in
 * step with the fragment, and each callback does nothing while the field is null.
 */
package com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.G_Suplemento;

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

public class FragmentSuplementoG_A extends Fragment {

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
        text.setText(R.string.suplemento7_1);

        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);

        // This is called after the assignment above because it uses mBottomBanner with no null
        // check of its own.
        setUpBottomBanner();

        return v;
    }

    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
        mBottomBanner.setAdListener(new AdListener() { @Override public void onAdLoaded() {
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
        // super.onDestroy runs first, and then the banner is released; this is the last of the
        // callbacks that touch it.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    public interface OnFragmentInteractionListener {
    }
}
