/*
 * Draws a column of text items around a current index and moves it with touches. doScroll turns
 * pixel movement into item changes plus a leftover itemOffset. settle starts the scroller to bring
 * that offset to a resting row, and onSettleFinished clears it. The package-private fields and
 * methods are shared with the gesture listener and scroll handler created here. setCurrentItem is
 * the only place that notifies the change listeners.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: five rows, the middle one is the current item. Dragging moves it by
 * itemOffset pixels, a fling runs the scroller (WheelScrollHandler), and on release it settles on
 * the nearest item. A cyclic wheel wraps around; another stops at its ends.
 */
public class WheelView extends View {

	/**
	 * Five rows are shown. onDraw also draws one row beyond each end so that rows entering during
	 * a scroll appear.
	 */
	private static final int VISIBLE_ITEMS = 5;

	WheelAdapter adapter;
	int currentItem;
	int itemWidth;
	boolean cyclic;
	boolean scrolling;
	/**
	 * Pixel shift of the rows from their resting place; 0 at rest.
	 */
	int itemOffset;
	int lastScrollY;
	Scroller scroller;
	Handler scrollHandler = new WheelScrollHandler(this);

	private String label;
	private final GestureDetector gestureDetector;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
				getResources().getDisplayMetrics()));
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * An index outside the items wraps on a cyclic wheel and is ignored on another one.
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			// For example, with 10 items -1 becomes 9 and 12 becomes 2.
			index = (index % count + count) % count;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			// A new current item starts at its resting place.
			itemOffset = 0;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	int getItemHeight() {
		// Twice the text size. At 18 sp and density 2 that is 36 px text, so rows are 72 px and
		// the wheel is 360 px tall.
		return (int) (paint.getTextSize() * 2);
	}

	void stopScrolling() {
		scrolling = false;
		invalidate();
	}

	void setNextMessage(int message) {
		// Keeps at most one scroll message pending at a time.
		cancelScrollMessages();
		scrollHandler.sendEmptyMessage(message);
	}

	void cancelScrollMessages() {
		scrollHandler.removeMessages(0);
		scrollHandler.removeMessages(1);
	}

	/** Moves the wheel by delta pixels; downwards shows earlier items. */
	void doScroll(int delta) {
		scrolling = true;
		int count = adapter.getItemsCount();
		int height = getItemHeight();
		int offset = itemOffset + delta;
		// Whole items crossed. With 72 px rows, an itemOffset of 50 and a delta of 40 give an
		// offset of 90: one step back with 18 px left over. Integer division truncates toward
		// zero, so -90 gives one step the other way.
		int steps = offset / height;
		int position = currentItem - steps;
		if (cyclic && count > 0) {
			position = (position % count + count) % count;
		} else if (position < 0) {
			steps = currentItem;
			position = 0;
		} else if (position >= count) {
			steps = currentItem - count + 1;
			position = count - 1;
		}
		setCurrentItem(position);
		// Overwrites the 0 that setCurrentItem set, keeping the leftover pixels.
		itemOffset = offset - steps * height;
		// Keeps a non-cyclic wheel from showing space beyond its first or last item.
		if (!cyclic && ((position == 0 && itemOffset > 0) || (position == count - 1 && itemOffset < 0))) {
			itemOffset = 0;
		}
		invalidate();
	}

	void onScrollFinished() {
		settle();
	}

	void onSettleFinished() {
		scrolling = false;
		itemOffset = 0;
		invalidate();
	}

	/** Runs the scroller to the nearest item: back to this one, or on to the next past half. */
	private void settle() {
		int height = getItemHeight();
		int remaining = itemOffset;
		// Past half an item, the target becomes the neighbour. With 72 px rows, an offset of 50
		// becomes -22, while an offset of 30 stays 30.
		if (Math.abs(remaining) > height / 2) {
			remaining += remaining < 0 ? height : -height;
		}
		// The scroller starts at 0, so the last read position starts there too.
		lastScrollY = 0;
		if (remaining == 0) {
			onSettleFinished();
			return;
		}
		// Runs over 200 ms. setNextMessage(1) hands the scroller over to WheelScrollHandler.
		scroller.startScroll(0, 0, 0, remaining, 200);
		setNextMessage(1);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return true;
		}
		// Settles only when the detector did not take the release, so a fling keeps running.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			settle();
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Room for the widest item, plus the label, plus one spare character; a width of 2 is used
		// when there is no adapter.
		int chars = (adapter == null ? 2 : adapter.getMaximumLength()) + (label == null ? 0 : label.length()) + 1;
		int width = itemWidth > 0 ? itemWidth * chars : (int) (paint.getTextSize() * chars);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(getItemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int height = getItemHeight();
		int center = getHeight() / 2;
		int count = adapter.getItemsCount();
		paint.setColor(Color.LTGRAY);
		canvas.drawLine(0, center - height / 2, getWidth(), center - height / 2, paint);
		canvas.drawLine(0, center + height / 2, getWidth(), center + height / 2, paint);
		// Shifts the text so it sits about centred on its row.
		float baseline = (paint.getTextSize() - paint.descent()) / 2;
		// Runs from -3 to 3: the five visible rows plus one above and one below.
		for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = (index % count + count) % count;
			}
			String text = adapter.getItem(index);
			// On a non-cyclic wheel the index may fall outside the items here. Rows for which the
			// adapter returns null are left empty.
			if (text == null) {
				continue;
			}
			boolean current = i == 0;
			paint.setColor(current ? Color.BLACK : Color.GRAY);
			paint.setTypeface(current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			// The label is added only to the middle row's text.
			canvas.drawText(current && label != null ? text + label : text, getWidth() / 2,
					center + i * height + itemOffset + baseline, paint);
		}
	}
}
