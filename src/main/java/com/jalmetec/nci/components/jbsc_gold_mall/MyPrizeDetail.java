/*
 * Shows one prize with its name and a Glide-loaded picture, and sets up the action button by the
 * prize's exchange flag: "0" lets the user claim the prize by opening MyPrizeAddress, and "1"
 * marks it as already claimed.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

public class MyPrizeDetail extends BaseFragment {
	public PrizeBean prize;
	private View rootView;

	public TextView tipView;

	public Button actionButton;
	private ImageView prizeImage;
	private TextView nameView;

	public MyPrizeDetail() {

	}
	/**
	 * initView dereferences prize, so a fragment made with the no-argument constructor must have
	 * prize set before its view is created.
	 */
	public MyPrizeDetail(PrizeBean prize) {
			this.prize = prize;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = LayoutInflater.from(hostActivity).inflate(2130903199,
				null);

		init(rootView, "我的宝贝");

		initView();
		return rootView;

	}

	public void initView() {
		prizeImage = (ImageView) rootView.findViewById(R.id.img_prize);
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		tipView = (TextView) rootView.findViewById(R.id.tv_tip);
		tipView.setVisibility(View.GONE);
		actionButton = (Button) rootView.findViewById(R.id.action_button);

		nameView.setText(prize.getPrizeName());// 礼品名称

		Glide.with(hostActivity.getApplicationContext()).load(prize.getPictureUrl()).into(prizeImage);
		// Any flag other than "0" or "1" leaves the button with its layout text and no listener,
		// and keeps the tip hidden; a null flag throws here.
		if (prize.getIsExchange().equals("0")) {
			actionButton.setText("点击领取");
			tipView.setVisibility(View.VISIBLE);
			actionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						MyPrizeAddress fragment = new MyPrizeAddress(prize);
						// Replaces the main container and adds the transaction to the back stack,
						// so pressing back returns to this detail screen.
						fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, fragment).addToBackStack(null).commit();

				}
			});
		} else if (prize.getIsExchange().equals("1")) {
			actionButton.setText("已领取");
			actionButton.setBackgroundResource(R.drawable.c_button_up);
			tipView.setVisibility(View.VISIBLE);
		}
	}

}
