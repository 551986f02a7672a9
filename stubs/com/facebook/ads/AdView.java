// Stand-in for Facebook Audience Network's banner AdView: there is no ad service here, so every load answers onError.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        this.adListener.onError(this, new AdError());
    }
}
