/*
 * Bridges XListView gestures to the message center: load-more and refresh each post their task on
 * the fragment's Handler to run 1000 ms later.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

class PushRefreshListener implements XListViewListener {

	final BaidupushMessageCenter center;

	PushRefreshListener(BaidupushMessageCenter center) {
		super();
		this.center = center;
	}

	public void onLoadMore()
    {
        center.handler.postDelayed(new BottomLoadTask(this), 1000L);
    }

    public void onRefresh()
    {
        center.handler.postDelayed(new TopRefreshTask(this), 1000L);
    }
}
