/*
 * Runs a new search from the results screen's own input. Non-empty text is stored as the
 * fragment's searchKey first, so rows rebound later highlight it. Then searchAnswers is called
 * with that key and a second argument of 1.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SearchAnswerFragment fragment;

    SearchClickListener(SearchAnswerFragment searchAnswerFragment) {
        this.fragment = searchAnswerFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.searchInput.getText().toString() != null && !this.fragment.searchInput.getText().toString().equals("")) {
            this.fragment.searchKey = this.fragment.searchInput.getText().toString();
            this.fragment.searchAnswers(this.fragment.searchKey, 1);
        }
    }
}
