/*
 * Gson model of the json_data object in the config answer. Each field is filled from the key in
 * its SerializedName and can only be read through its getter, since there are no setters. A
 * missing key reads as null. The field prefixes split the ids of two ad networks, and CF and CURL
 * stand apart from them.
 */
package com.cyletec.myphotophonedia.sdkData;

import com.google.gson.annotations.SerializedName;

/**
 * The ad ids and links of the remote config.
 */
public class JsonData {

    /**
     * The splash test expects this value to end up in Const.CF, and CURL's value in Const.CURL.
     */
    @SerializedName("CF")
    private String cF;
    @SerializedName("CURL")
    private String cURL;
    /**
     * These JSON keys are not AppPrefrence's storage keys. For example, the interstitial key here
     * is AM_INTERSTITIAL, while AppPrefrence uses AM_INTERTITIAL, so renaming one side never
     * affects the other.
     */
    @SerializedName("AM_FB_Priority")
    private String aMFBPriority;
    @SerializedName("AM_APP_ID")
    private String aMAPPID;
    @SerializedName("AM_INTERSTITIAL")
    private String aMINTERSTITIAL;
    @SerializedName("AM_BETA")
    private String aMBETA;
    @SerializedName("AM_NATIVE")
    private String aMNATIVE;
    @SerializedName("AM_RECTANGLE")
    private String aMRECTANGLE;
    @SerializedName("AM_BANNER")
    private String aMBANNER;
    /**
     * Gson matches key names exactly, case included, so this field needs the mixed-case FB_App_ID
     * in the answer.
     */
    @SerializedName("FB_App_ID")
    private String fBAppID;
    @SerializedName("FB_INTERSTITIAL")
    private String fBINTERSTITIAL;
    @SerializedName("FB_NATIVE")
    private String fBNATIVE;
    @SerializedName("FB_NATIVE_BANNER")
    private String fBNATIVEBANNER;
    @SerializedName("FB_RECTANGLE")
    private String fBRECTANGLE;
    @SerializedName("FB_BANNER")
    private String fBBANNER;

    public String getCF() {
        return cF;
    }

    public String getCURL() {
        return cURL;
    }

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }
}
