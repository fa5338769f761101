/*
 * Supplies the image pages of the HotProduct pager. Each page is a new ImageView stretched to full
 * width and product.pageHeight, loaded by Glide from product.imageResIds and, when tapped, opening
 * the product.moreUrls link at the same index. Pages are added to the container on demand and
 * removed in destroyItem.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

/**
 * 活动及热销产品的图片切换适配器
 *
 */
class HotProductPagerAdapter extends PagerAdapter {
	
	final HotProduct product;
	
	//图片控件的宽高
	private RelativeLayout.LayoutParams layoutParams;
	
	HotProductPagerAdapter(HotProduct product) {
		this.product = product;
		// One LayoutParams instance is shared by every page.
		layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, product.pageHeight);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ImageView) object);
	}

	@Override
	public int getCount() {
		// Fixed at four pages, so imageResIds and moreUrls need at least four entries.
		return 4;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		WeakReference<ImageView> weakReference = new WeakReference<ImageView>(new ImageView(product.hostActivity));
		ImageView imageView = weakReference.get();
		if (imageView != null) {
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(layoutParams);
				Glide.with(product.getContext())
					.load((Integer) product.imageResIds[position])
					.into(imageView);
			imageView.setOnClickListener(new PagerItemClickListener(this, position));
			container.addView(imageView);
		}
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page is its own key, because instantiateItem returns the view itself.
		return view == object;
	}
	
}
