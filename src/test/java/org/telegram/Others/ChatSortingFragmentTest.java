/*
 * Drives ChatSortingActivity under Robolectric and checks the screen through its view tree: bar
 * child 0 is the back image and child 1 the title; list rows 0 and 2 to 7 are switch rows, 1 a
 * ShadowCell and 8 a bottom divider. Settings written in one launch persist through
 * SharedPreferences to a relaunch within the same test. Each launch also adds another counting
 * observer to the shared NotificationCenter, so heard is checked before any relaunch.
 */
package org.telegram.Others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.R;
import org.telegram.ui.Cells.ShadowCell;

@RunWith(RobolectricTestRunner.class)
public class ChatSortingFragmentTest {

    /**
     * An array, so that the observer lambda can increment it; it counts dialogFiltersUpdated
     * posts.
     */
    private final int[] heard = {0};
    private ViewGroup bar;
    private RecyclerView list;

    // The screen is the action bar above the fragment's frame, which holds the list.
    private Activity launch() {
        NotificationCenter.getInstance().addObserver((id, args) -> heard[0]++, NotificationCenter.dialogFiltersUpdated);
        Activity activity = Robolectric.buildActivity(ChatSortingActivity.class).setup().get();
        // Runs queued main-looper work so that the list lays out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The content's child 0 is the layout from BaseFragment.createView; its child 1 is the
        // fragment's view, whose first child is the list.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        bar = (ViewGroup) screen.getChildAt(0);
        list = (RecyclerView) ((ViewGroup) screen.getChildAt(1)).getChildAt(0);
        return activity;
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which makes
        // this throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // The seven switch rows in order: their texts, or their switches as 1 and 0.
    private String switchRows(boolean texts) {
        String shown = "";
        // Position 1, the ShadowCell, and position 8, the bottom divider, are skipped.
        for (int i : new int[] {0, 2, 3, 4, 5, 6, 7}) {
            ViewGroup row = (ViewGroup) row(i);
            // Child 0 of a row is the label and child 1 the switch, the order in which
            // TextCheckCell adds them; with every switch off the result is "0000000".
            shown += texts ? ((TextView) row.getChildAt(0)).getText() + "," : ((Switch) row.getChildAt(1)).isChecked() ? "1" : "0";
        }
        return shown;
    }

    private void tap(int position) {
        // Reaches the click listener that RecyclerListView set on the row; idling then runs any
        // work the tap posted.
        row(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithBarAndNineRowsInOrder() {
        launch();
        assertEquals(R.drawable.ic_ab_back, shadowOf(((ImageView) bar.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals("Chat sorting", ((TextView) bar.getChildAt(1)).getText().toString());
        // Nine children means every row is bound at once, so row() finds each of them.
        assertEquals(9, list.getChildCount());
        assertEquals("Auto-sorting chats,Users,Groups,Channels,Bots,Admins,Favorites,", switchRows(true));
        assertEquals("0000000", switchRows(false));
        assertTrue(row(1) instanceof ShadowCell);
        assertEquals(R.drawable.greydivider_bottom, shadowOf(row(8).getBackground()).getCreatedFromResId());
    }

    @Test
    public void tappingAutoSortingAndGroupsFlipsStoresAndPostsOnlyThose() {
        launch();
        // Row 0 is tagged with the Theme key of its background, which is the unchecked key before
        // any tap.
        assertEquals("windowBackgroundUnchecked", row(0).getTag());
        tap(0);
        tap(3);
        // One post per tap, so the two taps give 2.
        assertEquals(2, heard[0]);
        // The tapped screen, then one launched afterwards from the stored settings.
        for (int shown = 0; shown < 2; shown++, launch()) {
            assertEquals("1010000", switchRows(false));
            assertEquals("windowBackgroundChecked", row(0).getTag());
            // The Theme value of windowBackgroundChecked, so the background is a plain colour, not
            // a tinted drawable.
            assertEquals(0xffc8e6c9, ((ColorDrawable) row(0).getBackground()).getColor());
        }
    }

    @Test
    public void tappingShadowRowChangesNoSettingAndStillPosts() {
        launch();
        // Row 1 is the shadow row; the tap posts once, and the relaunch below shows every switch
        // still off.
        tap(1);
        assertEquals(1, heard[0]);
        launch();
        assertEquals("0000000", switchRows(false));
    }

    @Test
    public void backImageClosesTheScreen() {
        Activity activity = launch();
        // Clicking the bar's back image alone is enough to finish the activity.
        bar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void systemBackRefreshesTheNineRowsAndClosesTheScreen() {
        Activity activity = launch();
        // Changes the stored value behind the screen's back; the back press must bring it into the
        // rows, giving "0100000" with Users on.
        ChatSortingSettings.toggleUsers();
        // Calls ChatSortingActivity's override, which finishes the activity only when the
        // fragment's onBackPressed returns true.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0100000", switchRows(false));
        assertEquals(9, list.getChildCount());
        assertTrue(activity.isFinishing());
    }
}
