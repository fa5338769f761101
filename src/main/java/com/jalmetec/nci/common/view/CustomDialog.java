package com.jalmetec.nci.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.jalmetec.nci.R;

/**
 * The call choice: customer service number, mobile hotline or cancel.
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_dialog);
	}
}
