/*
 * A dialog button handler that hands the tap to the suggestion fragment, which opens the
 * egg-breaking screen and closes the current activity.
 */
package com.jalmetec.nci.components.xslc_suggestion;

import android.view.View;

class ExitToEggsClickListener implements View.OnClickListener {
    final SuggestionFragment fragment;

    ExitToEggsClickListener(SuggestionFragment suggestionFragment) {
        this.fragment = suggestionFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.exitToEggs();
    }
}
