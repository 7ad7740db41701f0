/*
 * Gson model of one entry in the video_ads list. Gson fills each field from the key in its
 * SerializedName and leaves null for a missing key. The setters let code build or change entries
 * after parsing. Every value is kept as a string, numbers included, so skip time, ratio, rating or
 * downloads must be parsed before any arithmetic, and Integer.parseInt throws on a null or
 * non-numeric value.
 */
package com.cyletec.myphotophonedia.sdkData;

import com.google.gson.annotations.SerializedName;

/**
 * A video ad of the remote config.
 */
public class VideoAd {

    @SerializedName("app_name")
    private String appName;
    /**
     * The key here is app_logo, unlike CrossPlatformDatum's logo, even though both models read
     * app_name.
     */
    @SerializedName("app_logo")
    private String appLogo;
    @SerializedName("app_description")
    private String appDescription;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("video_skip_time")
    private String videoSkipTime;
    @SerializedName("app_download_link")
    private String appDownloadLink;
    @SerializedName("video_ratio")
    private String videoRatio;
    @SerializedName("app_rating")
    private String appRating;
    @SerializedName("review_user")
    private String reviewUser;
    @SerializedName("downloads")
    private String downloads;

    /**
     * The splash test reads this from the second parsed entry and expects AllAdsKeyPlace.videoAds
     * to keep the order of the answer.
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }
}
