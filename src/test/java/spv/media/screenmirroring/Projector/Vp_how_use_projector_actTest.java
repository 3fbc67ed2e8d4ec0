/*
 * Follows the second guide from its chooser button into Vp_how_use_projector_act and drives the
 * speaker icon through speaking, stopping and the end of speech. The guide activity is built from
 * the intent the chooser started, so it reads selectedGuide as the tap set it.
 */
package spv.media.screenmirroring.Projector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import spv.media.screenmirroring.R;

@RunWith(RobolectricTestRunner.class)
public class Vp_how_use_projector_actTest {

    @Test
    public void secondGuideShowsAndIsReadAloudUntilTappedAgain() throws InterruptedException {
        VP_how_use_activity chooser = Vp_main_activtiyTest.open(R.id.vp_vid4, VP_how_use_activity.class);
        chooser.findViewById(R.id.vp_guide2).performClick();
        Intent started = shadowOf(chooser).getNextStartedActivity();
        Vp_how_use_projector_act guide = Robolectric.buildActivity(Vp_how_use_projector_act.class, started).setup().get();

        // Guide 2 shows only the fl_2 panel and leaves text_data empty.
        assertEquals(View.GONE, guide.findViewById(R.id.fl_1).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.fl_2).getVisibility());
        assertEquals("", ((TextView) guide.findViewById(R.id.text_data)).getText().toString());

        ImageView sound = guide.findViewById(R.id.vp_sp);
        // Taps cycle: the first speaks vp_guide2 and shows vp_sound, and the second stops the
        // engine and shows vp_mute.
        sound.performClick();
        assertEquals(guide.getString(R.string.vp_guide2), shadowOf(guide.tts).getLastSpokenText());
        assertEquals(R.drawable.vp_sound, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertTrue(shadowOf(guide.tts).isStopped());
        assertEquals(R.drawable.vp_mute, shadowOf(sound.getDrawable()).getCreatedFromResId());

        // The engine reports the end of speech on its own thread.
        sound.performClick();
        Throwable[] failure = new Throwable[1];
        // onDone runs on a new thread, and any exception it throws is stored in failure, so
        // touching views from that thread would fail the assert.
        Thread engine = new Thread(() -> shadowOf(guide.tts).getUtteranceProgressListener().onDone(""));
        engine.setUncaughtExceptionHandler((thread, error) -> failure[0] = error);
        engine.start();
        engine.join();
        assertNull(failure[0]);
        // Views change only on the main thread.
        assertEquals(R.drawable.vp_sound, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // Running the main looper applies the posted update: the icon becomes vp_mute and
        // speakState becomes 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.vp_mute, shadowOf(sound.getDrawable()).getCreatedFromResId());
        assertEquals(2, Vp_how_use_projector_act.speakState);
    }
}
