/*
 * Settings screen with two sliders: one sets the device's music volume directly, and one sets the
 * brightness of this window only. Volume changes are applied on every progress change. Brightness
 * is first read from the system setting, tracked while dragging with a floor of 20 out of 255, and
 * applied to the window when the finger is lifted. Back sets RESULT_OK and then finishes in the
 * AppManage2 interstitial callback.
 */
package spv.media.screenmirroring.Projector;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.adsdk.AppManage;
import com.personal.adsdk.AppManage2;
import com.personal.adsdk.Globals;
import com.personal.adsdk.MyCallback;

import spv.media.screenmirroring.R;

public class Vp_setting_activity extends AppCompatActivity {
    /**
     * Holds a value from 0 to 255. Because it is static, if the system setting cannot be read it
     * keeps the last value from an earlier visit, or 0 on the first.
     */
    public static int screenBrightness;
    public SeekBar brightnessSeekBar;
    public ContentResolver contentResolver;
    public Window window;
    public SeekBar volumeSeekBar = null;
    public AudioManager audioManager = null;


    @Override
    protected void onResume() {
        super.onResume();
        AppManage2.getInstance(Vp_setting_activity.this).loadInterstitialAd(this, AppManage.ADMOB_I[2], "");
    }

    public void Back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The result is set before the ad, so it is already in place when finish runs in the
        // callback.
        setResult(RESULT_OK);
        AppManage2.getInstance(Vp_setting_activity.this).showInterstitialAd(R.mipmap.ad_ic_launcher, Vp_setting_activity.this, new MyCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        }, "", AppManage.app_innerClickCntSwAd);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vp_setting_activity);
        AppManage.getInstance(Vp_setting_activity.this).showNative(findViewById(R.id.native_container), "EFEBEB", "2", AppManage.ADMOB_N[2], "");
        Globals.show_anim_header(this, findViewById(R.id.rl_anim_header), 8);


        brightnessSeekBar = findViewById(R.id.vp_bb);


        contentResolver = getContentResolver();


        window = getWindow();


        // Volume setup has its own try, so a failure there is logged and brightness setup below
        // still runs.
        try {
            volumeSeekBar=findViewById(R.id.vp_vv);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The slider range matches the device's music stream, so each progress step is one
            // volume index.
            volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                    // A flag of 0 changes the volume without showing the system volume panel.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress, 0);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


        // The range 0 to 255 matches the system SCREEN_BRIGHTNESS scale read below, so that value
        // can be shown directly.
        brightnessSeekBar.setMax(255);

        brightnessSeekBar.setKeyProgressIncrement(1);

        try {

            // If the setting is missing, the exception is logged and the static value is left as
            // it was.
            screenBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);

        } catch (Settings.SettingNotFoundException e) {

            e.printStackTrace();
        }

        brightnessSeekBar.setProgress(screenBrightness);


        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // brightness never goes below 20
                if (progress <= 20) {

                    screenBrightness = 20;

                } else {
                    screenBrightness = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


                // Brightness is applied only when the drag ends, not on each progress change.
                WindowManager.LayoutParams layoutParams = window.getAttributes();

                // This maps 0–255 to the 0–1 window override, e.g. 128/255 ≈ 0.50; the system
                // brightness setting is left unchanged.
                layoutParams.screenBrightness = screenBrightness / (float) 255;

                window.setAttributes(layoutParams);

            }
        });


    }

}
