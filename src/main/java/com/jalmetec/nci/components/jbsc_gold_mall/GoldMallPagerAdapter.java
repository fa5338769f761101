/*
 * ViewPager adapter over the GoldMall fragment's prebuilt pagerViews list, where each page's key
 * object is the view itself.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GoldMallPagerAdapter extends PagerAdapter {

    final GoldMall fragment;

    GoldMallPagerAdapter(GoldMall fragment){
        this.fragment = fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up again by position, so pagerViews must keep its order while pages
        // are shown, or a different view is removed.
        container.removeView(fragment.pagerViews.get(position));
    }

    @Override
    public int getCount() {
        return fragment.pagerViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(fragment.pagerViews.get(position));
        return fragment.pagerViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the same view it added.
        return view == object;
    }
}
