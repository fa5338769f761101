/*
 * Pull-to-refresh handler that pages more complaints into the fragment's list. Pull-down does
 * nothing. Pull-up compares the adapter's row count with the fragment's totalNumber, then either
 * reports the end or asks for the next page, sharing currentPage with the fragment.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.widget.Toast;

import com.jalmetec.nci.common.view.PullToRefreshLayout;
import com.jalmetec.nci.common.view.OnRefreshListener;

class ComplainListLoadMoreListener implements OnRefreshListener {
	final QueryComplainListFragment fragment;

	ComplainListLoadMoreListener(QueryComplainListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// 加载操作
		if (this.fragment.complainAdapter.getCount() == this.fragment.totalNumber) {
			// 千万别忘了告诉控件加载完毕了哦！
			this.fragment.currentPage = 1;
			// Reaching totalNumber resets currentPage to 1 for the next query. Only exact equality
			// stops paging, so a count above totalNumber keeps requesting pages.
			Toast.makeText(this.fragment.hostActivity, "没有更多了", Toast.LENGTH_LONG)
					.show();
			if (pullToRefreshLayout != null) {
				pullToRefreshLayout.loadmoreFinish(1);
			}
		} else {
			// Example: after page 2, the next pull requests page 3. loadmoreFinish(SUCCEED) is called
			// right after requestPage returns.
			this.fragment.currentPage++;
			// This only starts the request. New rows are added once the response is handled, so
			// the adapter count has not changed yet when the layout is released below.
			this.fragment.requestPage(this.fragment.currentPage);
			// 千万别忘了告诉控件加载完毕了哦！
			if (pullToRefreshLayout != null) {
				pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
			}
		}
	}
}
