package com.alsatro.touchretouch.gateway;

// AdMob ids. No ad account exists for this build: placeholders.
public class AdmobKeys {
    public static final String AMBANNERONHOME = "admob-banner-placeholder";
}
