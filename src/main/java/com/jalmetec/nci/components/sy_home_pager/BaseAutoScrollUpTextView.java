/*
 * Runs a ListView that takes no touches and scrolls its rows upward one row height at a time. A
 * subclass gives the row height in dp, which is turned into pixels during construction, and
 * supplies the text fields of each item through TextFieldProvider. setData copies the items and
 * attaches the shared adapter. start posts scrollRunnable on a Handler after one second and stop
 * removes it. scrollNext moves the list by one row and advances position.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAutoScrollUpTextView<T> extends ListView implements TextFieldProvider<T> {
	private AutoScrollAdapter adapter = new AutoScrollAdapter(this);
	com.jalmetec.nci.components.sy_home_pager.OnItemClickListener onItemClickListener;
	private int itemHeight;
	private int scrollOffset;
	Context context;
	
	
	List<T> data = new ArrayList<T>();
	int itemCount;
	float textSize = 16;
	long timer = 1000;
	
	/**
	 * Starts at -1, so the first scrollNext scrolls by 0 and selects -1. The second call scrolls
	 * by itemHeight and selects row 0, and position is then 1.
	 */
	private int position = -1;
	
	/**
	 * Created while the field is initialized, so it posts to the looper of the thread that builds
	 * the view.
	 */
	Handler handler = new Handler();
	Runnable scrollRunnable = new AutoScrollRunnable(this);
	
	public BaseAutoScrollUpTextView(Context context) {
		this(context, null);
	}
	
	public BaseAutoScrollUpTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseAutoScrollUpTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		this.context = context;
		
		// Called from the base constructor, before the subclass's own fields are set, so an
		// override must not read them.
		float height = getAdertisementHeight();
		itemHeight = dpToPx(height);
		
		setupList();
	}
		
	protected abstract int getAdertisementHeight();
	
	final int dpToPx(float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel. For 40 dp at density 2.75, 110 + 0.5 = 110.5, which
		// truncates to 110.
		return (int) (scale * dp + 0.5f);
	}
	
	private void setupList() {
		setDivider(null);
		setFastScrollEnabled(false);
		setDividerHeight(0);
		// With the list disabled and touch interception off, the list itself handles no item
		// clicks.
		setEnabled(false);
	}
	
	final void scrollNext() {
		if (position == -1) {
			scrollOffset = 0;
		} else {
			scrollOffset = itemHeight;
		}
		
		// The scroll takes 2000 ms. The selection is then set to the old position, and only after
		// that is position incremented.
		smoothScrollBy(scrollOffset, 2000);
		setSelection(position);
		position++;
	}
	
	public SpannableString getUnderlineText(String text){
		
		final SpannableString content = new SpannableString(text);
		content.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return content;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}
	
	/**
	 * Copies into the internal list, so later changes to the caller's list are not seen. A null
	 * argument throws in addAll.
	 */
	public void setData(List<T> data) {
		this.data.clear();
		this.data.addAll(data);
		this.itemCount = this.data == null ? 0 : this.data.size();
	
		// The adapter is attached again on every call, so each new data set is shown from the top
		// of the list.
		setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	public void setOnItemClickListener(com.jalmetec.nci.components.sy_home_pager.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}
	
	public void setTimer(long timer) {
		this.timer = timer;
	}
		
	public void start() {
		// The first run always comes 1000 ms after start, whatever the timer value.
		handler.postDelayed(scrollRunnable, 1000);
	}
	
	public void stop() {
		// Removes every pending post of scrollRunnable from the handler.
		handler.removeCallbacks(scrollRunnable);
	}
}
