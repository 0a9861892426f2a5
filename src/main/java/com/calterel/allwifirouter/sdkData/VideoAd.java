/*
 * Maps one entry of the SDK document's VideoAds list, which Gson fills through these field names.
 * Unlike the other models these are camelCase, so the document's keys must be camelCase as well.
 * The setters also let an instance be built by hand.
 */
package com.calterel.allwifirouter.sdkData;

/**
 * One video ad of the SDK document's "VideoAds" list.
 */
public class VideoAd {

    private String appName;
    private String appLogo;
    private String appDescription;
    private String videoUrl;
    /**
     * Every field is a String, this one and the ratio, rating and downloads fields included, so
     * any number in them reaches callers as text and has to be parsed there.
     */
    private String videoSkipTime;
    private String appDownloadLink;
    private String videoRatio;
    private String appRating;
    private String reviewUser;
    /**
     * An entry without a given key leaves that field null, and its getter returns the null as is.
     */
    private String downloads;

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
