// Stand-in for Facebook Audience Network's Ad: the ad a listener is told about.
package com.facebook.ads;

/**
 * Empty, unlike the SDK's Ad, which declares loadAd and destroy.
 */
public interface Ad {
}
