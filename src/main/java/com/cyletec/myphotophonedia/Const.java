package com.cyletec.myphotophonedia;

import com.cyletec.myphotophonedia.sdkData.CrossPlatformDatum;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide values from the remote config, filled by SplashActivity.
 */
public class Const {
    public static List<CrossPlatformDatum> sdkAdData = new ArrayList<>();
    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static String CF;
    public static String CURL;
}
