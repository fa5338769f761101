/*
 * Close handler for a dialog of InsuredGetStyleChangeSubmit. It first pops the fragment back stack
 * at once through the entry named "PolicyListView", inclusive, and then dismisses that submit's
 * dialog.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

class StyleChangeCloseListener implements OnClickListener {

    final InsuredGetStyleChangeSubmit submit;

    StyleChangeCloseListener(InsuredGetStyleChangeSubmit submit) {
        this.submit = submit;
    }

    @Override
    public void onClick(View v) {
        submit.fragmentManager.popBackStackImmediate("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        submit.dialog.dismiss();
    }
}
