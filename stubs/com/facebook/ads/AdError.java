// Stand-in for Facebook Audience Network's AdError: why no ad came.
package com.facebook.ads;

public class AdError {
}
