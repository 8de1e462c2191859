package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric's crash-reporting host (the service is not to be had here): it keeps the
 * kits it is given and reports nothing.
 */
public class Fabric {

    private static Kit[] kits = new Kit[0];

    public static void with(Context context, Kit... given) {
        kits = given;
    }

    /** One reporting kit, such as Crashlytics. */
    public static class Kit {
    }
}
