/*
 * Switches an open memo popup into edit mode when clicked: it retitles the popup, hides the
 * secondary button and turns the action button into a save button. That save button goes to
 * UpdateMemoListener, which gets the same date, memo item and activity.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import com.jalmetec.nci.R;

import android.support.v4.app.FragmentActivity;
import android.view.View;

class AddMemoModeListener implements View.OnClickListener {
    final MemoPopupWindow popup;
    private final FragmentActivity activity;
    private final int day;
    private final MemoItem item;
    private final int month;
    private final int year;

    AddMemoModeListener(MemoPopupWindow popup,
                               int year, int month, int day,
                               MemoItem item, FragmentActivity activity) {
        this.popup = popup;
        this.year = year;
        this.month = month;
        this.day = day;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.popup.titleText.setText("备忘录");
        // INVISIBLE keeps the button's space in the layout.
        this.popup.secondaryButton.setVisibility(View.INVISIBLE);
        this.popup.actionButton.setVisibility(View.VISIBLE);
        this.popup.actionButton.setBackgroundResource(R.drawable.save);
        // The listener passes itself as owner, so UpdateMemoListener reaches the popup's title and
        // content fields through it.
        this.popup.actionButton
                .setOnClickListener(new UpdateMemoListener(this, this.year,
                        this.month, this.day, this.item, this.activity));
    }
}
