/*
 * Supplies the pages of the advert carousel. Both the page count and the content come from the
 * shared AppConfig.adverts list. Each page is a new full-size ImageView whose image the Billboards
 * image loader fetches from AppConfig.imageDownloadUrl plus the advert's icon name. Each page gets
 * its own BillboardClickListener bound to its position.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalmetec.nci.framework.AppConfig;

import java.lang.ref.WeakReference;

/**
 * 轮播广告主页栏pagerAdapter
 */
class BillboardAdapter extends PagerAdapter {
	final Billboards billboards;
	private RelativeLayout.LayoutParams imageParams;

	BillboardAdapter(Billboards billboards) {
		this.imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		this.billboards = billboards;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// instantiateItem returns the ImageView itself as the page key, so the key cast here is
		// that same view; isViewFromObject relies on the same identity.
		container.removeView((ImageView) object);
	}

	@Override
	public int getCount() {
		return AppConfig.adverts.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		WeakReference<ImageView> imageViewRef = new WeakReference<ImageView>(
				new ImageView(this.billboards.hostActivity));
		ImageView imageView = imageViewRef.get();
		if (imageView != null) {
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(this.imageParams);
			String iconName = AppConfig.adverts.get(position)
					.getIconName();
			String imageUrl = AppConfig.imageDownloadUrl + iconName;
			this.billboards.imageLoader.loadImage(imageUrl, imageView,
					AppConfig.placeholderDrawableId);
			imageView.setOnClickListener(new BillboardClickListener(this, position));
			container.addView(imageView);
		}
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
