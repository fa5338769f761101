/*
 * Finishes the hosting activity, cast to AutoOnlineServerActivity, then calls
 * OnlineServerHelper.startInterView with it and "2". finish only schedules teardown, so the
 * activity still serves as a context for that call.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;

import com.jalmetec.nci.components.sy_home_pager.OnlineServerHelper;

class StartInterviewListener implements View.OnClickListener {
    final AnswerFragment fragment;

    StartInterviewListener(AnswerFragment answerFragment) {
        this.fragment = answerFragment;
    }

    @Override
    public void onClick(View v) {
        ((AutoOnlineServerActivity) this.fragment.hostActivity).finish();
        OnlineServerHelper.startInterView(this.fragment.hostActivity, "2");
    }
}
