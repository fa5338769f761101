/*
 * Shows a single message-center entry: it inflates a fixed layout, sets up the shared top bar with
 * the message-center title, hides the bar's right button and puts the title given to the
 * constructor into the tv_title view.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

public class MessageCenterContentFragment extends BaseFragment {


	private View contentView;
	private TextView titleView;
	private String title;


	/**
	 * The title is only held here; it reaches the screen when onCreateView runs.
	 */
	public MessageCenterContentFragment(String title) {
		this.title = title;
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.listmyinsurance_vipinfo, null);
		init(contentView, "消息中心");
		topBar.rightButton.setVisibility(View.INVISIBLE);
		titleView = (TextView) contentView.findViewById(R.id.tv_title);
		titleView.setText(title);




		return contentView;
	}



}
