/*
 * Opens one private SharedPreferences file into a static field in the application's onCreate, and
 * exposes a get and set of one story string. Both static methods depend on onCreate having run
 * first.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MyApplication extends Application {

    private final String storyPreference = "com.selbetia.vcodeinfosystemsy";
    private static SharedPreferences prefs;
    private static final String storyPreferenceString = "com.selbetia.vcodeinfosystems_story";
    private static MyApplication myApplication;


    @Override
    public void onCreate() {
        super.onCreate();
        if (prefs == null) {
            prefs = getSharedPreferences(storyPreference, Context.MODE_PRIVATE);
        }
    }

    public static String getData() {

        // Returns null until setData has stored a value.
        return prefs.getString(storyPreferenceString, null);
    }

    public static void setData(String data) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(storyPreferenceString, data);
        // apply changes the in-memory value at once and writes it to disk in the background.
        editor.apply();
    }
}
