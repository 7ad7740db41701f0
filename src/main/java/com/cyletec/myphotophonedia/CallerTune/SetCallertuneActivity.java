/*
 * Shows the set-caller-tune screen: a fixed layout with interstitial and banner ads, where the
 * tvBack control closes the activity through onBackPressed.
 */
package com.cyletec.myphotophonedia.CallerTune;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cyletec.myphotophonedia.AdsCode.AllAdsKeyPlace;
import com.cyletec.myphotophonedia.AdsCode.CommonAds;
import com.cyletec.myphotophonedia.R;

public class SetCallertuneActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_callertune);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        CommonAds.BannerAds(this, findViewById(R.id.ban));

        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    /**
     * Reached from both the back key and tvBack. finish is requested first, then the default back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
