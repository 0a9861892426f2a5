/*
 * Maps the ad settings object of the SDK document. Gson fills the fields by their exact names, and
 * nothing here sets them, so every value comes from the document and a key the document lacks
 * reads back as null. The getters drop the keys' underscores, so a key is matched by the field's
 * name and never by its getter's.
 */
package com.calterel.allwifirouter.sdkData;

/**
 * The ad settings object of the SDK document. Field names are the document's keys.
 */
public class JsonData {

    private String CF;
    private String CURL;
    /**
     * Field names mix case and separators just as the document's keys do; changing any spelling
     * breaks the mapping of that key.
     */
    private String AM_FB_Priority;
    private String AM_APP_ID;
    private String AM_INTERSTITIAL;
    private String AM_BETA;
    private String AM_NATIVE;
    private String AM_RECTANGLE;
    private String AM_BANNER;
    private String FB_App_ID;
    private String FB_INTERSTITIAL;
    private String FB_NATIVE;
    private String FB_NATIVE_BANNER;
    private String FB_RECTANGLE;
    private String FB_BANNER;

    public String getCF() {
        return CF;
    }

    public String getCURL() {
        return CURL;
    }

    public String getAMFBPriority() {
        return AM_FB_Priority;
    }

    public String getAMAPPID() {
        return AM_APP_ID;
    }

    public String getAMINTERSTITIAL() {
        return AM_INTERSTITIAL;
    }

    public String getAMBETA() {
        return AM_BETA;
    }

    public String getAMNATIVE() {
        return AM_NATIVE;
    }

    public String getAMRECTANGLE() {
        return AM_RECTANGLE;
    }

    public String getAMBANNER() {
        return AM_BANNER;
    }

    public String getFBAppID() {
        return FB_App_ID;
    }

    public String getFBINTERSTITIAL() {
        return FB_INTERSTITIAL;
    }

    public String getFBNATIVE() {
        return FB_NATIVE;
    }

    public String getFBNATIVEBANNER() {
        return FB_NATIVE_BANNER;
    }

    public String getFBRECTANGLE() {
        return FB_RECTANGLE;
    }

    public String getFBBANNER() {
        return FB_BANNER;
    }
}
