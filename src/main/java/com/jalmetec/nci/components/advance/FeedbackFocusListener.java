/*
 * Validates the feedback form whenever a field loses focus; checkInput's result is ignored here,
 * and gaining focus does nothing.
 */
package com.jalmetec.nci.components.advance;

import android.view.View;

class FeedbackFocusListener
    implements android.view.View.OnFocusChangeListener
{
    final Setting_Feedback feedback;

    FeedbackFocusListener(Setting_Feedback feedback)
    {
        super();
        this.feedback = feedback;
    }

    public void onFocusChange(View view, boolean hasFocus)
    {
        if(!hasFocus)
            feedback.checkInput();
    }
}
