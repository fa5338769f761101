/*
 * Places menu items evenly on a circle inside a square view and turns them as a finger drags.
 * onMeasure and onLayout position the children from startAngle, and dispatchTouchEvent changes
 * startAngle on each move and calls requestLayout. On release, a fast drag posts an
 * InertiaRunnable and a drag past CLICK_ANGLE is kept from the children, so only a near-still tap
 * clicks an item.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;

/**
 * 圆形菜单：菜单项均匀排在圆周上，可拖动旋转（松手后按速度惯性滚动），中心可放一个子视图
 * (id_circle_menu_item_center)
 */
public class CircleMenuLayout extends ViewGroup {

	/** 拖动超过这个角度就不再当作点击 */
	private static final float CLICK_ANGLE = 3;
	/** 松手时每秒转过的角度超过它就惯性滚动 */
	private static final float FLING_SPEED = 300;

	OnMenuItemClickListener onMenuItemClickListener;
	boolean isFling;
	/** 第一个菜单项所在的角度（度） */
	double startAngle = 0;

	private int itemCount;
	private float lastX;
	private float lastY;
	private float movedAngle;
	private long downTime;
	private InertiaRunnable inertia;

	public CircleMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		onMenuItemClickListener = listener;
	}

	/** 按图标和文字各建一个菜单项，第 i 项的点击以位置 i 交给监听器 */
	public void setMenuItemIconsAndTexts(int[] icons, String[] texts) {
		// A missing icon or text leaves that part of the item as inflated; for example, 8 icons
		// and 6 texts give 8 items, and the last 2 have no text.
		itemCount = Math.max(icons.length, texts.length);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < itemCount; i++) {
			View item = inflater.inflate(R.layout.sys_scan_qrcode_eightbutton_fragment_circle_menu_item, this, false);
			if (i < icons.length) {
				((ImageView) item.findViewById(R.id.id_circle_menu_item_image)).setImageResource(icons[i]);
			}
			if (i < texts.length) {
				((TextView) item.findViewById(R.id.id_circle_menu_item_text)).setText(texts[i]);
			}
			item.setOnClickListener(new ItemClickListener(this, i));
			addView(item);
		}
		View center = findViewById(R.id.id_circle_menu_item_center);
		if (center != null) {
			center.setOnClickListener(new CenterItemClickListener(this));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// A height of 0 falls back to the width. For example, 800 x 1200 gives an 800 square with
		// 200-pixel items, and the centre view gets the same size.
		int side = Math.min(width, height > 0 ? height : width);
		setMeasuredDimension(side, side);
		int itemSide = MeasureSpec.makeMeasureSpec(side / 4, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(itemSide, itemSide);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int side = getMeasuredWidth();
		int itemSide = side / 4;
		float distance = side / 2f - itemSide / 2f;
		double angle = startAngle;
		// The centre view does not advance the angle, so step divides the circle among the menu
		// items only. With 4 items and startAngle 0, the items land right, below, left and above,
		// because screen y grows downward.
		double step = itemCount == 0 ? 0 : 360.0 / itemCount;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int left;
			int top;
			if (child.getId() == R.id.id_circle_menu_item_center) {
				left = top = (side - itemSide) / 2;
			} else {
				angle %= 360;
				left = (int) (side / 2f + distance * Math.cos(Math.toRadians(angle)) - itemSide / 2f);
				top = (int) (side / 2f + distance * Math.sin(Math.toRadians(angle)) - itemSide / 2f);
				angle += step;
			}
			child.layout(left, top, left + itemSide, top + itemSide);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = x;
			lastY = y;
			downTime = System.currentTimeMillis();
			movedAngle = 0;
			// Returning without the super call keeps this touch from the children, so stopping a
			// spin never clicks an item.
			if (isFling) {
				// a touch stops the spin
				removeCallbacks(inertia);
				isFling = false;
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float change = angleOf(x, y) - angleOf(lastX, lastY);
			// angleOf jumps between 359 and 0, so the change is taken the short way round: moving
			// from 359 to 1 gives -358, which becomes +2.
			if (change > 180) {
				change -= 360;
			} else if (change < -180) {
				change += 360;
			}
			startAngle += change;
			movedAngle += change;
			requestLayout();
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
			// This is degrees per second over the whole touch, with at least 1 ms so there is no
			// division by zero. For example, 60 degrees in 150 ms gives 400, which is above
			// FLING_SPEED.
			float perSecond = movedAngle * 1000 / Math.max(1, System.currentTimeMillis() - downTime);
			if (Math.abs(perSecond) > FLING_SPEED && !isFling) {
				post(inertia = new InertiaRunnable(this, perSecond));
				return true;
			}
			if (Math.abs(movedAngle) > CLICK_ANGLE) {
				return true;
			}
			break;
		}
		super.dispatchTouchEvent(event);
		return true;
	}

	/** 点 (x, y) 相对圆心的角度（度，0..360，顺时针） */
	private float angleOf(float x, float y) {
		double degrees = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
		return (float) (degrees < 0 ? degrees + 360 : degrees);
	}
}
