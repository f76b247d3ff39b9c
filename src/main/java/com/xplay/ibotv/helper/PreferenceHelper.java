package com.xplay.ibotv.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.xplay.ibotv.models.AppInfoModel;

/**
 * Reads the app settings from the preference file "app_info"; the ads address is under the key
 * "ads", and a blank page stands in until one is stored.
 */
public class PreferenceHelper {
    private final SharedPreferences mPreferences;

    public PreferenceHelper(Context context) {
        mPreferences = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
    }

    public AppInfoModel getSharedPreferenceAppInfo() {
        return new AppInfoModel(mPreferences.getString("ads", "about:blank"));
    }
}
