package com.jalmetec.nci.components.advance;

import android.view.View;

class FeedbackFocusListener
    implements android.view.View.OnFocusChangeListener
{
    final Setting_Feedback feedback;

    FeedbackFocusListener(Setting_Feedback feedback1)
    {
        super();
        feedback = feedback1;
    }

    public void onFocusChange(View view, boolean flag)
    {
        // Validates the input when a field loses focus; the result is not used here.
        if(!flag)
            feedback.checkInput();
    }
}
