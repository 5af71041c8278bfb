/*
 * Holds static fields shared between activities: ad identifiers, the retirement inputs
 * RetairActivity writes, and Util.year for SipCalActivity.
 */
package com.garbelix.sipcaclulater;

public class Util {
    public static String adid = "YOUR_AD_UNIT_ID";
    public static String appid = "YOUR_APP_ID";

    static Double p;
    static String pflang, Dgoal;
    static int Cage, Cfees, Eincome, Dcost, Dyear, Cyears,year;
    static double Rcage,Rcexpense,Rrage,Ryage;
}
