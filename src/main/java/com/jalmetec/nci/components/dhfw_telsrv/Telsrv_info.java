/*
 * Detail screen stacked over TelsrvFragment: shows a title, a channel name and body text handed in
 * through the constructor, plus call and SMS rows and buttons. Each of these opens a confirmation
 * dialog through call or showSmsDialog, the same as the list screen but using the Info listener
 * classes.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

public class Telsrv_info extends BaseFragment {

	private LinearLayout callLayout, smsLayout;
	private TextView titleView, channelNameView, contentView;
	private Button callButton, smsButton;
	/**
	 * Set only by the three-argument constructor; onCreateView calls toString on each, so all
	 * three must be non-null before the view is created.
	 */
	private String title, channelName, content;

	public Telsrv_info() {
	}

	/**
	 * TelsrvFragment passes its selectedTab, the channel name with backslash-n pairs removed, and
	 * the body with those pairs turned into line breaks.
	 */
	public Telsrv_info(String title, String channelName, String content) {
		this.title = title;
		this.channelName = channelName;
		this.content = content;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dhfw_telsrv_info, null);
		init(rootView, "电话服务");

		titleView = (TextView) rootView.findViewById(R.id.title);
		channelNameView = (TextView) rootView.findViewById(R.id.channelName);
		contentView = (TextView) rootView.findViewById(R.id.content);

		callLayout = (LinearLayout) rootView.findViewById(R.id.callLayout);
		smsLayout = (LinearLayout) rootView.findViewById(R.id.smsLayout);

		callButton = (Button) rootView.findViewById(R.id.callButton);
		smsButton = (Button) rootView.findViewById(R.id.smsButton);

		// Texts are applied once here, so changing the fields later does not update the views.
		titleView.setText(title.toString());

		channelNameView.setText(channelName.toString());
		contentView.setText(content.toString());

		bindListeners();

		return rootView;
	}

	/**
	 * smsBody "-1" means no prefilled text; InfoSmsSendListener sends an empty body for it when
	 * the user confirms.
	 */
	void showSmsDialog(final String smsBody) {
		AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
		builder.setMessage("您确定要发短信?");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new InfoSmsSendListener(this,
				smsBody));
		builder.setNegativeButton("取消", new InfoSmsCancelListener(this));
		builder.create().show();
	}

	private void bindListeners() {
		callLayout.setOnClickListener(new InfoCallLayoutClickListener(this));
		smsLayout.setOnClickListener(new InfoSmsLayoutClickListener(this));

		callButton.setOnClickListener(new InfoCallButtonClickListener(this));
		smsButton.setOnClickListener(new InfoSmsButtonClickListener(this));
	}

	/**
	 * The positive button goes to InfoCallConfirmListener; the negative button only dismisses the
	 * dialog.
	 */
	public void call() {
		AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
		builder.setMessage("您确定要拨打电话?");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new InfoCallConfirmListener(this));
		builder.setNegativeButton("取消", new InfoCallCancelListener(this));
		builder.create().show();
	}

}
