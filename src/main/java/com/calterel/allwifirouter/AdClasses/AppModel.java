/*
 * Holds one promoted app: its name, its package name and two image URLs, all filled through
 * setters. SkipActivity reads the name for each row and the package name to open that app's store
 * page.
 */
package com.calterel.allwifirouter.AdClasses;

/**
 * One promoted app as SplashActivity's Volley request parsed it.
 */
public class AppModel {

    private String appname;
    private String packageName;
    private String thumbnailUrl;
    private String bannerurl;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }
}
