// Stand-in for the ad SDK's helpers: the animated header shows nothing.
package com.personal.adsdk;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Globals {
    public static void show_anim_header(Activity activity, RelativeLayout header, int type) {
    }
}
