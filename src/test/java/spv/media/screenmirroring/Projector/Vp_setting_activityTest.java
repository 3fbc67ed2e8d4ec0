/*
 * Opens settings from home and checks two things: the volume slider sets the music volume
 * directly, and the brightness slider sets window brightness to progress over 255, raised to at
 * least 20.
 */
package spv.media.screenmirroring.Projector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import spv.media.screenmirroring.R;

@RunWith(RobolectricTestRunner.class)
public class Vp_setting_activityTest {

    @Test
    public void slidersSetVolumeAndBrightnessNeverBelowTwenty() {
        Vp_setting_activity settings = Vp_main_activtiyTest.open(R.id.vp_vid3, Vp_setting_activity.class);
        SeekBar volume = settings.findViewById(R.id.vp_vv);
        // Max minus one must become the STREAM_MUSIC volume unchanged.
        volume.setProgress(volume.getMax() - 1);
        assertEquals(volume.getMax() - 1, ((AudioManager) settings.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));

        SeekBar brightness = settings.findViewById(R.id.vp_bb);
        brightness.setProgress(5);
        // setProgress does not fire stop tracking, so the test calls it by hand; progress 5 is
        // raised to 20, giving 20/255.
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        assertEquals(20 / 255f, settings.getWindow().getAttributes().screenBrightness, 0.0001f);
        brightness.setProgress(128);
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        assertEquals(128 / 255f, settings.getWindow().getAttributes().screenBrightness, 0.0001f);
    }
}
