/*
 * Shows the VIP card screen for the logged-in session: the card number, a level picture, and two
 * buttons with bitmap backgrounds. onCreateView inflates the layout and passes it to the base init
 * with the screen title. It then binds the views and fills them, in that order, because filling
 * needs the bound fields. The session's VIP level "1", "2" or "3" picks both the picture and the
 * card button's listener. Any other level leaves the layout's picture and sets no card listener,
 * while the service button gets its listener in every case.
 */
package com.jalmetec.nci.components.vipinfo;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

public class VipInfo extends BaseFragment {
	private View rootView;

	/** VIP等级图片 */
	private ImageView vipLevelImage;

	/** 会员卡号 */
	private TextView cardNoText;

	private Button vipCardButton;

	private Button serviceButton;

	/**
	 * Needs rootView set, so it runs only after inflation in onCreateView.
	 */
	private void bindViews() {
		vipLevelImage = (ImageView) rootView.findViewById(R.id.image_vip);
		cardNoText = (TextView) rootView.findViewById(R.id.text_card_no);
		vipCardButton = (Button) rootView.findViewById(R.id.button_vip_card);
		serviceButton = (Button) rootView.findViewById(R.id.button_service);
	}

	private void setupViews() {
		// The card number is read from the session once, at view creation, and not refreshed
		// later.
		cardNoText.setText("会员卡号：" + UserSession.getInstance().getVipCardNo());
		vipCardButton.setBackgroundDrawable(new BitmapDrawable(getResources(),
				BitmapCache.getSoftBitmap(hostActivity,
						R.drawable.vip_btn).get()));
		serviceButton.setBackgroundDrawable(new BitmapDrawable(getResources(),
				BitmapCache.getSoftBitmap(hostActivity,
						R.drawable.service_btn).get()));
		// The level is read from the session again in each branch, and the first match wins.
		if (UserSession.getInstance().getVipLevel().equals("1")) {
			vipLevelImage.setImageDrawable(new BitmapDrawable(getResources(),
					BitmapCache.getSoftBitmap(hostActivity,
							R.drawable.vip1).get()));
			vipCardButton
					.setOnClickListener(new VipLevel1ClickListener(this));
		} else if (UserSession.getInstance().getVipLevel().equals("2")) {
			vipLevelImage.setImageDrawable(new BitmapDrawable(getResources(),
					BitmapCache.getSoftBitmap(hostActivity,
							R.drawable.vip2).get()));
			vipCardButton
					.setOnClickListener(new VipLevel2ClickListener(this));
		} else if (UserSession.getInstance().getVipLevel().equals("3")) {
			vipLevelImage.setImageDrawable(new BitmapDrawable(getResources(),
					BitmapCache.getSoftBitmap(hostActivity,
							R.drawable.vip3).get()));
			vipCardButton
					.setOnClickListener(new VipLevel3ClickListener(this));
		}
		serviceButton.setOnClickListener(new VipServiceClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_vipinfo, null);
		super.init(rootView, "高端客户VIP卡");
		bindViews();
		setupViews();
		return rootView;
	}
}
