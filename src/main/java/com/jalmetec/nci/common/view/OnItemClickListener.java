/*
 * Callback receiving the clicked view with its position, id and string value.
 */
package com.jalmetec.nci.common.view;

import android.view.View;

public interface OnItemClickListener {
	/**
	 * 点击某个项目时触发
	 */
	public void onItemClick(View view, int position, long id, String value);
}
