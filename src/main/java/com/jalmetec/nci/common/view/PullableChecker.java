package com.jalmetec.nci.common.view;

/** Description: tells {@link PullToRefreshLayout} whether its content
 * can pull up for more items or pull down to refresh.
 */
public interface PullableChecker {

	/** 判断是否可以继续下拉(顶部). Return true if this pullable view can continue to be
	 * pulled (to refresh) down.*/
	public boolean canPullDown();

	/** 判断是否可以继续上拉(底部). Return true if this pullable view can continue to be
	 * pulled up for more items.*/
	public boolean canPullUp();
}
