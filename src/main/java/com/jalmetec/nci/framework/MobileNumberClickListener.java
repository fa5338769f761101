/*
 * On click, stores the trimmed mobile input on the register activity and requests a verify code
 * only if PhoneValidator accepts the number. Otherwise it shows a short toast and sends nothing.
 */
package com.jalmetec.nci.framework;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.common.image.PhoneValidator;

class MobileNumberClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    MobileNumberClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mobileNumber = activity.mobileInput.getText().toString().trim();
        if (PhoneValidator.isMobileNO(activity.mobileNumber)) {
            activity.requestVerifyCode();
        } else {
            Toast.makeText(activity.hostActivity, "您输入的移动电话不正确", Toast.LENGTH_SHORT).show();
        }
    }
}
