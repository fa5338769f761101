/*
 * A result dialog button handler that finishes the suggestion activity when the server answers
 * with a code other than 0 or 99.
 */
package com.jalmetec.nci.components.xslc_suggestion;

import android.view.View;

class ResultCloseListener implements View.OnClickListener {
    final SuggestionRequestCallback callback;

    ResultCloseListener(SuggestionRequestCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public void onClick(View v) {
        callback.suggestionActivity.finish();
    }
}
