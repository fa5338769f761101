/*
 * An EditText that opens KeyboardDialog when a touch is released and clears itself for new input.
 * The dialog's ok listener reads the typed text, stores it DES-encrypted in mPassword, shows one
 * asterisk per character and drops the dialog. getString decrypts the stored bytes back to text.
 */
package com.misarel.safekeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class PasswordEditText extends EditText {
	KeyboardDialog mDialog;
	/**
	 * 输入的安全键盘类型。
	 */
	private String mInputType;
	private final String namespace = "http://www.misarel.mobile";
	private int mMaxLength;
	/**
	 * 加密后的字节流
	 */
	byte[] mPassword;
	private float mTextSize_num;

	private Context mContext;

	public PasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Must run before any KeyboardDialog is built, since every resource lookup there uses this
		// name.
		Constants.MOTHER_PKGNAME = mContext.getPackageName(); // 记录宿主应用的包名，用于查找资源
		String inputTypeName = "inputType";
		int inputTypeId = attrs
				.getAttributeResourceValue(namespace, inputTypeName, 0);
		// A missing attribute gives the default 0, which leaves the type empty.
		if (inputTypeId > 0) {
			mInputType = context.getResources().getText(inputTypeId).toString();
		} else {
			mInputType = "";
		}
		LogS.d("MyTag", "inputTypeId=" + inputTypeId);
		mMaxLength = attrs.getAttributeIntValue(namespace, "maxlen",
				0);
		mTextSize_num = attrs.getAttributeFloatValue(namespace, "numTextSize",
				0.0f);
	}

	public String SetText(final CharSequence text) {
		// Only empty text clears the stored bytes; other text leaves mPassword as it is.
		if (text.length() == 0) {
			mPassword = null;
		}
		setText(text);
		return text.toString();
	}

	public String getString() {
		return mPassword == null ? "" : Crypter.getInstance().decryptDes(
				mPassword);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (mDialog == null) {
				mDialog = new KeyboardDialog(mContext, mButtonClickListener,
						mTextSize_num);
			}
			// show runs onCreate the first time, so setMaxLength afterwards finds the dialog's
			// EditText.
			if (!mDialog.isShowing()) {
				mDialog.show();
				setText("");
				mPassword = null;

				mDialog.setInputType("数字");
				mDialog.setMaxLength(mMaxLength);

			}

		}
		// Consumes every event, so EditText's own touch handling never runs.
		return true;
	}

	private final View.OnClickListener mButtonClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			String password = mDialog.getInputText();
			mPassword = Crypter.getInstance().encryptDes(password.getBytes());
			// The regex "." matches each character except line breaks, so "1234" is shown as
			// "****".
			password = password.replaceAll(".", "*");
			setText(password);
			setSelection(password.length());
			mDialog.dismiss();
			// Cleared so the next touch builds a new dialog with a newly shuffled keypad.
			mDialog = null;
		}
	};

}
