/*
 * A FrameLayout drags a FloatBtn together with a CircleTextview badge pinned to the button's
 * top-right corner. The XML children must come in that order, button first and badge second,
 * because onFinishInflate casts them by index. The owner drives dragging with down, move and up.
 * These follow FloatBtn's steps but use the AppConfig screen size and the child sizes read in
 * onLayout.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.jalmetec.nci.framework.AppConfig;

public class GroupFloatbtnCircleTextView extends FrameLayout {

	float moveDx;
	float moveDy;
	float downOffsetX;
	float downOffsetY;
	float rawDownX;
	float rawDownY;
	public int screenHeight;
	public int screenWidth;
	public boolean isDragging;
	public boolean isClicked;
	private int buttonWidth;
	private int buttonHeight;
	private int badgeWidth;
	private int badgeHeight;
	private FloatBtn floatButton;
	public CircleTextview badgeView;

	private int shadowOffset = 10;
	private int bottomMargin = AppConfig.screenHeight / 8;
	/**
	 * With a 1920 px screen height, up keeps the group below y 160 and above y 1680.
	 */
	private int topMargin = AppConfig.screenHeight / 12;

	public GroupFloatbtnCircleTextView(Context context) {
		super(context);
		init();
	}

	public GroupFloatbtnCircleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public GroupFloatbtnCircleTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		screenWidth = AppConfig.screenWidth;
		screenHeight = AppConfig.screenHeight;

	}

	/** 点中返回 */
	public void down(MotionEvent event) {
		rawDownX = event.getRawX();
		rawDownY = event.getRawY();
		downOffsetX = event.getX();
		downOffsetY = event.getY();
		isDragging = true;
	}

	/** 移动过程中触发方法 */
	public void move(MotionEvent event) {
		moveDx = event.getX() - downOffsetX;
		moveDy = event.getY() - downOffsetY;
		Log.i("tag", "distanceX" + moveDx + "distanceY" + moveDy);

		Log.i("tag", "getleft()=" + getLeft() + "   " + "this.getTop()"
				+ getTop());
		layout(getLeft() + (int) moveDx, getTop() + (int) moveDy, getLeft()
				+ (int) moveDx + buttonWidth + shadowOffset, getTop()
				+ (int) moveDy + buttonHeight + shadowOffset);
	}

	@Override
	protected void onFinishInflate() {

		super.onFinishInflate();
		floatButton = ((FloatBtn) getChildAt(0));
		// Forces the button to a square one eighth of the AppConfig screen width wide.
		floatButton.setLayoutParams(new FrameLayout.LayoutParams(
				AppConfig.screenWidth / 8, AppConfig.screenWidth / 8));
		badgeView = ((CircleTextview) getChildAt(1));

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {

		super.onLayout(changed, left, top, right, bottom);
		Log.i("tag", "left=" + left + "top=" + top + "right=" + right
				+ "bottom=" + bottom);

		// Sizes are read again on every layout pass, and move and up size the group from them.
		buttonWidth = floatButton.getWidth();
		buttonHeight = floatButton.getHeight();
		badgeWidth = badgeView.getWidth();
		badgeHeight = badgeView.getHeight();

		// Right-aligns the badge at the top of the button: a 135 px button and a 40 px badge put
		// the badge at x 95 to 135, y 0 to 40.
		badgeView.layout(buttonWidth - badgeWidth, 0, buttonWidth, badgeHeight);
		badgeView.setGravity(Gravity.CENTER);

	}

	/** 手指抬起 */
	public void up(MotionEvent event) {
		// Lays the group out at its dragged spot with the button's size. Each check below lays it
		// out again, pinned to any edge or margin it crossed.
		layout(getLeft() + (int) moveDx, getTop() + (int) moveDy, getLeft()
				+ (int) moveDx + buttonWidth, getTop() + (int) moveDy
				+ buttonHeight);
		// 左边界控制
		if (getLeft() + (int) moveDx < 0) {
			layout(0, getTop() + (int) moveDy, buttonWidth, getTop()
					+ (int) moveDy + buttonHeight);
		}
		// 右边界控制
		if (getLeft() + (int) moveDx + buttonWidth > screenWidth) {
			layout(screenWidth - buttonWidth, getTop() + (int) moveDy,
					screenWidth, getTop() + (int) moveDy + buttonHeight);
		}
		// 上边界控制
		if (getTop() + (int) moveDy < topMargin) {
			layout(getLeft() + (int) moveDx, topMargin, getLeft()
					+ (int) moveDx + buttonWidth, topMargin + buttonHeight);
		}
		// 下边界控制
		if (getTop() + (int) moveDy + getHeight() > screenHeight - bottomMargin) {
			layout(getLeft() + (int) moveDx, screenHeight - getHeight()
					- bottomMargin, getLeft() + (int) moveDx + buttonWidth,
					screenHeight - bottomMargin);
		}

		// As in FloatBtn, more than 5 px of travel on either axis sets isClicked to true.
		if (Math.abs(event.getRawX() - rawDownX) > 5
				|| Math.abs(event.getRawY() - rawDownY) > 5) {
			isClicked = true;
		} else {
			isClicked = false;
		}
		downOffsetX = 0;
		downOffsetY = 0;
		isDragging = false;
	}
}
