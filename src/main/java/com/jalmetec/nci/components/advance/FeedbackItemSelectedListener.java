package com.jalmetec.nci.components.advance;

import android.view.View;
import android.widget.AdapterView;

class FeedbackItemSelectedListener
    implements android.widget.AdapterView.OnItemSelectedListener
{
    final Setting_Feedback feedback;

    FeedbackItemSelectedListener(Setting_Feedback feedback1)
    {
        super();
        feedback = feedback1;
    }

    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l)
    {
        // The selected position indexes feedbackTypes directly, so the array order must match the
        // adapter's item order.
        feedback.feedbackType = feedback.feedbackTypes[i];
    }

    public void onNothingSelected(AdapterView<?> adapterview)
    {
    }
}
