/*
 * Watches the trade-password field. It caps input at six characters, submits the encoded password
 * once six are entered, and shows one layout per typed character. onTextChanged records the
 * current text, and afterTextChanged reads that record; the order is fixed by Android's
 * TextWatcher callbacks.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ResponseDecoder;

class PasswordTextWatcher implements TextWatcher {
	final ChangeSubmit submit;

	PasswordTextWatcher(ChangeSubmit submit) {
		this.submit = submit;
	}

	private int selectionStart;
	private int selectionEnd;
	/**
	 * Holds the text last seen by onTextChanged; afterTextChanged may later replace it with the
	 * encoded password.
	 */
	private CharSequence text;

	@Override
	public void afterTextChanged(Editable s) {
		selectionStart = submit.passwordInput.getSelectionStart();// 获取光标位置
		selectionEnd = submit.passwordInput.getSelectionEnd();// 获取选中结束位置

		if (text.length() > 6) { // 超过6位时截断
			DebugLog.Log("AnnuityReceiveDetail", "edittext输入情况,你输入的字数已经超过了限制！");
			// Removes the character just before the cursor, which is the one most recently typed.
			s.delete(selectionStart - 1, selectionEnd);// 超过部分去掉
			int tempSelection = selectionStart;// 记录删除之后的光标位
			submit.passwordInput.setText(s);
			submit.passwordInput.setSelection(tempSelection);// 设置光标在最后
		}

		if (text.length() == 6) {
			try {
				// At exactly six characters the raw password is encoded and passed to
				// submitChange; an encoding failure is only printed and nothing is sent.
				String newpassword = ResponseDecoder.encode(submit.passwordInput
						.getString());
				text = newpassword;
				submit.submitChange(text.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		DebugLog.Log("AnnuityReceiveDetail", "您输入了" + text.length()
				+ "个字符");
		Log.e("edittext输入情况", "您输入了" + text.length() + "个字符");

		// For example, with three characters entered, layouts 0 to 2 are visible and layouts 3 to
		// 5 are invisible, keeping their space in the layout.
		for (int i = 0; i < submit.layouts.length; i++) {

			if (i < text.length()) {
				submit.layouts[i].setVisibility(View.VISIBLE);
			} else {
				submit.layouts[i].setVisibility(View.INVISIBLE);
			}
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		text = s;
	}

};
