package com.alsatro.touchretouch.gateway;

// Facebook Audience Network ids. No ad account exists for this build: placeholders.
public class FbKeys {
    public static final String FbTestKey = "fb-test-device-placeholder";
    public static final String FbBanner = "fb-banner-placeholder";
}
