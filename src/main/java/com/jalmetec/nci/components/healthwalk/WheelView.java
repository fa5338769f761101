/*
 * Draws adapter texts around a middle row from two shared values: currentItem, the index on that
 * row, and itemOffset, the pixel shift of every row, positive moving them down. scrollBy turns
 * pixel deltas into item steps, and justify settles the remainder through the scroller and handler
 * message 1.
 */
package com.jalmetec.nci.components.healthwalk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: dragged or flung, it settles on the item nearest its middle
 * line, the current item. WheelGestureListener takes the touches and WheelScrollHandler steps its
 * scroller.
 */
public class WheelView extends View {

	private static final int ITEM_HEIGHT_DP = 36;
	private static final int SETTLE_DURATION = 400;

	final Scroller scroller;
	final Handler handler = new WheelScrollHandler(this);
	int scrollOffset;
	boolean isScrolling;
	int currentItem;
	int itemOffset;
	boolean cyclic;
	WheelViewAdapter adapter;
	private int visibleItems = 5;
	private final int itemHeight;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final GestureDetector gestures;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		// For example, at density 2.0 each row is 72 pixels; the examples below use that height.
		itemHeight = (int) (ITEM_HEIGHT_DP * density);
		paint.setTextSize(18 * density);
		paint.setTextAlign(Paint.Align.CENTER);
		scroller = new Scroller(context, new DecelerateInterpolator());
		gestures = new GestureDetector(context, new WheelGestureListener(this));
		gestures.setIsLongpressEnabled(false);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setAdapter(WheelViewAdapter adapter) {
		this.adapter = adapter;
		itemOffset = 0;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (cyclic) {
			// Java's remainder keeps the sign, so the double modulo wraps negatives: index -1 with
			// 10 items becomes 9.
			index = ((index % count) + count) % count;
		} else if (index < 0 || index >= count) {
			return;
		}
		// Listeners hear only real changes, and the pixel shift is dropped because the new item
		// now sits on the middle row.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			itemOffset = 0;
			for (OnWheelChangedListener l : changingListeners) {
				l.onChanged(this, old, index);
			}
		}
		invalidate();
	}

	int getItemHeight() {
		return itemHeight;
	}

	/** Moves the items by delta pixels, passing the current item on as they cross the middle. */
	void scrollBy(int delta) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int itemsCount = adapter.getItemsCount();
		itemOffset += delta;
		// Division truncates toward zero: itemOffset 150 gives count 2, so pos is currentItem
		// minus 2 and 6 pixels remain.
		int count = itemOffset / itemHeight;
		int pos = currentItem - count;
		if (cyclic) {
			pos = ((pos % itemsCount) + itemsCount) % itemsCount;
		} else if (pos < 0) {
			// Past an end, count is cut to the steps actually available. With currentItem 1 and
			// offset 150, pos becomes 0, count 1 and the remainder 78.
			count = currentItem;
			pos = 0;
		} else if (pos >= itemsCount) {
			count = currentItem - itemsCount + 1;
			pos = itemsCount - 1;
		}
		// Saved because setCurrentItem zeroes itemOffset.
		int offset = itemOffset;
		setCurrentItem(pos);
		itemOffset = offset - count * itemHeight;
		if (!cyclic) {
			// Without wrapping, the remainder is capped at one row, so the 78 above becomes 72.
			itemOffset = Math.max(-itemHeight, Math.min(itemHeight, itemOffset));
		}
		invalidate();
	}

	/** Settles the wheel on the item nearest the middle line. */
	void justify() {
		if (adapter == null) {
			return;
		}
		scrollOffset = 0;
		int offset = itemOffset;
		// A positive shift needs an item above the current one, a negative shift one below.
		boolean canMove = offset > 0 ? currentItem > 0 : currentItem < adapter.getItemsCount() - 1;
		// More than half a row away, the nearer target is the neighbour: when the wheel can move,
		// offset 50 becomes -22, while 30 stays 30.
		if ((cyclic || canMove) && Math.abs(offset) > itemHeight / 2) {
			offset += offset < 0 ? itemHeight : -itemHeight;
		}
		// Shifts of one pixel or less are zeroed at once instead of animated.
		if (Math.abs(offset) > 1) {
			scroller.startScroll(0, 0, 0, offset, SETTLE_DURATION);
			setNextMessage(1);
		} else {
			finishScrolling();
		}
	}

	void startScrolling() {
		isScrolling = true;
	}

	void finishScrolling() {
		if (isScrolling) {
			isScrolling = false;
		}
		itemOffset = 0;
		invalidate();
	}

	void clearMessages() {
		handler.removeMessages(0);
		handler.removeMessages(1);
	}

	void setNextMessage(int message) {
		clearMessages();
		handler.sendEmptyMessage(message);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Five rows of 72 pixels ask for 360, which resolveSize limits to the parent's spec.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(itemHeight * visibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int middle = getHeight() / 2;
		paint.setColor(Color.LTGRAY);
		canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, paint);
		canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, paint);
		if (adapter == null) {
			return;
		}
		int count = adapter.getItemsCount();
		// One extra row on each side fills the edges while rows are shifted; five visible rows
		// draw i from -3 to 3.
		int half = visibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (cyclic && count > 0) {
				index = ((index % count) + count) % count;
			}
			String text = adapter.getItem(index);
			if (text == null) {
				continue;
			}
			// Subtracting half of descent plus ascent moves the baseline so the text is centred on
			// its row.
			float y = middle + i * itemHeight + itemOffset - (paint.descent() + paint.ascent()) / 2;
			paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			canvas.drawText(text, getWidth() / 2f, y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return true;
		}
		// An up event that the detector leaves unhandled ends a drag, so the wheel settles.
		if (!gestures.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			justify();
		}
		return true;
	}
}
