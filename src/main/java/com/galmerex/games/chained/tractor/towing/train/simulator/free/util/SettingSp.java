/*
 * One process-wide instance wraps the preferences file. init must run before getInstance is used,
 * and a second init replaces the instance over the same file.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (ad position ids and timings), kept in SharedPreferences "settings".
 */
public class SettingSp {
    private static SettingSp instance;
    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // It keeps the application context rather than the caller's, so the static field never
        // holds an activity alive.
        instance = new SettingSp(context.getApplicationContext());
    }

    public static SettingSp getInstance() {
        return instance;
    }

    public String getStringValue(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }
}
