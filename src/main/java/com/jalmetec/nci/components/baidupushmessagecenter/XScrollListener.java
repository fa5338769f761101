/*
 * Scroll listener that also receives onXScrolling with the view being scrolled.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.view.View;
import android.widget.AbsListView;

public abstract interface XScrollListener extends AbsListView.OnScrollListener
{
	public abstract void onXScrolling(View view);
}
