/*
 * After a successful registration, closes the dialog, passes the registered module, user name and
 * password to the finish listener, cancels the code countdown and pops the register fragment at
 * once.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class RegisterConfirmClickListener implements View.OnClickListener {

    final RegisterRequestCallback parent;

    RegisterConfirmClickListener(final RegisterRequestCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.registerActivity.dialog.dismiss();
        parent.registerActivity.finishListenerRef.get().registerFinish(parent.registerActivity.registeredFramework,
                parent.registerActivity.userName, parent.registerActivity.password);
        parent.registerActivity.countDownTimer.cancel();
        parent.registerActivity.fragmentManager.popBackStackImmediate();
    }
}
