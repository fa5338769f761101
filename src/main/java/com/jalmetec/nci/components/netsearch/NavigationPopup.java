/*
 * Builds a full-width popup and shows it at once at the bottom of parent; it offers two navigation
 * apps and a cancel button. Each button's listener closes the popup, and the two app listeners
 * read the target and current coordinates from the MapGaoDe passed in.
 */
package com.jalmetec.nci.components.netsearch;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalmetec.nci.R;

/**
 * 选择导航工具
 * 
 */
public class NavigationPopup extends PopupWindow {
	final MapGaoDe mapGaoDe;
	public NavigationPopup(MapGaoDe mapGaoDe,Context context, View parent) {
		super();
		this.mapGaoDe = mapGaoDe;  
		View view = View.inflate(context, R.layout.choose_navigation_popwindow,
				null);
		view.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_pop);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));

		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setContentView(view);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new BitmapDrawable());
		// Showing happens inside the constructor, so creating a NavigationPopup is enough to
		// display it; the buttons are wired just after.
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);

		Button gaod = (Button) view.findViewById(R.id.gaode);
		Button baidu = (Button) view.findViewById(R.id.baidu);
		Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
		gaod.setOnClickListener(new GaoDeNavClickListener(this));
		baidu.setOnClickListener(new BaiduNavClickListener(this));
		bt2.setOnClickListener(new PopupCancelListener(this));
	}
}
