/*
 * Maps one promoted-app object of the SDK document. The Gson converter that APIClient sets up
 * matches JSON keys to these field names exactly, so renaming a field stops its key from being
 * read. AllHotlink and AccountwiseApp reuse these fields for their lists.
 */
package com.calterel.allwifirouter.sdkData;

/**
 * One promoted app of the SDK document. Field names are the document's keys.
 */
public class CrossPlatformDatum {

    private String AppName;
    private String PackageName;
    private String Logo;
    private String PromoBanner;
    /**
     * Spelled as the document's key; an entry that lacks a key leaves its field null.
     */
    private String ShortDiscription;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        PromoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        ShortDiscription = shortDiscription;
    }
}
