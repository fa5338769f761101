/*
 * Holds one menu button's title, text size, text color, background and width. The list's adapter
 * reads the package fields directly when it turns each item into a TextView.
 */
package com.jalmetec.nci.common.view.swipelistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu.
 */
public class SwipeMenuItem {

	private final Context context;
	String title;
	/**
	 * Zero or less keeps the TextView's default size.
	 */
	int titleSize;
	int titleColor;
	Drawable background;
	/**
	 * Becomes the button's layout width, so an item left at zero gets no width.
	 */
	int width;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** In sp. */
	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	/** In pixels. */
	public void setWidth(int width) {
		this.width = width;
	}
}
