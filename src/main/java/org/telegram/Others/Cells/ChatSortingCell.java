/*
 * A FrameLayout that adds nothing: no child views, drawing or behaviour.
 */
package org.telegram.Others.Cells;

import android.content.Context;
import android.widget.FrameLayout;

public class ChatSortingCell extends FrameLayout {

    public ChatSortingCell(Context context) {
        super(context);
    }
}
