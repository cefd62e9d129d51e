/*
 * Stores whether the guide has been seen, in the private preferences file "widget". Reading it
 * gives false until the flag is first written.
 */
package com.dorrorex.widget.data.source.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own flags. The system caches each SharedPreferences file, so every call gets a light
 * wrapper over the same file.
 */
public class SPHelper {

    private static final String KEY_ALREADY_GUIDE = "already_guide";

    private final SharedPreferences sharedPreferences;

    private SPHelper(Context context) {
        sharedPreferences = context.getSharedPreferences("widget", Context.MODE_PRIVATE);
    }

    public static SPHelper getInstance(Context context) {
        return new SPHelper(context);
    }

    public boolean getAlreadyGuide() {
        return sharedPreferences.getBoolean(KEY_ALREADY_GUIDE, false);
    }

    public void setAlreadyGuide(boolean alreadyGuide) {
        // apply writes to disk in the background. A read right after still sees the new value from
        // the in-memory copy.
        sharedPreferences.edit().putBoolean(KEY_ALREADY_GUIDE, alreadyGuide).apply();
    }
}
