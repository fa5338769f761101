/*
 * Shows a titled message with one or two buttons, 85% of the display wide. The constructor only
 * stores its arguments; onCreate reads them to fill the layout, pick which buttons show and attach
 * listeners. A null listener falls back to ConfirmDismissListener or CancelDismissListener, each
 * of which just dismisses.
 */
package com.jalmetec.nci.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;

/** 
 * Dialog for app
 *
 */
public class MessageDialog extends Dialog {

	private Context context;

	/**
	 * 1 shows only the positive button and 2 shows both; any other value leaves both buttons as
	 * the layout defines them, with no texts set.
	 */
	private int type;
	// 左按钮文本
	private String positiveText;
	// 右按钮文本
	private String negativeText;
	// 左按钮事件
	private android.view.View.OnClickListener positiveListener;

	// 右按钮事件
	private android.view.View.OnClickListener negativeListener;

	// 标题文本
	private String titleText;

	// 内容文本
	private String contentText;

	/** 
	 * 构造方法 
	 */
	public MessageDialog(Context context, int type, String positiveText,
			String negativeText,
			android.view.View.OnClickListener positiveListener,
			android.view.View.OnClickListener negativeListener,
			String titleText, String contentText) {

		super(context, R.style.message_dialog);

		this.context = context;
		this.type = type;
		this.positiveText = positiveText;
		this.negativeText = negativeText;
		this.positiveListener = positiveListener;
		this.negativeListener = negativeListener;
		this.titleText = titleText;
		this.contentText = contentText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_message_dialog);

		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		WindowManager manager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		// 总宽度 * 0.85
		params.width = (int) (display.getWidth() * 0.85);
		this.getWindow().setAttributes(params);

		// 标题控件
		TextView titleTextView = (TextView) findViewById(R.id.message_dialog_title);

		// 内容控件
		TextView contentTextView = (TextView) findViewById(R.id.message_dialog_content);

		// 左按钮控件
		Button positiveButton = (Button) findViewById(R.id.message_dialog_positive_button);

		// 右按钮控件
		Button negativeButton = (Button) findViewById(R.id.message_dialog_negative_button);

		// 类型为1时,只需要左按钮
		if (type == 1) {
			positiveButton.setText(positiveText);
			negativeButton.setVisibility(View.GONE);
		} else if (type == 2) { // 类型为2时,两个按钮都需要

			positiveButton.setText(positiveText);
			negativeButton.setText(negativeText);
			negativeButton.setVisibility(View.VISIBLE);
		}

		// 左按钮注册监听事件
		if (positiveListener != null) {
			// A caller's listener replaces the default dismiss, so it must dismiss the dialog
			// itself if that is wanted.
			positiveButton.setOnClickListener(positiveListener);
		} else {
			positiveButton.setOnClickListener(new ConfirmDismissListener(this));
		}

		// 右按钮注册监听事件
		if (type == 2 && negativeListener != null) {
			// Only type 2 gets a negative listener; with other types the negative button has none.
			negativeButton.setOnClickListener(negativeListener);
		} else if (type == 2 && negativeListener == null) {
			negativeButton.setOnClickListener(new CancelDismissListener(this));
		}

		// 标题
		if (titleText != null) {
			titleTextView.setText(titleText);
		} else {
			titleTextView.setText("提示");
		}

		// 内容
		if (contentText != null && !contentText.equals("")) {
			contentTextView.setText(contentText);
		} else {
			contentTextView.setText("出错!");
		}

		// Back presses cannot close it, so one of the button listeners has to.
		setCancelable(false);

	}

}
