/*
 * Hosts the survey screen by placing a QuestionSurveyFragment into MainFragmentLayout on creation,
 * adding that transaction to the back stack under the activity's name.
 */
package com.jalmetec.nci.components.questionsurvey;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class QuestionSurveyActivity extends BaseFragmentActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        fragmentManager
            .beginTransaction()
            .replace(R.id.MainFragmentLayout, new QuestionSurveyFragment())
            .addToBackStack("QuestionSurveyActivity").commit();
    }
}
