/*
 * Shows up to four hot activities read from the app database under a title with an icon.
 * onCreateView sizes the container to the background drawable's height and gives four areas their
 * own click listeners. It sets four icons, then fills four name fields, each in its own color, and
 * four gray description fields by index through nameAt and descAt.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.HotActivity;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.BaseFragment;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class HotActivities extends BaseFragment {

	private View rootView;
	/**
	 * Set in onCreateView before nameAt and descAt run, and both read it, so they must not be
	 * called before that.
	 */
	private ArrayList<HotActivity> activities;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.ss4_hotactivity, null);
		LinearLayout layout = (LinearLayout) rootView
				.findViewById(R.id.lay_15);
		BitmapFactory.Options op = BitmapCache.getImageOption(hostActivity,
				R.drawable.ss4_hotactivity_bg);
		// The height is the drawable's outHeight in pixels, so the section is as tall as its
		// background image, while the width fills the parent.
		layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				op.outHeight));

		// 热门活动图片
		ImageView titleimgView = (ImageView) rootView
				.findViewById(R.id.lay_15_1);
		SoftReference<Bitmap> imageTitle = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.ss4_local_icon);
		titleimgView.setBackgroundDrawable(new BitmapDrawable(getResources(),
				imageTitle.get()));

		// 热门活动
		TextView hottitleView = (TextView) rootView.findViewById(R.id.lay_15_2);
		hottitleView.setText("热门活动");
		hottitleView.setTextSize(BitmapCache.px2dip(hostActivity,58));
		hottitleView.setTextColor(Color.parseColor("#4d4d4d"));

		// Up to four entries are shown. A slot without an entry is left with empty text.
		activities = HotActivity.queryHotActivity(app.db);

		LinearLayout leyoutleft = (LinearLayout) rootView
				.findViewById(R.id.lay_15_3);
		// Each area has its own listener class. Which area gets which listener goes by view id,
		// not by the order the areas appear in the layout.
		leyoutleft.setOnClickListener(new HotActivity63ClickListener(this));
		RelativeLayout leyoutleft1 = (RelativeLayout) rootView
				.findViewById(R.id.lay_15_3_2);
		leyoutleft1.setOnClickListener(new HotActivity65ClickListener(this));
		LinearLayout leyoutleft2 = (LinearLayout) rootView
				.findViewById(R.id.lay_15_3_1);
		leyoutleft2.setOnClickListener(new HotActivity64ClickListener(this));
		LinearLayout leyoutleft3 = (LinearLayout) rootView
				.findViewById(R.id.lay_15_3_3);
		leyoutleft3.setOnClickListener(new HotActivitiesClickListener(this));
		// 热门活动图标

		ImageView activityimgView = (ImageView) rootView
				.findViewById(R.id.img_15_3_1);
		SoftReference<Bitmap> imageactivity = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.ss4_local_icon_1);
		activityimgView.setBackgroundDrawable(new BitmapDrawable(
				getResources(), imageactivity.get()));

		ImageView activityimgView1 = (ImageView) rootView
				.findViewById(R.id.img_15_3_2);
		SoftReference<Bitmap> imageactivity1 = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.ss4_local_icon_2);
		activityimgView1.setBackgroundDrawable(new BitmapDrawable(
				getResources(), imageactivity1.get()));

		ImageView activityimgView2 = (ImageView) rootView
				.findViewById(R.id.img_15_3_3);
		SoftReference<Bitmap> imageactivity2 = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.ss4_local_icon_3);
		activityimgView2.setBackgroundDrawable(new BitmapDrawable(
				getResources(), imageactivity2.get()));

		ImageView activityimgView3 = (ImageView) rootView
				.findViewById(R.id.img_15_3_4);
		SoftReference<Bitmap> imageactivity3 = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.ss4_local_icon_4);
		activityimgView3.setBackgroundDrawable(new BitmapDrawable(
				getResources(), imageactivity3.get()));
		// 热门活动标题：
		TextView actiList = (TextView) rootView.findViewById(R.id.txt_15_3_1);
		actiList.setText(nameAt(0));
		System.out.println("-------------第一条:--->"
				+ nameAt(0));
		// Names use the size from 58 through px2dip, and descriptions below use 42.
		actiList.setTextSize(BitmapCache.px2dip(hostActivity,58));
		actiList.setTextColor(Color.parseColor("#ed5450"));

		TextView actiList1 = (TextView) rootView.findViewById(R.id.txt_15_3_2);
		actiList1.setText(nameAt(1));
		actiList1.setTextSize(BitmapCache.px2dip(hostActivity,58));
		actiList1.setTextColor(Color.parseColor("#54afe3"));

		TextView actiList2 = (TextView) rootView.findViewById(R.id.txt_15_3_3);
		actiList2.setText(nameAt(2));
		actiList2.setTextSize(BitmapCache.px2dip(hostActivity,58));
		actiList2.setTextColor(Color.parseColor("#75ba38"));

		TextView actiList3 = (TextView) rootView.findViewById(R.id.txt_15_3_4);
		actiList3.setText(nameAt(3));
		actiList3.setTextSize(BitmapCache.px2dip(hostActivity,58));
		actiList3.setTextColor(Color.parseColor("#8a84ed"));
		//热门活动描述
		TextView actidis = (TextView) rootView.findViewById(R.id.txt_15_3);
		// Index 0 through 3 match the four name fields above, so each name and its description
		// come from the same row.
		actidis.setText(descAt(0));
		actidis.setTextSize(BitmapCache.px2dip(hostActivity,42));
		actidis.setTextColor(Color.parseColor("#b1b1b1"));

		TextView actidis1 = (TextView) rootView.findViewById(R.id.txt_15_3_5);
		actidis1.setText(descAt(1));
		actidis1.setTextSize(BitmapCache.px2dip(hostActivity,42));
		actidis1.setTextColor(Color.parseColor("#b1b1b1"));

		TextView actidis2 = (TextView) rootView.findViewById(R.id.txt_15_3_6);
		actidis2.setText(descAt(2));
		actidis2.setTextSize(BitmapCache.px2dip(hostActivity,42));
		actidis2.setTextColor(Color.parseColor("#b1b1b1"));

		TextView actidis3 = (TextView) rootView.findViewById(R.id.txt_15_3_7);
		actidis3.setText(descAt(3));
		actidis3.setTextSize(BitmapCache.px2dip(hostActivity,42));
		actidis3.setTextColor(Color.parseColor("#b1b1b1"));

		return rootView;

	}

	/**
	 * Only the upper bound is checked, and callers pass 0 to 3. With three rows, index 3 gives an
	 * empty string.
	 */
	private String nameAt(int i) {
		return i < activities.size() ? activities.get(i).getActivityName() : "";
	}

	/**
	 * Same bound check as nameAt, applied to the description.
	 */
	private String descAt(int i) {
		return i < activities.size() ? activities.get(i).getActivityDesc() : "";
	}
}
