/*
 * Stand-in for the ad network's native and banner ads: an ad network is a service that is not
 * rebuilt here. No ad ever fills, so each container it is given is hidden.
 */
package com.cyletec.myphotophonedia.AdsCode;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public class CommonAds {

    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        adsContainer.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);
    }

    public static void BannerAds(Activity activity, RelativeLayout ban) {
        ban.setVisibility(View.GONE);
    }

    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        NativeBannerAds(activity, adsContainer, rlBanner);
    }
}
