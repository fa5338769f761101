package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;

/**
 * Click handler that opens the search screen.
 */
class OpenSearchListener implements View.OnClickListener {
    final AutoOnlineServerFragment fragment;

    OpenSearchListener(AutoOnlineServerFragment autoOnlineServerFragment) {
        this.fragment = autoOnlineServerFragment;
    }

    @Override
    public void onClick(View v) {
        // Back from search returns to this screen because the transaction is on the back stack.
        this.fragment.fragmentManager.beginTransaction().replace(2131165802, new SearchFragment()).addToBackStack("AnswerFragment").commit();
    }
}
