/*
 * Grid view that measures tall enough to show every row, so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
			public MyGridView(Context context, AttributeSet attrs,
					int defStyle) {
				super(context, attrs, defStyle);
			}

			public MyGridView(Context context, AttributeSet attrs) {
				super(context, attrs);
			}

			public MyGridView(Context context) {
				super(context);
			}

			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				/* 设置不滚动 */ 
				int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
				super.onMeasure(widthMeasureSpec, expandSpec);
			}

}
