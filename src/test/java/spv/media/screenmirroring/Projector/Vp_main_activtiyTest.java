/*
 * Starts the home screen the way the launcher does and checks that its four pictures open their
 * screens, that back finishes it and that isOnline follows the network. The other screen tests
 * share home and open, and reach each screen through the intent its home picture starts rather
 * than building it directly.
 */
package spv.media.screenmirroring.Projector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import spv.media.screenmirroring.R;

@RunWith(RobolectricTestRunner.class)
public class Vp_main_activtiyTest {

    /** Starts the home screen as the launcher does. */
    static Vp_main_activtiy home() {
        Context context = RuntimeEnvironment.getApplication();
        // Also asserts that the manifest's launcher entry is Vp_main_activtiy.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Vp_main_activtiy.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Vp_main_activtiy.class, launch).setup().get();
    }

    /** Taps a home picture and starts the screen it opened. */
    static <T extends Activity> T open(int picture, Class<T> screen) {
        Vp_main_activtiy home = home();
        home.findViewById(picture).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Built from the exact intent home sent; idling the main looper then runs any work posted
        // during setup before the caller looks at views.
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void picturesOpenTheirScreensAndBackFinishes() {
        Vp_main_activtiy home = home();
        int[] pictures = {R.id.vp_vid1, R.id.vp_vid2, R.id.vp_vid3, R.id.vp_vid4};
        Class<?>[] screens = {MainActivity.class, Vp_screen_list_activity.class, Vp_setting_activity.class, VP_how_use_activity.class};
        String[] labels = {"Projector", "Screens", "Settings", "How to use"};
        for (int i = 0; i < pictures.length; i++) {
            // Each picture's label is the second child, at index 1, of the picture's parent.
            View label = ((ViewGroup) home.findViewById(pictures[i]).getParent()).getChildAt(1);
            assertEquals(labels[i], ((TextView) label).getText().toString());
            home.findViewById(pictures[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Back must close the home screen; isFinishing shows that finish was requested.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        Vp_main_activtiy home = home();
        assertTrue(home.isOnline());
        // Robolectric reports a connected network by default, so clearing the active network info
        // must turn isOnline false.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(home.isOnline());
    }
}
