/*
 * Submit button handler for Setting_Feedback: submitFeedback runs only when checkInput returns
 * true, so invalid input sends nothing.
 */
package com.jalmetec.nci.components.advance;

import android.view.View;

class FeedbackClickListener implements android.view.View.OnClickListener {

    final Setting_Feedback feedback;

    FeedbackClickListener(Setting_Feedback feedback)
    {
        super();
        this.feedback = feedback;
    }

    public void onClick(View view)
    {
        if(feedback.checkInput())
        {
            feedback.submitFeedback();
        }
    }
}
