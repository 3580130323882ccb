/*
 * Shows the suplemento6_1 text from resources in a Fragment, with a banner ad under it.
 * onCreateView inflates fragmento_proteina without attaching it, fills the Texto view, then binds
 * av_bottom_banner to a field and starts loading an ad there. Through that field, onResume,
 * onPause and onDestroy forward resume, pause and destroy to the AdView, and each one skips the
 * forward when the field is null.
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

public class FragmentSuplementoF_A extends Fragment {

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
        text.setText(R.string.suplemento6_1);

        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);

        // This relies on mBottomBanner being assigned on the line above. Swapping the two lines
        // would make loadAd run on null.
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
        // The guard skips the forward whenever no AdView has been bound to the field.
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
