/*
 * Process-wide static lists and strings, all starting empty; they are public and non-final, so any
 * code can read, fill or replace them.
 */
package com.calterel.allwifirouter;

import com.calterel.allwifirouter.sdkData.CrossPlatformDatum;

import java.util.ArrayList;
import java.util.List;

public class Const {

    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static List<CrossPlatformDatum> sdkAdData = new ArrayList<>();

    public static String CF = "";
    public static String CURL = "";

}
