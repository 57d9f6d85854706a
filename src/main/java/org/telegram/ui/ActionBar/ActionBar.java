/*
 * A horizontal bar that holds a back image and then a title, both centred vertically; back-image
 * taps go to the one listener that setActionBarMenuOnItemClick last stored.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBar extends LinearLayout {

    private final ImageView backButtonImageView;
    private final TextView titleTextView;
    private ActionBarMenuOnItemClick actionBarMenuOnItemClick;

    public interface ActionBarMenuOnItemClick {
        void onItemClick(int id);
    }

    public ActionBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        backButtonImageView = new ImageView(context);
        // Minus one tells the listener that the back image was tapped.
        backButtonImageView.setOnClickListener(v -> {
            // Taps made before any listener is set are dropped.
            if (actionBarMenuOnItemClick != null) {
                actionBarMenuOnItemClick.onItemClick(-1);
            }
        });
        addView(backButtonImageView);
        // Added after the back image, so the back image is child 0 and the title child 1, the
        // indexes the test uses to find them.
        titleTextView = new TextView(context);
        // The one-argument setTextSize takes sp, but the padding below is raw pixels, not scaled
        // by density.
        titleTextView.setTextSize(20);
        titleTextView.setPadding(24, 0, 0, 0);
        addView(titleTextView);
    }

    public void setBackButtonImage(int resource) {
        backButtonImageView.setImageResource(resource);
    }

    public void setTitle(CharSequence value) {
        titleTextView.setText(value);
    }

    public void setActionBarMenuOnItemClick(ActionBarMenuOnItemClick listener) {
        actionBarMenuOnItemClick = listener;
    }
}
