// Stand-in for the ad SDK's second interstitial manager: it behaves as AppManage does.
package com.personal.adsdk;

import android.content.Context;

public class AppManage2 extends AppManage {
    public static AppManage2 getInstance(Context context) {
        return new AppManage2();
    }
}
