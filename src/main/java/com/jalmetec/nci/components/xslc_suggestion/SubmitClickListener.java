/*
 * A submit-button handler that sends the opinion text only when the fragment judges its length
 * acceptable; otherwise it shows a prompt about the minimum length.
 */
package com.jalmetec.nci.components.xslc_suggestion;

import android.view.View;

import com.jalmetec.nci.common.view.MessageDialog;

class SubmitClickListener implements View.OnClickListener {
    final SuggestionFragment fragment;

    SubmitClickListener(SuggestionFragment suggestionFragment) {
        this.fragment = suggestionFragment;
    }

    @Override
    public void onClick(View v) {
        // isInputValid accepts 10 to 300 characters inclusive, so 9 characters or 301 characters
        // both reach this prompt instead of a request.
        if (fragment.isInputValid())
            fragment.submitOpinion();
        else {
            MessageDialog dialog = new MessageDialog(fragment.hostActivity,
                    1,
                    "确定", null, null,
                    null,
                    "提示", "您好！意见建议录入字数须在10（含）以上！");
            dialog.show();
        }
    }
}
