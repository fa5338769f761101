/*
 * onTouchEvent tracks vertical finger movement between events. While the list is at its top, a
 * downward drag opens the header at a damped rate. While it is at its bottom with load-more on, an
 * upward drag adds to a pull count. Releasing past the threshold starts a refresh or a load. The
 * refreshing and loading flags block another request until the owner calls stopRefresh or
 * stopLoadMore.
 */
package com.taltator.healthrun.sport.pultorefreshlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jalmetec.nci.components.baidupushmessagecenter.XListViewHeader;

/**
 * A ListView that refreshes when pulled down past its header and loads more when pulled up past
 * its footer (or the footer is tapped), while load-more is enabled.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/**
	 * Drag damping: the header grows by the finger distance divided by 1.8, so 90 px of drag adds
	 * 50 px.
	 */
	private static final float OFFSET_RADIO = 1.8f;
	/**
	 * Raw y of the previous event, or -1 once a gesture has ended.
	 */
	private float lastY = -1;
	private IXListViewListener listener;
	private XListViewHeader header;
	private XListViewFooter footer;
	private int headerHeight;
	/**
	 * Pixels dragged upward at the list's bottom during the current gesture; it is compared
	 * against headerHeight (60dp).
	 */
	private int footerPull;
	private boolean refreshing;
	private boolean pullLoadEnable;
	private boolean loading;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
		header = new XListViewHeader(context);
		addHeaderView(header);
		footer = new XListViewFooter(context);
		footer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		addFooterView(footer);
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener l) {
		listener = l;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		if (enable) {
			footer.show();
			footer.setState(XListViewFooter.STATE_NORMAL);
		} else {
			footer.hide();
		}
	}

	public void stopRefresh() {
		refreshing = false;
		// State 0 with zero height closes the header, and clearing the flag lets pulls trigger a
		// refresh again.
		header.setState(0);
		header.setVisiableHeight(0);
	}

	public void stopLoadMore() {
		loading = false;
		footer.setState(XListViewFooter.STATE_NORMAL);
	}

	/** The header shows no time, so the time of the last refresh is not kept. */
	public void setRefreshTime(String time) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// A positive deltaY means the finger moved down since the last event.
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// While the header is partly open, upward moves also pass through here, so the header
			// shrinks as well as grows.
			if (getFirstVisiblePosition() == 0 && !refreshing
					&& (header.getVisiableHeight() > 0 || deltaY > 0)) {
				header.setVisiableHeight((int) (header.getVisiableHeight() + deltaY / OFFSET_RADIO));
				// State 1 means the header is pulled past the threshold; for example, 70 px
				// visible against 60 px gives 1, and anything at or below 60 gives 0.
				header.setState(header.getVisiableHeight() > headerHeight ? 1 : 0);
				setSelection(0);
			} else if (getLastVisiblePosition() == getCount() - 1 && pullLoadEnable && !loading && deltaY < 0) {
				// deltaY is negative here, so subtracting it adds the upward distance.
				footerPull -= deltaY;
				footer.setState(footerPull > headerHeight ? XListViewFooter.STATE_READY : XListViewFooter.STATE_NORMAL);
			}
			break;
		default:
			lastY = -1;
			// A release past the threshold sets state 2 and calls onRefresh once; a shorter pull
			// just closes the header.
			if (header.getVisiableHeight() > headerHeight && !refreshing) {
				refreshing = true;
				header.setState(2);
				if (listener != null) {
					listener.onRefresh();
				}
			} else if (!refreshing) {
				header.setVisiableHeight(0);
			}
			if (footerPull > headerHeight) {
				startLoadMore();
			}
			// Reset whether or not a load started, so the next gesture counts from zero.
			footerPull = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void startLoadMore() {
		// Footer taps and pulls both arrive here, and they are ignored while a load is running or
		// load-more is off.
		if (pullLoadEnable && !loading) {
			loading = true;
			footer.setState(XListViewFooter.STATE_LOADING);
			if (listener != null) {
				listener.onLoadMore();
			}
		}
	}
}
