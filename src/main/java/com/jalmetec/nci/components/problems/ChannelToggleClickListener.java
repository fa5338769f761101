/*
 * Click handler bound to one header row; on click it asks the owning ProblemsActivity to toggle
 * the row at its fixed position.
 */
package com.jalmetec.nci.components.problems;

import android.view.View;

class ChannelToggleClickListener implements View.OnClickListener
{
    final ProblemsActivity activity;
    private final int position;

    ChannelToggleClickListener(ProblemsActivity theActivity, int thePosition)
    {
        this.activity = theActivity;
        this.position = thePosition;
    }

    public void onClick(View v)
    {
        activity.toggleItem(position);
    }
}
