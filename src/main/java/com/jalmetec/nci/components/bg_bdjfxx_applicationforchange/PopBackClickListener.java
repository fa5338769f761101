/*
 * Steps back one screen: it pops the newest back-stack entry at once rather than scheduling the
 * pop.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.View;

class PopBackClickListener implements View.OnClickListener {

    final ChangeSubmit submit;

    PopBackClickListener(ChangeSubmit submit) {
        this.submit = submit;
    }

    @Override
    public void onClick(View v) {
        submit.fragmentManager.popBackStackImmediate();
    }
}
