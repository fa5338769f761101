/*
 * Click handler that forwards any click on its view to the list view's startLoadMore.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.view.View;

 class LoadMoreClickListener implements View.OnClickListener
{
	final XListView listView;

	LoadMoreClickListener(XListView listView)
	{
		this.listView = listView;
	}

	public void onClick(View v)
	{
		listView.startLoadMore();
	}
}
