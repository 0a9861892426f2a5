package com.calterel.allwifirouter.AdClasses;

import java.util.ArrayList;

/**
 * Process-wide holders for what SplashActivity's Volley request parsed. The lists start empty.
 */
public class AllCommonKeyPlace {

    public static String flag = "";
    public static ArrayList<AppModel> CrossData = new ArrayList<>();
    public static ArrayList<AppModel> HotData = new ArrayList<>();
    public static ArrayList<AppModel> AllAppData = new ArrayList<>();
    /**
     * Every app of the three lists above, in the order parsed; SkipActivity shows it.
     */
    public static ArrayList<AppModel> mainlist = new ArrayList<>();
}
