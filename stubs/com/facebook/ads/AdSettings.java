// Stand-in for Facebook Audience Network's AdSettings: there is no ad service here, so it does nothing.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
