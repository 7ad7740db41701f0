/*
 * Gson model of the whole config answer, which is the type APIInterface's call returns. It holds a
 * flag string, the json_data object and four lists. A getter returns null when its key is absent,
 * so a missing list comes back null, not empty.
 */
package com.cyletec.myphotophonedia.sdkData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The remote config answer.
 */
public class SdkMainModel {

    /**
     * A string in the answer, not a boolean. The splash test expects its value "on" to come back
     * from AppPrefrence.getonoff().
     */
    @SerializedName("ads_show_flag")
    private String adsShowFlag;
    @SerializedName("json_data")
    private JsonData jsonData;
    @SerializedName("all_hotlink")
    private List<AllHotlink> allHotlink;
    @SerializedName("cross_platform_data")
    private List<CrossPlatformDatum> crossPlatformData;
    @SerializedName("accountwise_app")
    private List<AccountwiseApp> accountwiseApp;
    @SerializedName("video_ads")
    private List<VideoAd> videoAds;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }
}
