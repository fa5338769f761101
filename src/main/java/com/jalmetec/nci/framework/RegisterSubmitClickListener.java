/*
 * Submits the registration only after readInputs has refreshed the values, all five checks return
 * 2, the code has exactly four characters and the agreement is ticked.
 */
package com.jalmetec.nci.framework;

import android.view.View;
import android.widget.Toast;

class RegisterSubmitClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterSubmitClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.readInputs();
        // The && chain stops at the first check that does not return 2. A failing field submits
        // nothing, and no toast is shown here.
        if (activity.checkFirstField() == 2 && activity.checkSecondField() == 2 && activity.checkThirdField() == 2
                && activity.checkFourthField() == 2 && activity.checkFifthField() == 2) {
            // A code such as 123 or 12345 fails here, before the agreement is checked.
            if (activity.verifyCode.length() != 4) {
                Toast.makeText(activity.hostActivity, "请输入正确验证码", Toast.LENGTH_SHORT).show();
            } else if (!activity.agreementChecked) {
                Toast.makeText(activity.hostActivity, "您是否已经阅读了示例公司网站协议", Toast.LENGTH_SHORT).show();
            } else {
                activity.submitRegister();
            }
        }
    }
}
