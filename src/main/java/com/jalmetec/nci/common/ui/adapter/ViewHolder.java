/*
 * Inflates a list row once and stores itself in the row's tag, so a recycled row returns the same
 * holder through get instead of being inflated again. getView calls findViewById for an id only on
 * its first use and caches the result. The setters build on getView and return the holder, so
 * calls can be chained.
 */
package com.jalmetec.nci.common.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One inflated row and the views found in it, kept in the row's tag for reuse.
 */
public class ViewHolder {

	/**
	 * Views found so far, keyed by id, filled on demand by getView.
	 */
	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;

	private ViewHolder(Context context, ViewGroup parent, int layoutId) {
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		convertView.setTag(this);
	}

	/**
	 * A non-null convertView must have come from this class, because its tag is cast straight to
	 * ViewHolder.
	 */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId);
		}
		return (ViewHolder) convertView.getTag();
	}

	public View getConvertView() {
		return convertView;
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		// The unchecked cast lets callers take the view as any View subtype. A wrong type fails
		// with ClassCastException where the result is used.
		return (V) view;
	}

	public ViewHolder setText(int viewId, CharSequence text) {
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	/**
	 * Any underline comes from spans already in the text; this method only sets the text.
	 */
	public ViewHolder setTextUnderLine(int viewId, SpannableString text) {
		return setText(viewId, text);
	}

	public ViewHolder setTextColor(int viewId, int color) {
		TextView view = getView(viewId);
		view.setTextColor(color);
		return this;
	}

	public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
		return this;
	}
}
