/*
 * Places its children evenly around a circle and turns them as the finger drags. startAngle is the
 * angle of the first child. rotateButtons changes it and requests a layout, and onLayout
 * recomputes every child's position and stores its angle on each CircleImageView.
 * rotateViewToCenter reads that angle to bring a tapped item to the top. onTouchEvent turns the
 * circle on drag and passes each event to the gesture detector. On release it either centres the
 * tapped view or posts a FlingRunnable.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Items (CircleImageView) on a circle that the finger turns. The item at the top is the
 * selected one: a turn settles an item there (snapEnabled), a fling spins on (FlingRunnable),
 * and a tap on an item turns it to the top. A tap in the middle goes to the centre listener.
 */
public class CircleLayout extends ViewGroup {

	/**
	 * Angles are screen degrees with y pointing down, so 270 is straight above the centre and
	 * angles grow clockwise.
	 */
	private static final float FIRST_CHILD_POSITION = 270;

	OnItemClickListener onItemClickListener;
	OnItemSelectedListener onItemSelectedListener;
	OnCenterClickListener onCenterClickListener;

	/**
	 * The pressed item and its index; cleared on ACTION_UP after the item is turned to the top.
	 */
	int tappedIndex = -1;
	View tappedView;
	int width;
	int height;
	int centerWidth;
	int centerHeight;
	/**
	 * The last selection passed through rotateViewToCenter, so the same index is not reported
	 * twice in a row.
	 */
	int previousIndex = -1;
	boolean selectionLocked;
	boolean flingEnabled = true;
	boolean isRotating = true;
	boolean snapEnabled = true;
	/**
	 * Indexed by quadrant (1 to 4); slot 0 is unused.
	 */
	boolean[] touchedQuadrants = new boolean[5];
	float currentAngle;
	float startAngle = FIRST_CHILD_POSITION;
	int selectedPosition;

	private final GestureDetector gestureDetector;
	private double touchAngle;

	public CircleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new CircleGestureListener(this));
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	public void setOnCenterClickListener(OnCenterClickListener listener) {
		onCenterClickListener = listener;
	}

	public View getSelectedItem() {
		return getChildAt(selectedPosition);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The smaller side makes a square, and if one spec gives 0 the larger side is used. For
		// example, 600 by 800 gives 600, with children at most 120.
		int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		if (size == 0) {
			size = Math.max(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		}
		int childSpec = MeasureSpec.makeMeasureSpec(size / 5, MeasureSpec.AT_MOST);
		measureChildren(childSpec, childSpec);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		width = r - l;
		height = b - t;
		int count = getChildCount();
		if (count == 0) {
			return;
		}
		centerWidth = width / 4;
		centerHeight = height / 4;
		// 70% of half the smaller side, measured from the centre to each child's centre.
		float radius = Math.min(width, height) / 2f * 0.7f;
		float step = 360f / count;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			// With 4 children and startAngle 270 the angles are 270, 0, 90 and 180: top, right,
			// bottom, left.
			float angle = (startAngle + i * step) % 360;
			if (child instanceof CircleImageView) {
				((CircleImageView) child).angle = angle;
			}
			int x = (int) (width / 2 + radius * Math.cos(Math.toRadians(angle)));
			int y = (int) (height / 2 + radius * Math.sin(Math.toRadians(angle)));
			int cw = child.getMeasuredWidth();
			int ch = child.getMeasuredHeight();
			// The child is centred on (x, y) at its measured size.
			child.layout(x - cw / 2, y - ch / 2, x + cw / 2, y + ch / 2);
		}
	}

	/** The child under (x, y), or -1. */
	static int findChildIndex(CircleLayout layout, float x, float y) {
		for (int i = 0; i < layout.getChildCount(); i++) {
			View child = layout.getChildAt(i);
			// Edges count as inside, and where bounds overlap the first child in index order wins.
			if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
				return i;
			}
		}
		return -1;
	}

	/** The quadrant (1 to 4, counter-clockwise from upper right) of a point relative to the centre. */
	static int quadrant(double x, double y) {
		if (x >= 0) {
			return y >= 0 ? 1 : 4;
		}
		return y >= 0 ? 2 : 3;
	}

	/** Turns every item by degrees (clockwise on screen). */
	void rotateButtons(float degrees) {
		// degrees % 360 lies in (-360, 360), so adding 360 keeps the sum positive before the final
		// modulo. For example, 270 with -300 gives 330.
		startAngle = (startAngle + degrees % 360 + 360) % 360;
		currentAngle = startAngle;
		selectedPosition = nearestToTop();
		requestLayout();
	}

	/** Turns the given item to the top and reports it as selected. */
	static void rotateViewToCenter(CircleLayout layout, CircleImageView view, boolean fromRunnable) {
		float delta = FIRST_CHILD_POSITION - view.angle;
		// Takes the shorter way round. An item at 0 (right) gives 270, which becomes -90: a
		// quarter turn counter-clockwise.
		if (delta > 180) {
			delta -= 360;
		} else if (delta < -180) {
			delta += 360;
		}
		layout.rotateButtons(delta);
		// Set again after rotateButtons so the selection is exactly this view, not whatever
		// rounding in nearestToTop picked.
		layout.selectedPosition = layout.indexOfChild(view);
		if (layout.previousIndex != layout.selectedPosition && !layout.selectionLocked
				&& layout.onItemSelectedListener != null) {
			layout.onItemSelectedListener.onItemSelected(view, layout.selectedPosition, view.getId(), view.getName());
		}
		layout.previousIndex = layout.selectedPosition;
	}

	private int nearestToTop() {
		int count = getChildCount();
		if (count == 0) {
			return 0;
		}
		float step = 360f / count;
		// Child i sits at startAngle + i*step, so the child nearest 270 has index (270 -
		// startAngle)/step, rounded. With 4 children and startAngle 300: (-30 % 360 + 360) % 360 =
		// 330, and 330/90 rounds to 4. Then 4 % 4 = 0, which is the child at 300.
		int index = Math.round(((FIRST_CHILD_POSITION - startAngle) % 360 + 360) % 360 / step);
		return index % count;
	}

	private double touchAngle(float x, float y) {
		// The result lies in (-180, 180], measured from the right of the centre and growing
		// clockwise on screen.
		return Math.toDegrees(Math.atan2(y - height / 2, x - width / 2));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		if (isRotating && event.getAction() == MotionEvent.ACTION_DOWN) {
			touchAngle = touchAngle(event.getX(), event.getY());
			for (int i = 0; i < touchedQuadrants.length; i++) {
				touchedQuadrants[i] = false;
			}
		} else if (isRotating && event.getAction() == MotionEvent.ACTION_MOVE) {
			double angle = touchAngle(event.getX(), event.getY());
			// A drag across the left side from 179 to -179 gives -358, which rotateButtons folds
			// to +2.
			rotateButtons((float) (angle - touchAngle));
			touchAngle = angle;
			// The y passed in is flipped (height/2 - y), so a positive value means above the
			// centre.
			touchedQuadrants[quadrant(event.getX() - width / 2, height - event.getY() - height / 2)] = true;
		}
		// The detector sees every event, including when rotation is off.
		boolean handled = gestureDetector.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (tappedView != null) {
				tappedView.setPressed(false);
				previousIndex = tappedIndex;
				if (tappedView instanceof CircleImageView) {
					rotateViewToCenter(this, (CircleImageView) tappedView, false);
				}
				tappedView = null;
			} else if (!handled && isRotating && snapEnabled && getChildCount() > 0) {
				// Posted so it runs after this touch event returns, and only for a release the
				// detector did not take.
				post(new FlingRunnable(this, 0));
			}
		}
		// Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
		// coming here.
		return true;
	}
}
