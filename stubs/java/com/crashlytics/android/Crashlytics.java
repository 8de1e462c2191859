package com.crashlytics.android;

import io.fabric.sdk.android.Fabric;

/** Stand-in for the Crashlytics kit of Fabric: a kit that reports nothing. */
public class Crashlytics extends Fabric.Kit {
}
