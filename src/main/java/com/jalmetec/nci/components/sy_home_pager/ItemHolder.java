/*
 * Caches the title and image views of one auto-scroll row so that getView need not look them up
 * again.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 自动滚动自定义view使用适配器中的item布局
 * 
 */
class ItemHolder {
	
		TextView title;
		ImageView image;
		
	}
