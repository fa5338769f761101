/*
 * Handles the confirm button by showing a trade-password dialog and storing its password field and
 * six layout sections on the shared detail screen. PasswordTextWatcher reads those sections on
 * every edit. The watcher is attached last, after the sections array exists, because its handler
 * walks that array.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;
import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.TradePwdDialog;

//密码键盘的按钮点击事件
class PasswordKeyboardListener implements View.OnClickListener {
    final AnnuityReceiveDetail detail;

    PasswordKeyboardListener(AnnuityReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The guard and its reset make the button single-use: a second tap does nothing until
        // something else sets confirmEnabled back to true.
        if (detail.confirmEnabled) {
            detail.confirmEnabled = false;
            detail.confirmButton.setBackgroundResource(R.drawable.settlement_button_press);
            detail.inputView = new TradePwdDialog(detail.hostActivity);
            detail.inputView.show();

            detail.passwordEdit = (PasswordEditText) detail.inputView.findViewById(R.id.sub_dialog);

            detail.feeSection = (LinearLayout) detail.inputView.findViewById(R.id.fee_section);
            detail.riskSection = (LinearLayout) detail.inputView.findViewById(R.id.risk_section);
            detail.amountSection = (LinearLayout) detail.inputView.findViewById(R.id.amount_section);
            detail.noticeSection = (LinearLayout) detail.inputView.findViewById(R.id.notice_section);
            detail.buttonSection = (LinearLayout) detail.inputView.findViewById(R.id.button_section);
            detail.footerSection = (LinearLayout) detail.inputView.findViewById(R.id.footer_section);
            // The watcher shows section i while i is below the text length, so the six sections,
            // in this order, line up with six typed characters.
            detail.sections = new LinearLayout[]{detail.feeSection, detail.riskSection, detail.amountSection,
                    detail.noticeSection, detail.buttonSection, detail.footerSection};
            detail.passwordEdit.setLongClickable(false);
            detail.passwordEdit.addTextChangedListener(detail.passwordWatcher);

        }
    }
}
