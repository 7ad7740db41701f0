/*
 * Stand-in for the ad network's interstitial ads: an ad network is a service that is not rebuilt
 * here. No ad ever fills, so these calls load and show nothing. videoAds is the plain list of video
 * ads that SplashActivity fills from the remote config.
 */
package com.cyletec.myphotophonedia.AdsCode;

import android.app.Activity;

import com.cyletec.myphotophonedia.sdkData.VideoAd;

import java.util.ArrayList;

public class AllAdsKeyPlace {

    public static ArrayList<VideoAd> videoAds = new ArrayList<>();

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
    }
}
