/*
 * Wraps any adapter set on the list so each row becomes a horizontal scroller. The scroller holds
 * the adapter's view, sized to the list's width, followed by one TextView per item from the menu
 * creator. Taps on the content go through onRowClick to the list's own item-click path. Taps on a
 * button scroll the row closed and pass the row's position and the button's index to the menu
 * listener. The creator runs again on every getView, so each bind builds a fresh menu and fresh
 * buttons.
 */
package com.jalmetec.nci.common.view.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list whose rows slide left to show the buttons the menu creator gives them. Each row is the
 * adapter's view (as wide as the list) followed by the buttons, in a horizontal scroller.
 */
public class SwipeMenuListView extends ListView {

	private SwipeMenuCreator menuCreator;
	private SwipeMenuItemClickListener menuItemClickListener;

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(SwipeMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Null is passed straight through, so clearing the adapter still works. Otherwise the
		// caller's adapter sits behind the wrapper, and getAdapter returns the wrapper.
		super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(this, adapter));
	}

	/** Taps on a row's content, which its scroller takes from the list. */
	void onRowClick(int position, View row) {
		// The content view's own click listener takes the tap, so the list's normal item-click is
		// raised here by hand, with the id taken from the list's adapter.
		performItemClick(row, position, getAdapter().getItemId(position));
	}

	void onMenuItemClick(int position, SwipeMenu menu, int index, HorizontalScrollView row) {
		// Scrolls the row shut so its content shows again before the listener runs. The listener's
		// boolean result is not used.
		row.smoothScrollTo(0, 0);
		if (menuItemClickListener != null) {
			menuItemClickListener.onMenuItemClick(position, menu, index);
		}
	}

	/**
	 * Counts, items, ids, view types and observers all go straight to the wrapped adapter, so
	 * change notices from that adapter reach the list unchanged.
	 */
	static class SwipeMenuAdapter extends BaseAdapter implements View.OnClickListener {

		final SwipeMenuListView list;
		private final ListAdapter adapter;

		SwipeMenuAdapter(SwipeMenuListView list, ListAdapter adapter) {
			this.list = list;
			this.adapter = adapter;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			adapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			adapter.unregisterDataSetObserver(observer);
		}

		@Override
		public int getViewTypeCount() {
			return adapter.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			return adapter.getItemViewType(position);
		}

		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled views come from this same method, which always returns a scroller, so the
			// cast holds.
			HorizontalScrollView row = (HorizontalScrollView) convertView;
			View oldContent = null;
			LinearLayout line;
			if (row == null) {
				row = new HorizontalScrollView(list.getContext());
				row.setHorizontalScrollBarEnabled(false);
				line = new LinearLayout(list.getContext());
				row.addView(line);
			} else {
				line = (LinearLayout) row.getChildAt(0);
				oldContent = line.getChildAt(0);
				// A reused row may have been left scrolled open. Resetting it keeps the menu
				// hidden for the new position.
				row.scrollTo(0, 0);
			}
			// Removes the old buttons and detaches the old content. The content is handed back to
			// the wrapped adapter for reuse and then added again.
			line.removeAllViews();
			View content = adapter.getView(position, oldContent, line);
			// The tag carries the position for onClick, which finds the row by going up from the
			// content.
			row.setTag(position);
			content.setOnClickListener(this);
			// The content takes the list's current width, so it fills the row and the buttons
			// start just past the right edge.
			line.addView(content, new LinearLayout.LayoutParams(list.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
			SwipeMenu menu = new SwipeMenu(list.getContext());
			if (list.menuCreator != null) {
				list.menuCreator.create(menu);
			}
			// Each button captures its index i, so a click reports its place in this menu; for
			// example, the first button reports 0.
			for (int i = 0; i < menu.getMenuItems().size(); i++) {
				SwipeMenuItem item = menu.getMenuItems().get(i);
				TextView button = new TextView(list.getContext());
				button.setGravity(Gravity.CENTER);
				button.setText(item.title);
				if (item.titleSize > 0) {
					// setTextSize with one argument takes sp, the unit SwipeMenuItem documents.
					button.setTextSize(item.titleSize);
				}
				button.setTextColor(item.titleColor);
				button.setBackgroundDrawable(item.background);
				button.setOnClickListener(new SwipeMenuButtonListener(list, row, menu, position, i));
				line.addView(button, new LinearLayout.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
			}
			return row;
		}

		@Override
		public void onClick(View v) {
			// The content's parent is the LinearLayout, and that one's parent is the row scroller
			// holding the position tag.
			View row = (View) v.getParent().getParent();
			list.onRowClick((Integer) row.getTag(), v);
		}
	}

	/**
	 * Captures the row, its menu, its position and the button's index when the row is bound. A
	 * recycled row gets new listeners on its next getView.
	 */
	static class SwipeMenuButtonListener implements View.OnClickListener {

		final SwipeMenuListView list;
		private final HorizontalScrollView row;
		private final SwipeMenu menu;
		private final int position;
		private final int index;

		SwipeMenuButtonListener(SwipeMenuListView list, HorizontalScrollView row, SwipeMenu menu, int position, int index) {
			this.list = list;
			this.row = row;
			this.menu = menu;
			this.position = position;
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			list.onMenuItemClick(position, menu, index, row);
		}
	}
}
