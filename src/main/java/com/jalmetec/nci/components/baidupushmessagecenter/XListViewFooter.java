/*
 * Footer for the pull-up list: it inflates its layout into itself and keeps the content container,
 * progress bar and hint text. hide and show collapse or restore the container height,
 * setBottomMargin moves it, and setState, loading and normal switch between hint and progress.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;

public class XListViewFooter extends LinearLayout {
	private Context context;

	private View container;
	private View progressView;
	private TextView hintText;

	public XListViewFooter(Context context) {
		super(context);
		initView(context);
	}

	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.list_item_listview_footer, null);
		addView(moreView);
		// Inflating with a null root drops the layout's own root params, so width and height are
		// set here.
		moreView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		container = moreView.findViewById(R.id.xlistview_footer_content);
		progressView = moreView.findViewById(R.id.xlistview_footer_progressbar);
		hintText = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
	}

	public int getBottomMargin() {
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		return lp.bottomMargin;
	}

	/**
	 * 隐藏footer
	 */
	public void hide() {
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		// Height 0 collapses the footer while it stays attached; show restores WRAP_CONTENT.
		lp.height = 0;
		container.setLayoutParams(lp);
	}

	/**
	 * loading时的footer
	 */
	public void loading() {
		// Unlike setState(2), this uses GONE, so the hidden hint frees its space.
		hintText.setVisibility(View.GONE);
		progressView.setVisibility(View.VISIBLE);
	}

	// footer可见的情况下设置
	public void normal() {
		hintText.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
	}

	public void setBottomMargin(int height) {
		// Negative values are ignored, leaving the previous margin in place.
		if (height < 0)
			return;
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		lp.bottomMargin = height;
		container.setLayoutParams(lp);
	}

	/**
	 * 设置footer状态
	 * 
	 * @param state 1: 松开加载, 2: 正在加载, 其他: 普通
	 */
	public void setState(int state) {
		// Everything is hidden first so only the branch below decides what shows; setState(2)
		// shows just the progress bar, and any value other than 1 or 2 shows the normal hint.
		hintText.setVisibility(View.INVISIBLE);
		progressView.setVisibility(View.INVISIBLE);
		hintText.setVisibility(View.INVISIBLE);
		if (state == 1) {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == 2) {
			progressView.setVisibility(View.VISIBLE);
		} else {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	/**
	 * 显示footer
	 */
	public void show() {
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		container.setLayoutParams(lp);
	}
}
