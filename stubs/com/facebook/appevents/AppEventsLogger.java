// Stand-in for Facebook's app events logger: there is no Facebook service here, so it does nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
