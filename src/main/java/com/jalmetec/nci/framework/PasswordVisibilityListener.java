/*
 * Switches the fragment's password field between visible and masked text when a check box changes.
 * Checked shows the characters and unchecked hides them. Both branches end by moving the cursor
 * and setting the same grey text color.
 */
package com.jalmetec.nci.framework;

import android.graphics.Color;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final LoginActivityFragment fragment;

    PasswordVisibilityListener(LoginActivityFragment fragment) {
        this.fragment = fragment;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // setInputType can replace the transformation method, so the method is set both before
            // and after the input type to make it stick.
            fragment.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragment.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            fragment.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Puts the cursor at the trimmed length. With surrounding spaces it lands short of the
            // end: "abc  " has trimmed length 3, so the cursor stops before the two trailing
            // spaces.
            fragment.passwordEdit.setSelection(fragment.passwordEdit.getText().toString().trim().length());
            fragment.passwordEdit.setTextColor(Color.parseColor("#666666"));
        }
        else {
            fragment.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragment.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            fragment.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragment.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            fragment.passwordEdit.setSelection(fragment.passwordEdit.getText().toString().trim().length());
            fragment.passwordEdit.setTextColor(Color.parseColor("#666666"));
        }
    }
}
