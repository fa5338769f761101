package com.jalmetec.nci.framework;

import android.graphics.Color;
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
            fragment.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragment.passwordEdit.setInputType(145);
            fragment.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            fragment.passwordEdit.setSelection(fragment.passwordEdit.getText().toString().trim().length());
            fragment.passwordEdit.setTextColor(Color.parseColor("#666666"));
        }
        else {
            fragment.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragment.passwordEdit.setInputType(129);
            fragment.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            fragment.passwordEdit.setInputType(129);
            fragment.passwordEdit.setSelection(fragment.passwordEdit.getText().toString().trim().length());
            fragment.passwordEdit.setTextColor(Color.parseColor("#666666"));
        }
    }
}
