/*
 * Checks the screen picker: a tap stores the picture's position under isBackground and closes the
 * picker, and its grid gives full pictures two spans and paired ones one.
 */
package spv.media.screenmirroring.Projector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import spv.media.screenmirroring.R;

@RunWith(RobolectricTestRunner.class)
public class Vp_screen_list_activityTest {

    @Test
    public void tapStoresThePositionAndCloses() {
        Vp_screen_list_activity picker = Vp_main_activtiyTest.open(R.id.vp_vid2, Vp_screen_list_activity.class);
        RecyclerView grid = picker.findViewById(R.id.vp_recscreen);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The default -1 makes a missing write fail instead of matching.
        assertEquals(3, new Database(picker).getInt("isBackground", -1));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void fullPicturesSpanTheRowAndPairsShareIt() {
        Vp_screen_list_activity picker = Vp_main_activtiyTest.open(R.id.vp_vid2, Vp_screen_list_activity.class);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) ((RecyclerView) picker.findViewById(R.id.vp_recscreen)).getLayoutManager()).getSpanSizeLookup();
        // The first picture fills the two-span row, and the second shares a row.
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
    }
}
