package com.jalmetec.nci.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The page dots under a pager: one child a page, the current one selected.
 */
public class LPPageControlView extends LinearLayout {

	public LPPageControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void generatePageControl(int currentScreen) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == currentScreen);
		}
	}
}
