/*
 * Keeps Setting_Feedback.feedbackType in step with the spinner; the selected position indexes
 * feedbackTypes, so that array must match the adapter's item order.
 */
package com.jalmetec.nci.components.advance;

import android.view.View;
import android.widget.AdapterView;

class FeedbackItemSelectedListener
    implements android.widget.AdapterView.OnItemSelectedListener
{
    final Setting_Feedback feedback;

    FeedbackItemSelectedListener(Setting_Feedback feedback)
    {
        super();
        this.feedback = feedback;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        feedback.feedbackType = feedback.feedbackTypes[position];
    }

    /**
     * Clearing the selection leaves the last chosen type in place.
     */
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
