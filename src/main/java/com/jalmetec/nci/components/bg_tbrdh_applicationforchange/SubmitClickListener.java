/*
 * Submit-button handler. If the current and new numbers are equal, it shows a toast and stops.
 * Otherwise it opens a new trade password dialog, stores the dialog's input and its six row views
 * in the shared submit object, and attaches the submit object's password watcher to that input.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.TradePwdDialog;

class SubmitClickListener implements View.OnClickListener {

    private final TelchangeSubmit submit;

    SubmitClickListener(TelchangeSubmit submit) {
        this.submit = submit;
    }

    @Override
    public void onClick(View v) {
        // String.equals is exact, so the same digits with an extra space count as a change and go
        // on to the password step.
        if (submit.currentMobile.equals(submit.newMobile)) {
            Toast.makeText(submit.hostActivity, "修改前后电话相同", Toast.LENGTH_SHORT).show();
        } else{
            //输入交易密码提交
            submit.tradePwdDialog = new TradePwdDialog(submit.hostActivity);
            // Each tap builds a new dialog and overwrites the stored one, along with all the view
            // fields below.
            submit.tradePwdDialog.show();
            // The lookups come after show(), since a dialog that sets its layout when it is first
            // created has no child views before it is shown.
            submit.passwordInput = (PasswordEditText) submit.tradePwdDialog
                    .findViewById(R.id.password_input);
            submit.spareRow1 = (LinearLayout) submit.tradePwdDialog
                    .findViewById(R.id.spare_row_1);
            submit.spareRow2 = (LinearLayout) submit.tradePwdDialog
                    .findViewById(R.id.spare_row_2);
            submit.spareRow3 = (LinearLayout) submit.tradePwdDialog
                    .findViewById(R.id.spare_row_3);
            submit.spareRow4 = (LinearLayout) submit.tradePwdDialog
                    .findViewById(R.id.spare_row_4);
            submit.spareRow5 = (LinearLayout) submit.tradePwdDialog
                    .findViewById(R.id.spare_row_5);
            submit.spareRow6 = (LinearLayout) submit.tradePwdDialog
                    .findViewById(R.id.spare_row_6);
            // The rows are kept in order, 1 through 6, so they can be reached by index 0 to 5.
            submit.digitBoxes = new LinearLayout[]{submit.spareRow1, submit.spareRow2, submit.spareRow3,
                    submit.spareRow4, submit.spareRow5, submit.spareRow6};
            // 长按不显示粘贴
            submit.passwordInput.setLongClickable(false);
            // 添加TextListener
            submit.passwordInput.addTextChangedListener(submit.passwordWatcher);
        }
    }
}
