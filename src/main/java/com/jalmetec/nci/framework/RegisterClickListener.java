/*
 * Opens registration on top of the login screen. A RegisterActivity fragment, given the login
 * fragment and its target module, is added to content_frame and put on the back stack, so Back
 * returns to login.
 */
package com.jalmetec.nci.framework;

import android.view.View;

import com.jalmetec.nci.R;

class RegisterClickListener implements View.OnClickListener {
    final LoginActivityFragment fragment;

    RegisterClickListener(LoginActivityFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.fragmentManager.beginTransaction().add(R.id.content_frame, new RegisterActivity(fragment, fragment.targetFramework)).addToBackStack(null).commit();
    }
}
