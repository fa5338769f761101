/*
 * Ties a password field to a row of dot views; setListener attaches a watcher that shows one dot
 * per typed character, so it must be called before input for the dots to follow.
 */
package com.dalrotia.xinhuapay.widget;

import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;

public class PasswordDotsHelper {

	LinearLayout dotViews[];
	PasswordEditText passwordEditText;

    public PasswordDotsHelper(PasswordEditText passwordEditText, LinearLayout dotViews[]) {

        this.passwordEditText = passwordEditText;
        this.dotViews = dotViews;
    }

    public void setListener() {
        passwordEditText.addTextChangedListener(new PasswordTextWatcher(this));
    }
}
