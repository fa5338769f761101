/*
 * Replaces the current memo popup with a new one for the same item and date. It closes the old
 * popup and shows a new MemoPopupWindow, built with the argument 3, anchored on the main view at
 * the top of the visible area.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import com.jalmetec.nci.R;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.view.View;

class ReopenPopupListener implements View.OnClickListener {
    final MemoPopupWindow popup;
    private final int day;
    private final MemoItem item;
    private final FragmentActivity activity;
    private final int month;
    private final int year;

    ReopenPopupListener(MemoPopupWindow popup,
            FragmentActivity activity, MemoItem item,
                               int year, int month, int day) {
        this.popup = popup;
        this.activity = activity;
        this.item = item;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        // The top of the visible display frame is read before dismissing, so the new popup's y
        // offset starts below any system area above the window.
        Rect rect = new Rect();
        this.activity.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        this.popup.dismiss();
        MemoPopupWindow window = new MemoPopupWindow(
                this.activity, this.item, this.year, this.month, this.day,
                3);
        // Gravity 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1).
        window.showAtLocation(
                (View) this.activity.findViewById(R.id.main), 49, 0, top);
    }

}
