/*
 * Wraps an Android Dialog as a message box with an optional title, a separator line and one
 * confirm button. The constructor sizes the box from the screen width and inflates the layout
 * once. Callers then set the title, message and button text and call show. Clicking the button
 * dismisses the dialog before the caller's listener runs.
 */
package com.dalrotia.xinhuapay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.xinhuapay.util.ResourceUtil;

public class PayDialog {

	private Context context;
	private LayoutInflater inflater;
	private Dialog dialog;
	private TextView titleView, messageView;
	private Button confirmButton;
	private ImageView lineView;
	private int dialogWidth;

	public PayDialog(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		// The context is cast to Activity, so any other Context throws ClassCastException; the
		// width is the display width less 50 pixels, for example 1080 gives 1030.
		dialogWidth = ((Activity) context).getWindowManager().getDefaultDisplay()
				.getWidth() - 50;
		initView();
	}

	private void initView() {
		int resId = ResourceUtil.getResId(context, "layout", "pay_dialog");
		View view = inflater.inflate(resId, null);
		titleView = (TextView) view.findViewById(ResourceUtil.getResId(context, "id", "pay_dialog_title"));
		messageView = (TextView) view
				.findViewById(ResourceUtil.getResId(context, "id", "pay_dialog_message"));
		confirmButton = (Button) view.findViewById(ResourceUtil.getResId(context, "id", "pay_dialog_btnBack"));

		dialog = new Dialog(context, ResourceUtil.getResId(context, "style", "pay_dialog"));

		lineView = (ImageView) view.findViewById(ResourceUtil.getResId(context, "id", "pay_dialog_line"));

		dialog.setContentView(view, new ViewGroup.LayoutParams(dialogWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void bigMsg() {
		// The unit is scaled pixels, the TextView default.
		messageView.setTextSize(24);
	}

	public void dismiss() {

		// The guard makes a call before show, or a repeated call, do nothing.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public void hideTitle() {
		titleView.setVisibility(View.GONE);
		lineView.setVisibility(View.GONE);
	}

	public boolean isShowing() {

		return dialog.isShowing();
	}

	public void setBtn(String string) {

		confirmButton.setText(string);
	}

	public void setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	public void setNoCancelble() {
		dialog.setCancelable(false);
	}

	public void setOKClick(View.OnClickListener clickListener) {
		confirmButton.setOnClickListener(new DismissingClickListener(this, clickListener));
	}

	public void setTitle(String title) {
		// A null, empty or whitespace-only title hides the title and its line and enlarges the
		// message to the full dialog width.
		if (title == null || title.trim().length() == 0) {
			hideTitle();
			messageView.setLayoutParams(new LinearLayout.LayoutParams(dialogWidth,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			bigMsg();
		} else {
		    // Visibility is restored here because an earlier blank title may have hidden both
		    // views.
		    titleView.setVisibility(View.VISIBLE);
			lineView.setVisibility(View.VISIBLE);
			titleView.setText(title);
			messageView.setLayoutParams(new LinearLayout.LayoutParams(dialogWidth,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	public void show() {
		dialog.show();
	}
}
