/*
 * On click, replaces the main container with a new SearchFragment and records the transaction on
 * the back stack, so Back returns to the screen that held the button.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import com.jalmetec.nci.R;
import android.view.View;

class OpenSearchListener implements View.OnClickListener {
    final AutoOnlineServerFragment fragment;

    OpenSearchListener(AutoOnlineServerFragment autoOnlineServerFragment) {
        this.fragment = autoOnlineServerFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new SearchFragment()).addToBackStack("AnswerFragment").commit();
    }
}
