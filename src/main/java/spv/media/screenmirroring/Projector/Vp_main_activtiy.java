/*
 * Home screen that sends the user to four other screens through image buttons. Each button first
 * asks AppManage for an interstitial and starts its target activity in that ad's callback, so
 * navigation waits on the ad library. onResume preloads interstitials from both ad managers:
 * AppManage serves the forward taps and AppManage2 serves Back, which finishes the activity in its
 * callback.
 */
package spv.media.screenmirroring.Projector;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.adsdk.AppManage;
import com.personal.adsdk.AppManage2;
import com.personal.adsdk.Globals;
import com.personal.adsdk.MyCallback;

import spv.media.screenmirroring.R;

public class Vp_main_activtiy extends AppCompatActivity {
    ImageView projectorImage;
    ImageView screenListImage;
    ImageView settingImage;
    ImageView vid5Button;
    ImageView howToImage;

    /**
     * This must run after initViews has found the four images, or the listener calls hit null
     * fields.
     */
    private void setClickListeners() {

        projectorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This passes the main-screen counter, app_mainClickCntSwAd, while Back passes
                // app_innerClickCntSwAd; the ad library uses that value.
                AppManage.getInstance(Vp_main_activtiy.this).showInterstitialAd(R.mipmap.ad_ic_launcher, Vp_main_activtiy.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(Vp_main_activtiy.this, MainActivity.class));
                    }
                }, "", AppManage.app_mainClickCntSwAd);
            }
        });

        screenListImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppManage.getInstance(Vp_main_activtiy.this).showInterstitialAd(R.mipmap.ad_ic_launcher, Vp_main_activtiy.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(Vp_main_activtiy.this, Vp_screen_list_activity.class));
                    }
                }, "", AppManage.app_mainClickCntSwAd);
            }
        });

        settingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppManage.getInstance(Vp_main_activtiy.this).showInterstitialAd(R.mipmap.ad_ic_launcher, Vp_main_activtiy.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(Vp_main_activtiy.this, Vp_setting_activity.class));
                    }
                }, "", AppManage.app_mainClickCntSwAd);
            }
        });

        howToImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppManage.getInstance(Vp_main_activtiy.this).showInterstitialAd(R.mipmap.ad_ic_launcher, Vp_main_activtiy.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(Vp_main_activtiy.this, VP_how_use_activity.class));
                    }
                }, "", AppManage.app_mainClickCntSwAd);
            }
        });
    }

    /**
     * It looks up four of the five image fields and then wires their clicks, so it needs the
     * layout already set.
     */
    private void initViews(){
        projectorImage=findViewById(R.id.vp_vid1);
        screenListImage=findViewById(R.id.vp_vid2);
        settingImage=findViewById(R.id.vp_vid3);
        howToImage=findViewById(R.id.vp_vid4);
        setClickListeners();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.vp_main_activity);
        Globals.show_anim_header(this, findViewById(R.id.rl_anim_header), 8);
        AppManage.getInstance(Vp_main_activtiy.this).showNative(findViewById(R.id.native_container), "EFEBEB", "2", AppManage.ADMOB_N[2], "");

        // It runs after setContentView, because findViewById returns null before a layout is set.
        initViews();
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
            return true;
        else
            return false;
    }

    protected void onResume() {
        super.onResume();
        // Each resume loads one ad per manager: AppManage2 uses ADMOB_I[2] for Back, and AppManage
        // uses ADMOB_I[1] for the button taps.
        AppManage2.getInstance(Vp_main_activtiy.this).loadInterstitialAd(this, AppManage.ADMOB_I[2], "");
        AppManage.getInstance(Vp_main_activtiy.this).loadInterstitialAd(this, AppManage.ADMOB_I[1], "");

    }

    @Override
    public void onBackPressed() {
        AppManage2.getInstance(Vp_main_activtiy.this).showInterstitialAd(R.mipmap.ad_ic_launcher, Vp_main_activtiy.this, new MyCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        }, "", AppManage.app_innerClickCntSwAd);
    }

}
