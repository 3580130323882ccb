/*
 * Displays the suplemento25_1 string in the fragmento_proteina layout together with a bottom
 * banner ad. onCreateView inflates the view, fills the text, saves the banner in mBottomBanner and
 * loads an ad into it. onResume, onPause and onDestroy then forward their events to that saved
 * banner.
 */
package com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.Y_Suplemento;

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

public class FragmentSuplementoY_A extends Fragment {

    private AdView mBottomBanner;

    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup vg, Bundle savedInstanceState) {
        // The false flag leaves attaching the returned view to the fragment manager, while vg
        // still supplies layout parameters.
        View view = inf.inflate(R.layout.fragmento_proteina, vg, false);

        TextView texto = view.findViewById(R.id.Texto);
        texto.setText(R.string.suplemento25_1);

        // The banner is found and stored before setUpBottomBanner is called, since that method
        // reads the field directly and would throw if it were still null.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        return view;
    }

    private void setUpBottomBanner() {
        AdRequest adBottomBanner = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adBottomBanner);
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
        // Skips the call when no banner has been assigned, for example if the layout has no
        // av_bottom_banner view.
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
