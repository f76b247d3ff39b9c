package com.xplay.ibotv.models;

/**
 * App settings as stored in the preferences by PreferenceHelper.
 */
public class AppInfoModel {
    private final String ads;

    public AppInfoModel(String ads) {
        this.ads = ads;
    }

    public String getAds() {
        return ads;
    }
}
