/*
 * A minimal screen base: the host calls onFragmentCreate and then createView, which stacks a new
 * ActionBar above the subclass's own view and stores the host activity. Back handling and
 * finishFragment then go through that activity.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.telegram.messenger.NotificationCenter;

public abstract class BaseFragment {

    protected ActionBar actionBar;
    protected View fragmentView;
    private Activity parentActivity;

    // The fragment sets itself up here, before its view is made.
    public boolean onFragmentCreate() {
        return true;
    }

    public abstract View onCreateView(Context context);

    // The action bar above the fragment's view.
    public View createView(Activity activity) {
        parentActivity = activity;
        actionBar = new ActionBar(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(actionBar);
        // Height 0 with weight 1 makes the subclass view fill the height the bar leaves. actionBar
        // is already set here, so onCreateView may configure it.
        layout.addView(onCreateView(activity), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }

    /**
     * A true result makes ChatSortingActivity finish itself.
     */
    public boolean onBackPressed() {
        return true;
    }

    public void finishFragment() {
        // Throws before createView has run, since parentActivity is still null.
        parentActivity.finish();
    }

    public NotificationCenter getNotificationCenter() {
        return NotificationCenter.getInstance();
    }
}
