/*
 * Opens the trade-password dialog and wires it to the submit fragment. It stores the dialog, its
 * password field and six layouts in that fragment for other classes to read. It then attaches the
 * fragment's text watcher and disables the button that was clicked.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.TradePwdDialog;

class OpenKeyboardClickListener implements View.OnClickListener {
	final ChangeSubmit submit;
	private final Button button;

	OpenKeyboardClickListener(ChangeSubmit submit, Button button) {

		this.submit = submit;

		this.button = button;
	}

	@Override
	public void onClick(View v) {
		// A new dialog is built on each click; ResultCallback later dismisses whichever one is
		// stored here.
		submit.tradePwdDialog = new TradePwdDialog(submit.hostActivity);
		submit.tradePwdDialog.show();

		submit.passwordInput = (PasswordEditText) submit.tradePwdDialog
				.findViewById(R.id.edit_pwd);// 交易密码输入框
		submit.headerLayout = (LinearLayout) submit.tradePwdDialog
				.findViewById(R.id.pwd_layout_header);
		submit.bodyLayout = (LinearLayout) submit.tradePwdDialog
				.findViewById(R.id.pwd_layout_body);
		submit.footerLayout = (LinearLayout) submit.tradePwdDialog
				.findViewById(R.id.pwd_layout_footer);
		submit.buttonLayout = (LinearLayout) submit.tradePwdDialog
				.findViewById(R.id.pwd_layout_button);
		submit.extraLayout = (LinearLayout) submit.tradePwdDialog
				.findViewById(R.id.pwd_layout_extra);

		submit.summaryLayout = (LinearLayout) submit.tradePwdDialog
				.findViewById(R.id.pwd_layout_summary);

		// The order matters: PasswordTextWatcher shows the i-th layout once at least i+1
		// characters have been typed.
		submit.layouts = new LinearLayout[] { submit.headerLayout,
				submit.bodyLayout, submit.footerLayout, submit.buttonLayout,
				submit.extraLayout, submit.summaryLayout };
		submit.passwordInput.setLongClickable(false);// 禁止长按弹
		// 出复制粘贴界面
		submit.passwordInput.addTextChangedListener(submit.textWatcher);
		
		// Greying out and disabling the button prevents a second dialog from being opened.
		button.setClickable(false);
		button.setBackgroundResource(R.drawable.button_back_gray);

	}
}
