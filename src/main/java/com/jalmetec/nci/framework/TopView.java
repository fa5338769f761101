/*
 * A custom top bar built in code on a RelativeLayout. It has a left button, a hidden two-line
 * prompt beside it, a single-line title, and a right button, styled from Topbar XML attributes.
 * onMeasure fixes the height to that of the topview_bg bitmap. Clicks go to
 * TopViewLeftClickListener and TopViewRightClickListener, which are given this view.
 * setOnTopViewClickListener and setDefaultClickListener store handlers in package-private fields.
 * Setters change text, colors, sizes and backgrounds after construction.
 */
package com.jalmetec.nci.framework;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.AutoScaleTextView;

import java.lang.ref.SoftReference;

public class TopView extends RelativeLayout {

	TopViewDefaultClickCallback defaultClickListener;

	/**
	 * Starts as a TopViewNoOpClickHandler, so a handler is present before
	 * setOnTopViewClickListener is called.
	 */
	TopViewClickHandler topViewClickListener = new TopViewNoOpClickHandler(
			this);
	private int leftTextColor, rightTextColor, titleTextColor;

	private Drawable leftBackground, rightBackground;
	private String leftText, rightText, titleText;
	private float titleTextSize;
	private Button leftButton;
	private AutoScaleTextView leftPromptView;
	private Button rightButton;
	private TextView titleView;
	private RelativeLayout.LayoutParams leftButtonParams;
	private RelativeLayout.LayoutParams leftPromptParams;
	private RelativeLayout.LayoutParams rightButtonParams;
	private RelativeLayout.LayoutParams titleParams;
	// 顶部bar的高度
	private int backgroundHeight;

	public TopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// All setup is inside one try, so an exception is logged and leaves every field after the
		// failing step unset.
		try {
			// obtainStyledAttributes 阅读api 需加入命名空间schemas
			TypedArray ta = context
					.obtainStyledAttributes(attrs, R.styleable.Topbar);
			// A missing color attribute defaults to 0, which is fully transparent.
			leftTextColor = ta.getColor(R.styleable.Topbar_leftTextColor, 0);
			leftBackground = ta.getDrawable(R.styleable.Topbar_leftBackground);
			leftText = ta.getString(R.styleable.Topbar_leftText);

			rightTextColor = ta
					.getColor(R.styleable.Topbar_rightTextColor, 0);
			rightBackground = ta
					.getDrawable(R.styleable.Topbar_rightBackground);
			rightText = ta.getString(R.styleable.Topbar_rightText);

			titleText = ta.getString(R.styleable.Topbar_title);
			// 0 marks the size as unset; the title-size branch below relies on this.
			titleTextSize = ta.getDimension(R.styleable.Topbar_titleTextSize, 0);
			titleTextColor = ta.getColor(R.styleable.Topbar_titleTextColor, 0);

			ta.recycle();
			// 实例化标题、左右按钮和左侧提示文字
			titleView = new TextView(context);
			// Ids 1, 2 and 3 are the anchors used by the RIGHT_OF and LEFT_OF rules below, so
			// changing them breaks the layout.
			titleView.setId(2);

			leftButton = new Button(context);
			leftButton.setId(1);

			leftPromptView = new AutoScaleTextView(context);

			rightButton = new Button(context);
			rightButton.setId(3);

			// 将按钮和text赋值
			leftButton.setTextColor(leftTextColor);
			// These XML backgrounds are replaced further down by the bundled back and search
			// images.
			leftButton.setBackgroundDrawable(leftBackground);
			leftButton.setText(leftText);
			rightButton.setTextColor(rightTextColor);
			rightButton.setBackgroundDrawable(rightBackground);
			rightButton.setText(rightText);

			titleView.setText(titleText);
			titleView.setTextColor(titleTextColor);
			// An XML size is already in px, so it is applied as COMPLEX_UNIT_PX; otherwise the
			// px2dip result for 70 is used as sp.
			if (titleTextSize > 0) {
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
			} else {
				titleView.setTextSize(BitmapCache.px2dip(context, 70));
			}
			titleView.setGravity(Gravity.CENTER);
			titleView.setEllipsize(TextUtils.TruncateAt.END);
			titleView.setSingleLine(true);

			SoftReference<Bitmap> sr = BitmapCache.getSoftBitmap(context,
					R.drawable.topview_bg);

			// Without the bitmap no background is set and backgroundHeight stays 0.
			if (sr.get() != null) {
				this.setBackgroundDrawable(new BitmapDrawable(context
						.getResources(), sr.get()));
				// 存放顶部bar的高度
				backgroundHeight = sr.get().getHeight();
			}

			leftButtonParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			leftButtonParams.setMargins(
					BitmapCache.dip2px(context, 10), 0, 0, 0);
			leftButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			addView(leftButton, leftButtonParams);

			// 左prompt TextView
			leftPromptParams = new RelativeLayout.LayoutParams(
					BitmapCache.dip2px(context, 40),
					LayoutParams.FILL_PARENT);
			leftPromptParams.addRule(RelativeLayout.RIGHT_OF, 1);
			// The margin is a raw -130 px, not converted through dip2px, so the prompt overlaps
			// the left button by a different physical amount on each screen density.
			leftPromptParams.leftMargin = -130;
			leftPromptView.setLayoutParams(leftPromptParams);
			addView(leftPromptView, leftPromptParams);
			leftPromptView.setMinTextSize(BitmapCache.dip2px(context, 11));
			leftPromptView.setLines(2);
			leftPromptView.setGravity(Gravity.CENTER);
			leftPromptView.setVisibility(View.GONE);

			rightButtonParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rightButtonParams.setMargins(0, 0, 
					BitmapCache.dip2px(context, 10), 0);
			rightButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			addView(rightButton, rightButtonParams);

			// titleText
			titleParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
			// The title sits between button 1 and button 3; with full height and CENTER gravity
			// its text is centered both ways.
			titleParams.addRule(RelativeLayout.RIGHT_OF, 1);

			// 在id为1的右边、id为3的左边
			titleParams.addRule(RelativeLayout.LEFT_OF, 3);
			addView(titleView, titleParams);

			// Replaces any XML background, so leftBackground and rightBackground show only if this
			// step fails.
			leftButton
					.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
							BitmapCache.getSoftBitmap(context,
									R.drawable.topview_back).get()));

			rightButton
					.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
							BitmapCache.getSoftBitmap(context,
									R.drawable.topview_search).get()));

			leftButton.setOnClickListener(new TopViewLeftClickListener(this));
			rightButton
					.setOnClickListener(new TopViewRightClickListener(this));
		} catch (Exception e) {
			Log.e("TopView", "TopView init failed", e);
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width follows the parent's spec, but height is always exactly backgroundHeight px,
		// whatever the parent allows.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				backgroundHeight, MeasureSpec.EXACTLY));
	}

	/*
	 * 顶部标题文字大小
	 */
	public void seTtitleTextSize(int size) {
		// Like the other se* size setters, this takes px, converts through px2dip, and applies the
		// result as sp.
		titleView.setTextSize(BitmapCache.px2dip(getContext(), size));
	}

	public void seRightTextSize(int size) {
		rightButton.setTextSize(BitmapCache.px2dip(getContext(), size));
	}

	public void seLeftTextSize(int size) {
		leftButton.setTextSize(BitmapCache.px2dip(getContext(), size));
	}


	/**
	 * 设置Prompt TextView文字
	 */
	public void setLeftPrompt(String text) {
		leftPromptView.setText(text);
	}

	/**
	 * 设置Prompt TextView 文字最小单位
	 */
	public void setMinTextSize(int size) {
		// Takes px and converts through px2dip, while the constructor's default of 11 goes through
		// dip2px.
		leftPromptView.setMinTextSize(BitmapCache.px2dip(getContext(), size));
	}

	/**
	 * 设置Prompt TextView 文字行数
	 */
	public void setLines(int lines) {
		leftPromptView.setLines(lines);
	}

	/**
	 * 设置Prompt TextView 是否显示
	 */
	public void setLeftPromptVisible(int visibility) {
		leftPromptView.setVisibility(visibility);
	}

	/**
	 * 设置顶部按钮默认监听
	 * 
	 * @param listener
	 */
	public void setDefaultClickListener(TopViewDefaultClickCallback listener) {
		this.defaultClickListener = listener;
	}

	/**
	 * 设置顶部点击按钮处理事件
	 */

	public void setOnTopViewClickListener(TopViewClickHandler handler) {
		topViewClickListener = handler;
	}

	public void setLeftBackground(int leftGroundId) {
		// Loads the image by resource id through BitmapCache on each call.
		leftButton
				.setBackgroundDrawable(new BitmapDrawable(
						getContext().getResources(), BitmapCache
								.getSoftBitmap(getContext(), leftGroundId)
								.get()));
	}

	public void setRightBackground(int rightGroundId) {
		rightButton.setBackgroundDrawable(new BitmapDrawable(getContext()
				.getResources(), BitmapCache.getSoftBitmap(getContext(),
				rightGroundId).get()));
	}

	public void setLeftTextColor(int color) {
		leftButton.setTextColor(color);
	}

	public void setRightTextColor(int color) {
		rightButton.setTextColor(color);
	}

	public void setTitleTextColor(int color) {
		titleView.setTextColor(color);
	}

	public void setLeftText(String text) {
		leftButton.setText(text);
	}

	public void setRightText(String text) {
		rightButton.setText(text);
	}

	public void setTitile(String title) {
		titleView.setText(title);
	}

}
