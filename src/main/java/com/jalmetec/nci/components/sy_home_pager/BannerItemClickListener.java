/*
 * Opens a tapped headline. When the entry's isOpen is "0" and HomeFragment.isFastClick(1000L)
 * returns false, it asks the fragment to request that headline by its titleId.
 */
package com.jalmetec.nci.components.sy_home_pager;


/**
 * 首页单个热点头条监听
 * 
 * @category 监听点击状态 {@link #onItemClick(int)}
 */
class BannerItemClickListener implements OnItemClickListener {
	final BannerCallback callback;

	BannerItemClickListener(BannerCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onItemClick(int position) {
		if (
				(this.callback.fragment.newsList.get(position).getIsOpen().equals("0")) &&
				(!HomeFragment.isFastClick(1000L))
				) {
			this.callback.fragment
					.requestHeadLine(this.callback.fragment.newsList
							.get(position).getTitleId());
		}
	}
}
