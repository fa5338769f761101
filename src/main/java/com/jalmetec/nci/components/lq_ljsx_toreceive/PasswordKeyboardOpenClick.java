/*
 * Opens the trade-password dialog from the detail screen, but only while detail.enabled is true.
 * It clears the flag and greys the confirm button. It then shows a TradePwdDialog, stores its
 * input field and six layouts in detail fields, and attaches detail.amountWatcher to the input
 * last.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.TradePwdDialog;

/**
 * 打开交易密码界面事件
 */
class PasswordKeyboardOpenClick implements OnClickListener {

    final AccumulatedInterestReceiveDetail detail;

    PasswordKeyboardOpenClick(AccumulatedInterestReceiveDetail accumulatedInterestReceiveDetail) {
        detail = accumulatedInterestReceiveDetail;
    }

    @Override
    public void onClick(View v) {
        // Once enabled is false, further clicks do nothing here, so repeated taps cannot open a
        // second dialog.
        if (detail.enabled) {
            detail.enabled = false;
            detail.confirmButton.setBackgroundResource(R.drawable.button_enable_no17);

            detail.tradePwdDialog = new TradePwdDialog(detail.hostActivity);// 开启交易密码输入框

            // Dialog.show() creates the dialog on its first call, and the view lookups below come
            // after it.
            detail.tradePwdDialog.show();

            detail.passwordInput = (PasswordEditText)detail.tradePwdDialog.findViewById(R.id.input);
            detail.passwordLayout = (LinearLayout)detail.tradePwdDialog
                    .findViewById(R.id.layoutPassword);
            detail.confirmLayout = (LinearLayout)detail.tradePwdDialog.findViewById(R.id.layoutConfirm);
            detail.amountLayout = (LinearLayout)detail.tradePwdDialog.findViewById(R.id.layoutAmount);
            detail.tipLayout = (LinearLayout)detail.tradePwdDialog.findViewById(R.id.layoutTip);
            detail.buttonLayout = (LinearLayout)detail.tradePwdDialog.findViewById(R.id.layoutButton);
            detail.extraLayout = (LinearLayout)detail.tradePwdDialog.findViewById(R.id.layoutExtra);

            // The array order decides which layout appears for each typed character: index 0 for
            // the first, up to index 5 for the sixth.
            detail.layouts = new LinearLayout[] {
                    detail.passwordLayout, detail.confirmLayout, detail.amountLayout,
                    detail.tipLayout, detail.buttonLayout, detail.extraLayout
            };

            detail.passwordInput.setLongClickable(false); // 设置密码EditText控件禁止长按复制粘贴
            // 通过密码框文字变化控制超出6位跳转
            detail.passwordInput.addTextChangedListener(detail.amountWatcher);
        }
    }
}
