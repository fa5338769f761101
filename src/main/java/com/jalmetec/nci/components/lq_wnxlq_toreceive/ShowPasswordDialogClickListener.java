/*
 * Opens the trade-password dialog from the detail page's confirm button, once per canSubmit grant.
 * It clears canSubmit, changes the button background and shows a new TradePwdDialog. It then
 * stores the dialog's password field and six row layouts on the detail page and attaches the
 * page's inputWatcher. The watcher is attached last, after rowLayouts is filled, because
 * PasswordTextWatcher reads rowLayouts on every change.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.TradePwdDialog;

class ShowPasswordDialogClickListener implements OnClickListener {

    final UniversalInsuranceReceiveDetail detail;

    ShowPasswordDialogClickListener(UniversalInsuranceReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // canSubmit is cleared at once, so repeated clicks open no second dialog until something
        // sets it true again.
        if (detail.canSubmit) {
            detail.canSubmit = false;
            detail.confirmButton
                    .setBackgroundResource(R.drawable.subit_ok);
            detail.passwordDialog = new TradePwdDialog(
                    detail.hostActivity);
            detail.passwordDialog.show();
            detail.passwordInput = (PasswordEditText) detail.passwordDialog
                    .findViewById(R.id.querpass_et_inputnumber1);
            detail.headerLayout = (LinearLayout) detail.passwordDialog
                    .findViewById(R.id.querypass_ll_up_row);
            detail.footerLayout = (LinearLayout) detail.passwordDialog
                    .findViewById(R.id.querypass_ll_down_row);
            detail.sideLayout = (LinearLayout) detail.passwordDialog
                    .findViewById(R.id.querypass_ll_side);
            detail.buttonLayout = (LinearLayout) detail.passwordDialog
                    .findViewById(R.id.querypass_ll_secret_button);
            detail.passwordLayout = (LinearLayout) detail.passwordDialog
                    .findViewById(R.id.querypass_ll_password);
            detail.amountLayout = (LinearLayout) detail.passwordDialog
                    .findViewById(R.id.querpass_ll_amount);
            // This order decides which row shows for which password character: header for the
            // first, amount for the sixth.
            detail.rowLayouts = new LinearLayout[] {
                    detail.headerLayout, detail.footerLayout,
                    detail.sideLayout, detail.buttonLayout,
                    detail.passwordLayout, detail.amountLayout };
            // 禁用长按
            detail.passwordInput.setLongClickable(false);
            // 监听密码输入
            detail.passwordInput
                    .addTextChangedListener(detail.inputWatcher);
        }
    }
};
