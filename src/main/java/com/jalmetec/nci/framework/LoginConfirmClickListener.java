/*
 * Confirms the notice dialog built by LoginClickListener: it dismisses the fragment's dialog, then
 * submits the account and the already hashed password that were captured when the dialog was
 * created.
 */
package com.jalmetec.nci.framework;

import android.view.View;

    class LoginConfirmClickListener
        implements android.view.View.OnClickListener
    {

        public void onClick(View view)
        {
            loginListener.fragment.noticeDialog.dismiss();
            loginListener.fragment.submitLogin(account, encryptedPassword);
        }

        final LoginClickListener loginListener;
        private final String account;
        /**
         * Holds the upper-cased MD5 digest, never the typed text.
         */
        private final String encryptedPassword;
        
        LoginConfirmClickListener(LoginClickListener loginListener, String account, String encryptedPassword)
        {
			this.loginListener = loginListener;
			this.account = account;
			this.encryptedPassword = encryptedPassword;
        }
        
    }
