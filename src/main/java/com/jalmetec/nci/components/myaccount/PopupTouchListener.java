/*
 * Touch handler for MyaccountPopupWindow that closes the popup on a release above buttonLayout,
 * and returns true for every event.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.MotionEvent;
import android.view.View;

import com.jalmetec.nci.R;

class PopupTouchListener implements View.OnTouchListener {
    final MyaccountPopupWindow window;

    PopupTouchListener(MyaccountPopupWindow myaccountPopupWindow) {
        window = myaccountPopupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = window.contentView.findViewById(R.id.buttonLayout).getTop();
        int y = (int) event.getY();
        // dismiss when the touch ends above the button area
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: with buttonLayout's top at 600, a release at y 420 dismisses and a release
            // at 650 keeps the popup open.
            if (y < height) {
                window.dismiss();
            }
        }
        return true;
    }
}
