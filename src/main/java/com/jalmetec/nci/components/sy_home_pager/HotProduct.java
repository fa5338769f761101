/*
 * Shows a hot-products carousel with a title, a "see more" link and a pager with one dot per page,
 * the first dot highlighted. init sets the header images and texts, builds the dots, sets
 * pageHeight from the first product image, then attaches the pager's change listener and adapter.
 * The image ids, link strings and pageHeight are package-visible fields, readable by the listener
 * and adapter classes, which receive this fragment.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.framework.BaseFragment;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public class HotProduct extends BaseFragment {
	private View rootView;
	private ImageLoader imageLoader;
	LinearLayout imageContainer;
	private ViewPager viewPager;

	/**
	 * Parallel by index with moreUrls. Both hold four entries, which matches the fixed count of
	 * four dots below.
	 */
	int[] imageResIds = new int[] { R.drawable.ss4_product_pagr_01,
			R.drawable.ss4_product_pagr_02, R.drawable.ss4_product_pagr_03,
			R.drawable.ss4_product_pagr_04, };

	String[] moreUrls = new String[] {
			"http://products.example/jingcaiyisheng.html",
			"http://products.example/shengshiyinjia.html",
			"http://products.example/jiankangfuxin.html",
			"http://products.example/xinfudaolao.html" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageLoader = ImageLoader.getNewInstance();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.ss4_today_product, null);
		init(rootView, null);
		return rootView;
	}

	@Override
	protected void init(View root, String tag) {
		super.init(root, tag);
		// Reads the rootView field, which is the same view onCreateView passes as root.
		ImageView productView = (ImageView) rootView.findViewById(R.id.id_13_1);
		SoftReference<Bitmap> imageIcon = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.ss4_local_icon);
		productView.setBackgroundDrawable(new BitmapDrawable(getResources(),
				imageIcon.get()));
		
		ImageView shadowView = (ImageView) rootView.findViewById(R.id.id_13_4);
		SoftReference<Bitmap> imageShadow = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.ss4_title_shadow);
		shadowView.setBackgroundDrawable(new BitmapDrawable(getResources(),
				imageShadow.get()));

		TextView titleView = (TextView) rootView.findViewById(R.id.id_13_2);
		TextView moreProductView = (TextView) rootView
				.findViewById(R.id.id_13_3);
		moreProductView.setTextColor(getResources().getColor(R.color.gray));

		titleView.setText("热销产品");
		titleView.setTextSize(BitmapCache.px2dip(hostActivity,58));
		titleView.setTextColor(Color.parseColor("#4d4d4d"));
		
		moreProductView.setText("查看更多");
		moreProductView.setTextSize(BitmapCache.px2dip(hostActivity,42));

		moreProductView.setOnClickListener(new HotProductClickListener(this));

		imageContainer = (LinearLayout) rootView
				.findViewById(R.id.id_13_5_lineary);
		imageContainer.removeAllViews();
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.setMargins(5, 0, 5, 0);

		// The count is fixed at 4, not taken from imageResIds.length, so changing the images means
		// changing this loop too.
		for (int i = 0; i < 4; i++) {
			WeakReference<ImageView> viewRef = new WeakReference<ImageView>(
					new ImageView(hostActivity));
			ImageView imageView = viewRef.get();
			if (imageView != null) {
				imageView.setLayoutParams(params);
				if (i == 0) {
					SoftReference<Bitmap> image = BitmapCache.getSoftBitmap(
							hostActivity, R.drawable.ss4_dotover);
					imageView.setImageBitmap(image.get());
				} else {
					SoftReference<Bitmap> image = BitmapCache.getSoftBitmap(
							hostActivity, R.drawable.ss4_dot);
					imageView.setImageBitmap(image.get());
				}
				imageContainer.addView(imageView);
			}
		}
		viewPager = (ViewPager) rootView.findViewById(R.id.id_13_5);
		// The pages are as tall as the product images (the adapter sizes them by pageHeight).
		pageHeight = BitmapCache.getImageOption(hostActivity, imageResIds[0]).outHeight;
		viewPager.setOnPageChangeListener(new HotProductPageChangeListener(this));
		viewPager.setAdapter(new HotProductPagerAdapter(this));
	}

	/**
	 * Stays 0 until init runs.
	 */
	int pageHeight;

}
