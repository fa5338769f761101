/*
 * Main-thread handler that turns the outcome of the account status fetch into UI changes on
 * AccountStatus. StatusFailureCallback sends codes 99 and 1 with the error text in msg.obj. Both
 * dismiss the progress dialog and show a one-button prompt: 99 leads on to login, while 1 just
 * closes. StatusFetchRunnable sends code 0 once certInfo is loaded, and the handler then refreshes
 * the screen.
 */
package com.jalmetec.nci.components.myaccount;

import android.os.Handler;
import android.os.Message;

import com.jalmetec.nci.common.view.MessageDialog;

class AccountStatusHandler extends Handler {
    MessageDialog dialog;
    final AccountStatus owner;

    AccountStatusHandler(AccountStatus accountStatus) {
        owner = accountStatus;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 99:
                owner.progressDialog.dismiss();
                // The dialog field keeps prompts from stacking: an error that arrives while a
                // prompt is open is dropped until a button listener sets the field back to null.
                if (dialog == null) {
                    dialog = new MessageDialog(owner.hostActivity, 1, "确定",
                            null, new DialogLoginListener(this), null, "提示", msg.obj.toString());
                    dialog.show();
                }
                break;
            case 1:
                owner.progressDialog.dismiss();
                if (dialog == null) {
                    dialog = new MessageDialog(owner.hostActivity, 1, "确定",
                            null, new DialogDismissListener(this), null, "提示", msg.obj.toString());
                    dialog.show();
                }
                break;
            case 0:
                try {
                    // Only a certified user gets the top bar's right button wired to owner.self;
                    // otherwise that button keeps whatever listener it already had.
                    if (AccountStatus.certInfo != null) {
                        if (AccountStatus.certInfo.sertificationStatus()) {
                            owner.topBar.rightButton.setOnClickListener(owner.self);
                        }
                    }
                    // Fragments are looked up by tag and onResume is called directly so each one
                    // redraws from the new certInfo; a tag with no fragment is skipped.
                    owner.headFragment = owner.fragmentManager.findFragmentByTag("head");
                    owner.menuFragment = owner.fragmentManager.findFragmentByTag("menu");
                    owner.orderFragment = owner.fragmentManager.findFragmentByTag("order");
                    if (owner.headFragment != null)
                        owner.headFragment.onResume();
                    if (owner.menuFragment != null)
                        owner.menuFragment.onResume();
                    if (owner.orderFragment != null)
                        owner.orderFragment.onResume();
                } catch (Exception e) {
                    e.getStackTrace();
                }
                break;
        }
    }
}
