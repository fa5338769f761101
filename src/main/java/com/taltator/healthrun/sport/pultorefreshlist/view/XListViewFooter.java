/*
 * Footer view for a pull-to-refresh list: it inflates a layout whose resource ids are looked up by
 * name at runtime, keeps references to its content container, loading layout and hint text, and
 * toggles them. setState picks what the footer shows. normal() and loading() switch the same two
 * views using GONE. The margin and height methods resize the content container to stretch or
 * collapse the footer. Each constructor runs initView first, which fills the fields that every
 * other method uses.
 */
package com.taltator.healthrun.sport.pultorefreshlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltator.healthrun.sport.activity.MyResource;

/**
 * 下拉刷新底部
 */
public class XListViewFooter extends LinearLayout {

	public final static int STATE_NORMAL = 0; //normal状态
	public final static int STATE_READY = 1;  //ready状态
	public final static int STATE_LOADING = 2;  //loading状态

	private Context mContext;

	private RelativeLayout mContentView;  //主布局
	private LinearLayout mLoadLayout;  //刷新布局
	private TextView mHintView; 

	public XListViewFooter(Context context) {
		super(context);
		initView(context);
	}

	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		mContext = context;
		// The layout id is resolved by name through MyResource. Because the view is inflated with
		// a null parent, its layout params are set explicitly after it is added.
		LinearLayout moreView = (LinearLayout)LayoutInflater.from(mContext).inflate(MyResource.getIdByName(this.mContext, "layout", "xlistview_footer"), null);
		
		addView(moreView);                          //添加view
		// Inside this class LayoutParams means LinearLayout.LayoutParams, so the inflated view
		// fills the footer's width and wraps its height.
		moreView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT)); 

		mContentView = (RelativeLayout) moreView.findViewById(MyResource.getIdByName(context.getApplicationContext(), "id", "xlistview_footer_content"));
		mLoadLayout = (LinearLayout) moreView.findViewById(MyResource.getIdByName(context.getApplicationContext(), "id", "xlistview_footer_load"));
		mHintView = (TextView) moreView.findViewById(MyResource.getIdByName(context.getApplicationContext(), "id", "xlistview_footer_hint_textview"));
	}
	
	public void setState(int state) {
		// Both views are hidden first so that only the branch below makes one visible; any state
		// other than READY or LOADING, including NORMAL, takes the else branch.
		mHintView.setVisibility(View.INVISIBLE);
		mLoadLayout.setVisibility(View.INVISIBLE);
		
		if (state == STATE_READY) {
			mHintView.setVisibility(View.VISIBLE);
			// The int overload of setText treats the looked-up id as a string resource.
			mHintView.setText(MyResource.getIdByName(mContext, "string", "xlistview_footer_hint_ready"));
		} else if (state == STATE_LOADING) {
			mLoadLayout.setVisibility(View.VISIBLE);
		} else {
			mHintView.setVisibility(View.VISIBLE);
			mHintView.setText(MyResource.getIdByName(mContext, "string", "xlistview_footer_hint_normal"));
		}
	}
	
	public void setBottomMargin(int height) {
		// A negative height is ignored and the current margin stays as it was.
		if (height < 0) return ;
		// The cast requires the content view's params to be LinearLayout.LayoutParams.
		LayoutParams lp = (LayoutParams)mContentView.getLayoutParams();
		lp.bottomMargin = height;
		mContentView.setLayoutParams(lp);
	}
	
	public int getBottomMargin() {
		LayoutParams lp = (LayoutParams)mContentView.getLayoutParams();
		return lp.bottomMargin;
	}
	
	public void normal() {
		mHintView.setVisibility(View.VISIBLE);
		// GONE, unlike setState's INVISIBLE, also releases the hidden view's space.
		mLoadLayout.setVisibility(View.GONE);
	}
	
	public void loading() {
		mHintView.setVisibility(View.GONE);
		mLoadLayout.setVisibility(View.VISIBLE);
	}

	public void hide() {
		LayoutParams lp = (LayoutParams)mContentView.getLayoutParams();
		// A height of 0 collapses the content while the footer stays attached; show() restores
		// WRAP_CONTENT.
		lp.height = 0;
		mContentView.setLayoutParams(lp);
	}
	
	public void show() {
		LayoutParams lp = (LayoutParams)mContentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		mContentView.setLayoutParams(lp);
	}
}
