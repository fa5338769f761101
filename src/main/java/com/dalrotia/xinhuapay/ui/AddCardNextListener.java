/*
 * Click handler for the next button that hands off to the page's submitCard.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AddCardNextListener implements View.OnClickListener {
    final AddCardPage page;

    AddCardNextListener(AddCardPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        this.page.submitCard();
    }
}
