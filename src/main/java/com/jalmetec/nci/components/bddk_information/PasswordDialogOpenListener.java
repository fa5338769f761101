/*
 * Opens the trade-password dialog from the confirm fragment and wires the six-digit entry. Only
 * while confirm.flag is true, it clears the flag, fills the confirm button, shows a
 * TradePwdDialog, and stores the dialog's password field and six digit layouts on the confirm
 * fragment. It then attaches confirm.amountWatcher to the password field. The flag stops repeat
 * clicks from opening the dialog again until LoanSubmitResultCallback sets it back on ResultCode
 * "3".
 */
package com.jalmetec.nci.components.bddk_information;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.TradePwdDialog;

/**
 * 打开交易密码弹窗触发器
 */
class PasswordDialogOpenListener implements View.OnClickListener {

        final PolicyPledgeLoansConfirm confirm;

        PasswordDialogOpenListener(PolicyPledgeLoansConfirm confirm) {
            this.confirm = confirm;
        }

        @Override
        public void onClick(View v) {
            // The whole body sits inside this check, so a click while flag is false does nothing
            // at all.
            if (confirm.flag){
                confirm.flag = false;
                // Switches the button to the filled background; LoanSubmitResultCallback restores
                // the bordered one when it re-enables the flag.
                confirm.confirmButton.setBackgroundDrawable(new BitmapDrawable(confirm.getResources(), BitmapCache.getSoftBitmap(confirm.activity, R.drawable.common_button_background_full)
                    .get()));
            //页面信息获取
            confirm.inputDialog = new TradePwdDialog(confirm.activity);
            // The dialog must be shown before findViewById, because its content view is only set
            // up once it is shown.
            confirm.inputDialog.show();
            confirm.passwordInput = (PasswordEditText) confirm.inputDialog
                    .findViewById(R.id.password_editor);
            confirm.loanInfoLayout = (LinearLayout) confirm.inputDialog
                    .findViewById(R.id.amount_layout);
            confirm.contentLayout2 = (LinearLayout) confirm.inputDialog
                    .findViewById(R.id.title_layout);
            confirm.actionLayout = (LinearLayout) confirm.inputDialog
                    .findViewById(R.id.risk_layout);
            confirm.buttonLayout = (LinearLayout) confirm.inputDialog
                    .findViewById(R.id.input_button_layout);
            confirm.footerLayout = (LinearLayout) confirm.inputDialog
                    .findViewById(R.id.input_number_layout);
            confirm.extraLayout = (LinearLayout) confirm.inputDialog
                    .findViewById(R.id.input_edittext_layout);

            // The array order matters: PasswordInputWatcher makes layouts[i] visible once more
            // than i characters have been typed, so these act as the six digit indicators from
            // left to right.
            LinearLayout[] layouts = {confirm.loanInfoLayout, confirm.
                    contentLayout2, confirm.actionLayout, confirm.buttonLayout, confirm
                    .footerLayout, confirm.extraLayout};
                confirm.layouts = layouts;
            // Long-click is turned off on the password field, so the press-and-hold text menu does
            // not appear.
            confirm.passwordInput.setLongClickable(false);
                confirm.passwordInput.addTextChangedListener(confirm.amountWatcher);
            }
        }
    }
