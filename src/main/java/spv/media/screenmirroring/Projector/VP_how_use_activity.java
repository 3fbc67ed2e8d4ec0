/*
 * Offers two guide buttons. Tapping one shows an interstitial, and from its callback stores the
 * guide number in the static selectedGuide and starts Vp_how_use_projector_act, which reads it.
 * onResume loads an interstitial into each of two managers: AppManage, used for guide taps, and
 * AppManage2, used for the back press, which finishes the activity from its callback.
 */
package spv.media.screenmirroring.Projector;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.adsdk.AppManage;
import com.personal.adsdk.AppManage2;
import com.personal.adsdk.MyCallback;

import spv.media.screenmirroring.R;

/**
 * Chooses one of the two guides. selectedGuide tells Vp_how_use_projector_act which one to show.
 */
public class VP_how_use_activity extends AppCompatActivity {
    /**
     * Static so the started guide screen can read it; holds 1 or 2 and is written only in the
     * guide callback, just before the start.
     */
    public static int selectedGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vp_how_use);
        findViewById(R.id.vp_guide1).setOnClickListener(new GuideClickListener(1));
        findViewById(R.id.vp_guide2).setOnClickListener(new GuideClickListener(2));
    }

    protected void onResume() {
        super.onResume();
        // Each manager loads a different slot, ADMOB_I[2] and ADMOB_I[1], to match the two places
        // that show an ad.
        AppManage2.getInstance(VP_how_use_activity.this).loadInterstitialAd(this, AppManage.ADMOB_I[2], "");
        AppManage.getInstance(VP_how_use_activity.this).loadInterstitialAd(this, AppManage.ADMOB_I[1], "");
    }

    @Override
    public void onBackPressed() {
        AppManage2.getInstance(VP_how_use_activity.this).showInterstitialAd(R.mipmap.ad_ic_launcher, VP_how_use_activity.this, new MyCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        }, "", AppManage.app_innerClickCntSwAd);
    }

    public class GuideClickListener implements View.OnClickListener {
        int guide;

        GuideClickListener(int guide) {
            this.guide = guide;
        }

        public void onClick(View v) {
            AppManage.getInstance(VP_how_use_activity.this).showInterstitialAd(R.mipmap.ad_ic_launcher, VP_how_use_activity.this, new MyCallback() {
                @Override
                public void callbackCall() {
                    // Set before startActivity so the guide screen finds the new value when it is
                    // created.
                    selectedGuide = guide;
                    startActivity(new Intent(VP_how_use_activity.this, Vp_how_use_projector_act.class));
                }
            }, "", AppManage.app_mainClickCntSwAd);
        }
    }
}
