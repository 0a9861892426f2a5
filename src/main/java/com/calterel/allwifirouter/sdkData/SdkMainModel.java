/*
 * Top-level object of the SDK document that APIInterface.doGetListResources returns through Gson.
 * Each field takes the key of the same name; a list whose key is absent stays null, not empty, and
 * must be checked before iterating.
 */
package com.calterel.allwifirouter.sdkData;

import java.util.List;

/**
 * The SDK server's document. Field names are the document's keys.
 */
public class SdkMainModel {

    private String ads_show_flag;
    private List<CrossPlatformDatum> Cross_platform_data;
    private List<AllHotlink> All_hotlink;
    private List<AccountwiseApp> Accountwise_App;
    private JsonData JsonData;
    private List<VideoAd> VideoAds;

    public String getAdsShowFlag() {
        return ads_show_flag;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return Cross_platform_data;
    }

    public List<AllHotlink> getAllHotlink() {
        return All_hotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return Accountwise_App;
    }

    public JsonData getJsonData() {
        return JsonData;
    }

    public List<VideoAd> getVideoAds() {
        return VideoAds;
    }
}
