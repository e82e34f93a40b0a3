/*
 * Holds shared constants: the SDK credential strings, two key names, the radio type codes sent as
 * the radio_type request parameter, and three public static fields that any class can change.
 */
package com.cytedex.netradio.constant;

public class Constants {


    public static final String app_id = "YOUR_APP_ID";
    public static final String app_key = "YOUR_APP_KEY";
    public static final String app_secret = "YOUR_APP_SECRET";
    public static final String RadioName = "radioName_key";
    public static final String ProgramName = "programName_key";

    public static final String RADIOTYPE_COUNTRY = "1";
    public static final String RADIOTYPE_PROVINCE = "2";
    public static final String RADIOTYPE_NET = "3";


    public static boolean isTable = false;
    public static String albumTitle = "";
    public static String albumID = "";

}
