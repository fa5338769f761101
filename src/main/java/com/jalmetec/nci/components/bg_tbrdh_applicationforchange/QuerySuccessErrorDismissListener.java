/*
 * Button handler of the dialog showing a non-zero ResultMsg: it dismisses the fragment's dialog
 * and then pops the top back-stack entry at once.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.view.View;
import android.view.View.OnClickListener;

class QuerySuccessErrorDismissListener implements OnClickListener {

    final PhoneChangeQueryCallback callback;

    QuerySuccessErrorDismissListener(PhoneChangeQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.dialog.dismiss();
        callback.fragment.fragmentManager.popBackStackImmediate();
    }

}
