// Stand-in for the Alipay SDK's network-type enum (its obfuscated d in com.alipay.sdk.util, absent
// from the served alipaysdk-android 15.8.40), not its code: the kind of network a device is on.
package com.alipay.sdk.util;

import android.telephony.TelephonyManager;

public enum d_2 {
    NONE, WIFI, NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_5G, MOBILE;

    /** The kind of a mobile network from its subtype (a TelephonyManager.NETWORK_TYPE_ value). */
    public static d_2 a(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            default:
                return MOBILE;
        }
    }
}
