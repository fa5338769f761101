/*
 * OK handler for the already-participated dialog from SurveyRequestCallback: it finishes the
 * fragment's host activity and then dismisses the callback's dialog.
 */
package com.jalmetec.nci.components.questionsurvey;

import android.view.View;

class SurveyFinishDialogListener implements View.OnClickListener
{
    final SurveyRequestCallback surveyRequestCallback;

    SurveyFinishDialogListener(SurveyRequestCallback theCallback)
    {
        this.surveyRequestCallback = theCallback;
    }

    public void onClick(View v)
    {
        surveyRequestCallback.fragment.hostActivity.finish();
        surveyRequestCallback.dialog.dismiss();
    }
}
