/*
 * Tracks vertical drags itself. While the first row shows, drags change the header's visible
 * height; while the last row shows, they change the footer's bottom margin, both at 1/1.8 of the
 * finger's travel. On release, a header pulled past its full height starts a refresh, and a footer
 * margin past 50 starts a load-more. A Scroller then animates either one back over 400 ms through
 * computeScroll. The caller ends each action with stopRefresh or stopLoadMore, and scroll events
 * pass through this view to any listener given to setOnScrollListener.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;

import com.jalmetec.nci.R;

/**
 * List with pull-down refresh (XListViewHeader) and pull-up or tap load-more (XListViewFooter).
 * Header and footer states: 0 normal, 1 release to act, 2 working.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Tells computeScroll which value to animate: the header's height or the footer's margin.
	 */
	private static final int SCROLL_HEADER = 0, SCROLL_FOOTER = 1;
	/**
	 * Finger travel is divided by this; a 90 pixel drag moves the header 50 pixels.
	 */
	private static final float PULL_RATIO = 1.8f;
	private static final int LOAD_MORE_DISTANCE = 50;

	/**
	 * -1 means no drag is being tracked; the next event sets it.
	 */
	private float lastY = -1;
	private final Scroller scroller;
	private OnScrollListener scrollListener;
	private XListViewListener listViewListener;
	private final XListViewHeader header;
	private final XListViewFooter footer;
	private final TextView headerTimeView;
	View headerViewContent;
	/**
	 * The height a pull must exceed to start a refresh, and the height the header keeps while
	 * refreshing.
	 */
	int headerHeight;
	private boolean refreshing, pullLoadEnabled, pullLoading, footerAdded;
	private int scrollBack;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context, new DecelerateInterpolator());
		// The list's own scroll events come here. The caller's listener is stored separately by
		// the override below.
		super.setOnScrollListener(this);
		header = new XListViewHeader(context);
		headerViewContent = header.findViewById(R.id.xlistview_header_content);
		headerTimeView = (TextView) header.findViewById(R.id.xlistview_header_time);
		addHeaderView(header);
		footer = new XListViewFooter(context);
		header.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added only with the first adapter, so later setAdapter calls keep a single
		// footer.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		if (enable) {
			pullLoading = false;
			footer.show();
			footer.setState(0);
			// Enabling also clears any load in progress and makes a tap on the footer load more.
			footer.setOnClickListener(new LoadMoreClickListener(this));
		} else {
			footer.hide();
			footer.setOnClickListener(null);
		}
	}

	/**
	 * Does nothing unless a refresh is running, so repeated calls are ignored.
	 */
	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
			footer.setState(0);
		}
	}

	public void setRefreshTime(String time) {
		headerTimeView.setText(time);
	}

	public void setXListViewListener(XListViewListener listener) {
		listViewListener = listener;
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	void startLoadMore() {
		pullLoading = true;
		footer.setState(2);
		if (listViewListener != null) {
			listViewListener.onLoadMore();
		}
	}

	private void updateHeaderHeight(float delta) {
		// delta can be negative, which shrinks the header when the finger moves up.
		header.setVisiableHeight((int) delta + header.getVisiableHeight());
		if (!refreshing) {
			// While refreshing, the state stays 2. Otherwise it switches between 1 and 0 as the
			// height crosses headerHeight.
			header.setState(header.getVisiableHeight() > headerHeight ? 1 : 0);
		}
		// Keeps the list pinned to its top while the header changes.
		setSelection(0);
	}

	private void resetHeaderHeight() {
		int height = header.getVisiableHeight();
		// There is nothing to animate when the header is hidden. While refreshing, a header at or
		// below its full height is left as it is.
		if (height == 0 || (refreshing && height <= headerHeight)) {
			return;
		}
		// A refreshing header settles at headerHeight, otherwise it closes fully. For example, a
		// 250 pixel pull while refreshing with headerHeight 100 animates by -150.
		int finalHeight = refreshing ? headerHeight : 0;
		scrollBack = SCROLL_HEADER;
		scroller.startScroll(0, height, 0, finalHeight - height, 400);
		invalidate();
	}

	private void updateFooterHeight(float delta) {
		int height = footer.getBottomMargin() + (int) delta;
		if (pullLoadEnabled && !pullLoading) {
			// Shows release-to-load only when loading is enabled and idle; for example, a 60 pixel
			// margin gives state 1.
			footer.setState(height > LOAD_MORE_DISTANCE ? 1 : 0);
		}
		footer.setBottomMargin(height);
	}

	private void resetFooterHeight() {
		int bottomMargin = footer.getBottomMargin();
		if (bottomMargin > 0) {
			scrollBack = SCROLL_FOOTER;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Starts tracking even when the first event this view sees is not ACTION_DOWN.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive when the finger moves down.
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (getFirstVisiblePosition() == 0
					&& (header.getVisiableHeight() > 0 || deltaY > 0)) {
				// Once the header is partly shown, upward moves also land here and shrink it.
				updateHeaderHeight(deltaY / PULL_RATIO);
			} else if (getLastVisiblePosition() == getCount() - 1
					&& (footer.getBottomMargin() > 0 || deltaY < 0)) {
				// The sign is flipped so an upward drag grows the footer's margin.
				updateFooterHeight(-deltaY / PULL_RATIO);
			}
			break;
		// Up, cancel and any other action end the drag.
		default:
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				// Releasing past headerHeight starts one refresh, and the header then settles at
				// headerHeight instead of zero.
				if (!refreshing && header.getVisiableHeight() > headerHeight) {
					refreshing = true;
					header.setState(2);
					if (listViewListener != null) {
						listViewListener.onRefresh();
					}
				}
				resetHeaderHeight();
			} else if (getLastVisiblePosition() == getCount() - 1) {
				if (pullLoadEnabled && !pullLoading
						&& footer.getBottomMargin() > LOAD_MORE_DISTANCE) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		}
		// The list still gets every event, so normal scrolling and clicks keep working.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			if (scrollBack == SCROLL_HEADER) {
				// Applies the Scroller's current value to whichever view the reset chose, and
				// keeps redrawing until the animation ends.
				header.setVisiableHeight(scroller.getCurrY());
			} else {
				footer.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
		}
		super.computeScroll();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// A listener that is an XScrollListener also gets onXScrolling on each scroll.
		if (scrollListener instanceof XScrollListener) {
			((XScrollListener) scrollListener).onXScrolling(this);
		}
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
