/*
 * Callback for a click on an auto-scroll item, given its position.
 */
package com.jalmetec.nci.components.sy_home_pager;

/**
 * 自动滚动自定义view的item点击事件监听器
 *
 */
public interface OnItemClickListener {
	
	void onItemClick(int position);
	
}
