/*
 * OK handler for the dialog SurveyRequestCallback shows on request failure: it closes the
 * callback's dialog and finishes the fragment's host activity.
 */
package com.jalmetec.nci.components.questionsurvey;

import android.view.View;

class SurveyBackDialogListener implements View.OnClickListener
{
    final SurveyRequestCallback surveyRequestCallback;

    SurveyBackDialogListener(SurveyRequestCallback theCallback)
    {
        this.surveyRequestCallback = theCallback;
    }

    public void onClick(View v)
    {
        surveyRequestCallback.dialog.dismiss();
        surveyRequestCallback.fragment.hostActivity.finish();
    }
}
