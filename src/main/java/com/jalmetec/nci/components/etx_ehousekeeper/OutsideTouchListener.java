/*
 * Closes the memo popup when a touch ends above the top edge of the content layout, by comparing
 * the event's y with that view's top.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import com.jalmetec.nci.R;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {
    final MemoPopupWindow popup;

    OutsideTouchListener(MemoPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int top = this.popup.contentView.findViewById(R.id.layout_content)
                .getTop();
        int y = (int) event.getY();
        // dismiss when the touch is released above the content area
        if ((event.getAction() == 1) && (y < top))
            this.popup.dismiss();
        // Returning true marks every event as consumed by this listener.
        return true;
    }
}
