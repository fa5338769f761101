/*
 * Shows a message with left and right buttons, 60% of the display wide. The constructor stores
 * texts only; onCreate sets the layout, then initViews fills texts and attaches
 * DialHotlineListener and TwoButtonDismissListener.
 */
package com.jalmetec.nci.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;

public class TwoButtonDialog extends AlertDialog {
	Context context;
	private String messageText;
	private String leftText;
	private String rightText;
	TextView message;
	private Button rightButton;
	private Button leftButton;

	public TwoButtonDialog(Context context, String messageText,
			String leftText, String rightText) {
		// Uses the two_button_dialog style instead of the AlertDialog default.
		super(context, R.style.two_button_dialog);
		this.context = context;
		this.messageText = messageText;
		this.leftText = leftText;
		this.rightText = rightText;
	}

	/**
	 * Null texts keep the layout's defaults. The left button dials the number in the message,
	 * and the right button only dismisses.
	 */
	private void initViews() {
		message = (TextView) findViewById(R.id.layout_message);
		rightButton = (Button) findViewById(R.id.layout_rightButton);
		leftButton = (Button) findViewById(R.id.layout_leftButton);

		if (messageText != null) {
			message.setText(messageText);
		}

		if (leftText != null) {
			leftButton.setText(leftText);
		}

		if (rightText != null) {
			rightButton.setText(rightText);
		}

		leftButton.setOnClickListener(new DialHotlineListener(this));
		rightButton.setOnClickListener(new TwoButtonDismissListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dialog_two_button);
		// Must follow setContentView, since findViewById searches the content just set and returns
		// null before it.
		initViews();
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		WindowManager manager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		// 总宽度 * 0.6
		params.width = (int) (display.getWidth() * 0.6f);
		this.getWindow().setAttributes(params);

		// Back presses cannot close it, so only the button listeners can.
		setCancelable(false);

	}

}
