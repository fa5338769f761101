package com.jalmetec.nci.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The paging layout; isIdle is cleared while a page turn settles (DelayedEnableRunnable sets it
 * back after a second).
 */
public class MyScrollLayout extends LinearLayout {

	public static boolean isIdle = true;

	public MyScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
