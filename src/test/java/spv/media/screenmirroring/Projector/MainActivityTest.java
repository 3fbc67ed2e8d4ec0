/*
 * Runs the projector from end to end and also tests the video list adapter on its own. The first
 * test grants video access and creates two videos and a text file under external storage. It then
 * picks the fourth screen picture and opens the projector to check its list, playback and
 * background picture. The second test shows that an adapter built with layout type 0 does not
 * report taps.
 */
package spv.media.screenmirroring.Projector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import spv.media.screenmirroring.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsVideosAndPlaysTheTappedOneOnThePickedScreen() throws Exception {
        // Only READ_MEDIA_VIDEO is granted, which matches what MainActivity requests on API 33 and
        // later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        // notes.txt fails the extension filter, so two rows are expected.
        for (String name : new String[]{"one.mp4", "two.3gp", "notes.txt"}) {
            new File(movies, name).createNewFile();
        }
        // Tapping position 3 stores 3 under isBackground, so the projector must show SCREENS[3],
        // vp_i2.
        Vp_screen_list_activity picker = Vp_main_activtiyTest.open(R.id.vp_vid2, Vp_screen_list_activity.class);
        ((RecyclerView) picker.findViewById(R.id.vp_recscreen)).findViewHolderForAdapterPosition(3).itemView.performClick();

        MainActivity projector = Vp_main_activtiyTest.open(R.id.vp_vid1, MainActivity.class);
        RecyclerView list = projector.findViewById(R.id.vp_vid_list);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtName);
        // Compared through paths because listFiles order decides which file is second.
        assertEquals(new File(projector.paths.get(1)).getName(), second.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_view).performClick();
        assertEquals(projector.paths.get(1), shadowOf((VideoView) projector.findViewById(R.id.vp_video)).getVideoPath());
        ImageView screen = projector.findViewById(R.id.vp_screen);
        assertEquals(R.drawable.vp_i2, shadowOf(screen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void layoutTypeZeroIgnoresTaps() {
        // An array so the anonymous listener can change it.
        final boolean[] reported = {false};
        Vp_vid_list_adapter adapter = new Vp_vid_list_adapter(RuntimeEnvironment.getApplication(), new Vp_vid_list_adapter.OnItemClickListner() {
            @Override
            public void OnItemClick(int i) {
                reported[0] = true;
            }
        }, new ArrayList<>(Arrays.asList("/sdcard/a.mp4")), 0);
        Vp_vid_list_adapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 0);
        holder.cardView.performClick();
        assertFalse(reported[0]);
    }
}
