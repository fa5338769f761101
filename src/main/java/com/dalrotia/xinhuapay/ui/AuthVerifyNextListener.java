/*
 * Click handler for the next button that hands off to the page's submitAuth.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AuthVerifyNextListener implements View.OnClickListener {
    final AuthVerifyPage page;

    AuthVerifyNextListener(AuthVerifyPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        this.page.submitAuth();
    }
}
