/*
 * Fills public static ad-id fields from stored preferences, then runs two independent paths: a
 * 7000 ms Handler post that opens SkipActivity, and a Retrofit request whose answer rebuilds
 * static lists in Const and AllAdsKeyPlace. The answer also writes new ad ids into AppPrefrence
 * and starts interstitial loads. The two paths don't wait for each other, so the next screen may
 * open before the answer arrives. onDestroy cancels only the Handler post, never the network call.
 */
package com.cyletec.myphotophonedia.sdkad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.cyletec.myphotophonedia.AdsCode.AllAdsKeyPlace;
import com.cyletec.myphotophonedia.Const;
import com.cyletec.myphotophonedia.R;
import com.cyletec.myphotophonedia.sdkData.APIClient;
import com.cyletec.myphotophonedia.sdkData.APIInterface;
import com.cyletec.myphotophonedia.sdkData.AccountwiseApp;
import com.cyletec.myphotophonedia.sdkData.AllHotlink;
import com.cyletec.myphotophonedia.sdkData.AppPrefrence;
import com.cyletec.myphotophonedia.sdkData.CrossPlatformDatum;
import com.cyletec.myphotophonedia.sdkData.JsonData;
import com.cyletec.myphotophonedia.sdkData.SdkMainModel;
import com.cyletec.myphotophonedia.sdkData.VideoAd;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splash screen. It copies the stored ad ids into static fields, starts a remote config request,
 * and moves on to SkipActivity after a fixed delay, whether or not the request has finished,
 * unless the splash was closed first.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Response lists are kept in fields so the anonymous callback can assign them;
     * videoAdsArrayList starts empty but is replaced by whatever the body returns, which may be
     * null.
     */
    List<AccountwiseApp> accountwiseAppArrayList;
    List<VideoAd> videoAdsArrayList = new ArrayList<>();
    /**
     * These statics are written only in onCreate from stored values; the network answer below
     * writes to AppPrefrence instead, so they keep the stored values for the rest of this launch.
     */
    public static String AD_Priority;
    public static String AM_App_ID;

    public static String am_Interstitial;
    public static String am_banner;
    public static String am_naive;
    public static String FB_App_ID;
    public static String facebook_Interstitial;
    public static String facebook_native, facebook_Banner_Native;
    public static String facebook_reward_video;
    public static String StartAppId;
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AllHotlink> hotlinkArrayList;
    AppPrefrence appPrefrence;
    /**
     * Created during construction on the main thread, so the delayed runnable runs on the main
     * looper.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        AD_Priority = AppController.pref.getAd_Priority();
        AM_App_ID = AppController.pref.getAm_app_id();
        am_Interstitial = AppController.pref.getAm_inter();
        am_naive = AppController.pref.getAm_native();
        am_banner = AppController.pref.getAm_Banner();

        FB_App_ID = AppController.pref.getFb_App_id();
        facebook_Interstitial = AppController.pref.getFb_inter();
        facebook_Banner_Native = AppController.pref.getFb_Banner();
        facebook_native = AppController.pref.getFb_Native();
        facebook_reward_video = AppController.pref.getFb_Reward_Video();
        StartAppId = AppController.pref.getStartAppId();

        // matches needs the whole string to equal "on"; the result only logs and changes nothing
        // else in this method.
        if (!AppController.pref.getonoff().matches("on")) {
            Log.e("AdLoad", "AD is not LOAded");
        }
        // finish() after startActivity keeps the splash off the back stack, so Back from
        // SkipActivity won't return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                finish();
            }
        }, 7000);

        // Built before enqueue because the callback writes every new ad id through this instance.
        appPrefrence = new AppPrefrence(SplashActivity.this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SdkMainModel> call = apiInterface.doGetListResources();
        // Retrofit runs the call off the main thread and delivers the callback on it; since
        // nothing cancels the call, the callback can run after the splash has finished.
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                // Any exception, such as a null body on a non-2xx reply, lands in the catch. The
                // lists may then be only partly rebuilt, and the steps after the failure are
                // skipped.
                try {
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();

                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();
                    // An answer replaces the entries that an earlier launch in this process added.
                    Const.sdkAdData.clear();
                    Const.crossPlatformData.clear();
                    // Hotlinks are added first. Only indexes 0 and 1 also go to sdkAdData, so 5
                    // hotlinks give sdkAdData 2 entries and crossPlatformData 5.
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(hotlinkArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(hotlinkArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            if (i < 2) {
                                Const.sdkAdData.add(crossPlatformDatum);
                            }
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // Cross-platform entries are copied into new objects and appended after the
                    // hotlinks, never to sdkAdData.
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {

                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(crossPlatformDatumList.get(i).getAppName());
                            crossPlatformDatum.setLogo(crossPlatformDatumList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // Account-wise apps are appended last. For example, 3 hotlinks, 4
                    // cross-platform and 2 account apps leave crossPlatformData with 9 entries in
                    // that order and sdkAdData with 2.
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {

                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformDatum);
                        }
                    }

                    // This is a fallback for when no hotlink reached sdkAdData: it then gets every
                    // collected entry.
                    if (Const.sdkAdData != null && Const.sdkAdData.size() == 0) {
                        Const.sdkAdData.addAll(Const.crossPlatformData);
                    }
                    // If jsonData is null, the next line throws and the catch skips the preference
                    // writes, the video ads and the interstitial loads.
                    JsonData jsonData = response.body().getJsonData();

                    Const.CF = jsonData.getCF();
                    Const.CURL = jsonData.getCURL();
                    // The on/off flag comes from the top level of the body, not from jsonData.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());

                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());

                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());

                    // A null list is skipped. Otherwise the entries replace those in the static
                    // AllAdsKeyPlace.videoAds.
                    if (videoAdsArrayList != null) {
                        AllAdsKeyPlace.videoAds.clear();
                        for (int i = 0; i < videoAdsArrayList.size(); i++) {

                            VideoAd videoAd = new VideoAd();
                            videoAd.setAppName(videoAdsArrayList.get(i).getAppName());
                            videoAd.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                            videoAd.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            videoAd.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            videoAd.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            videoAd.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            videoAd.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            videoAd.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            videoAd.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            videoAd.setDownloads(videoAdsArrayList.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(videoAd);
                        }
                    }
                    // Reached only when every step above succeeded, because any exception jumps
                    // straight to the catch.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // A failure only logs. Static lists keep what an earlier launch in this process
                // stored, and the delayed move to SkipActivity still happens.
                Log.e("SDKError", "" + t.getMessage());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all pending posts cancels the move to SkipActivity if the splash is destroyed
        // within 7000 ms, for example when the user leaves. Otherwise SkipActivity would open
        // anyway.
        handler.removeCallbacksAndMessages(null);
    }
}
