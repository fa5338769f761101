/*
 * Trims input in one EditText. onTextChanged records the current text and afterTextChanged checks
 * it. Any excess is cut by removing the character before the cursor and writing the text back,
 * with a toast when the six-character limit is hit.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.jalmetec.nci.common.image.DebugLog;

/**
 * 这个类限制输入框小数点后最多输入mLater位，大于则清除多出来的部分；不含小数点时长度超过6位也清除多出来的部分
 */
public class EditTextLengthWatcher implements TextWatcher {
	/**
	 * Set in onTextChanged, which Android calls before afterTextChanged, so it is non-null when
	 * read there.
	 */
	private CharSequence lastText;
	private EditText mEditText;
	private int mLater;
	private int cursorPos;
	private int cursorEnd;
	private Context mContext;

	/*********
	 * 
	 * @param con
	 *            此类处于的上下文
	 * @param editTx
	 *            需要监听的EditText
	 * @param later
	 *            小数点后最多可以输入的位数，大于此位数则清除多余的部分
	 */
	public EditTextLengthWatcher(Context con, EditText editTx, int later) {
		this.mEditText = editTx;
		this.mLater = later;
		this.mContext = con;
	}

	@Override
	public void afterTextChanged(Editable s) {
		cursorPos = mEditText.getSelectionStart();
		cursorEnd = mEditText.getSelectionEnd();
		// 判断输入框中的内容是否含有. eg:7.123
		if (lastText.toString().contains(".")) {
			// 看看.后面的部分是否超过限定值
			int index = (lastText.toString().length()
					- (lastText.toString().indexOf(".") + 1));
			// E.g. mLater 1 and "7.12": 4 − (1 + 1) = 2 digits after the point, which is over 1,
			// so one character is removed.
			if (index > mLater) {
				// Deletes from one before the cursor to the selection end, i.e. the character just
				// typed plus any selected text.
				s.delete(cursorPos - 1, cursorEnd);
				int tempSelection = cursorPos;
				// setText runs this watcher again with the shortened text.
				mEditText.setText(s);
				mEditText.setSelection(tempSelection);
			}
		} else {
			// mLater 0 turns this six-character limit off, so "1234567" is kept; with mLater 1 the
			// same text is trimmed.
			if (mLater != 0 && lastText.length() > 6) {
				DebugLog.Log("AnnuityReceiveDetail",
						"edittext输入情况,你输入的字数已经超过了限制！");
				Toast.makeText(mContext, "您输入的字数已经超过了限制", Toast.LENGTH_SHORT)
						.show();
				s.delete(cursorPos - 1, cursorEnd);
				int tempSelection = cursorPos;
				mEditText.setText(s);
				mEditText.setSelection(tempSelection);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		lastText = s;
	}
}
