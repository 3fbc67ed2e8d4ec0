// Stand-in for the ad SDK, which is not to be had: it loads and shows no ads, and an interstitial's
// callback runs at once so that every flow goes on.
package com.personal.adsdk;

import android.content.Context;
import android.view.ViewGroup;

public class AppManage {
    public static String[] ADMOB_N = {"native-0", "native-1", "native-2"};
    public static String[] ADMOB_I = {"interstitial-0", "interstitial-1", "interstitial-2"};
    public static int app_mainClickCntSwAd;
    public static int app_innerClickCntSwAd;

    public static AppManage getInstance(Context context) {
        return new AppManage();
    }

    public void loadInterstitialAd(Context context, String adId, String extra) {
    }

    public void showInterstitialAd(int icon, Context context, MyCallback callback, String extra, int clickCount) {
        callback.callbackCall();
    }

    public void showNative(ViewGroup container, String color, String size, String adId, String extra) {
    }
}
