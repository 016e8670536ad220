/*
 * Static settings: need_protocal decides whether agreement is asked for, and mainActivityName is
 * the activity opened after the announcement.
 */
package com.ixrilor.zzxdongji;

public class ChristmasConfig {
    public static String KEZI_KEY;
    public static String switch_key;
    public static boolean need_protocal;
    public static Class mainActivityName;
}
