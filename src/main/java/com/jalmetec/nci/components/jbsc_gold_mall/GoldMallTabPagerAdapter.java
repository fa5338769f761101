package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GoldMallTabPagerAdapter extends PagerAdapter {

    final GoldMall fragment;

    GoldMallTabPagerAdapter(GoldMall fragment){
        this.fragment = fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(fragment.bannerViews.get(position));
    }

    @Override
    public int getCount() {
        return fragment.bannerViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view itself is the key object. It must not already have a parent when it is
        // added.
        container.addView(fragment.bannerViews.get(position));
        return fragment.bannerViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison matches the view that instantiateItem returned.
        return view == object;
    }
}
