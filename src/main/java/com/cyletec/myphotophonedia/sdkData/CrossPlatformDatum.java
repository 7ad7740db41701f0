/*
 * Gson model of one promoted-app entry. Each field is filled from the JSON key in its
 * SerializedName, and a key absent from the answer leaves its getter returning null.
 * AccountwiseApp and AllHotlink extend it without adding fields, so all three parse the same five
 * keys.
 */
package com.cyletec.myphotophonedia.sdkData;

import com.google.gson.annotations.SerializedName;

/**
 * One promoted app of the remote config.
 */
public class CrossPlatformDatum {

    @SerializedName("app_name")
    private String appName;
    @SerializedName("logo")
    private String logo;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("promo_banner")
    private String promoBanner;
    /**
     * The key keeps the server's spelling. Correcting it would leave this field unfilled.
     */
    @SerializedName("short_discription")
    private String shortDiscription;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }
}
