/*
 * Slides a view vertically by its full height. An entering view (turnIn) moves from a full-height
 * offset to 0, while a leaving view moves from 0 to a full-height offset, and turnUp sets the sign
 * of the offset.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 纵向滚动动画
 *
 */
class VerticalScrollAnimation extends Animation {
	
	final AutoVerticalScrollTextView view;
	
	private float pivotX;
	private float pivotY;
	private Camera camera;
	private final boolean turnIn;
	private final boolean turnUp;

	public VerticalScrollAnimation(AutoVerticalScrollTextView view, boolean turnIn, boolean turnUp) {
		this.view = view;
		this.turnUp = turnUp;
		this.turnIn = turnIn;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		final float pivotX = this.pivotX;
		final float pivotY = this.pivotY;
		final Camera camera = this.camera;

		// turnUp gives +1 and otherwise -1, which flips the direction of the offset.
		final int direction = this.turnUp ? 1 : -1;

		final Matrix matrix = t.getMatrix();

		camera.save();
		if (turnIn) {
			// Example: height 40, turnUp and entering at time 0.25 give 40 * (0.25 - 1) = -30,
			// which reaches 0 at time 1.
			camera.translate(0, direction * this.pivotY * (interpolatedTime - 1), 0);
		} else {
			camera.translate(0, direction * this.pivotY * interpolatedTime, 0);
		}
		camera.getMatrix(matrix);
		camera.restore();

		matrix.preTranslate(-pivotX, -pivotY);
		matrix.postTranslate(pivotX, pivotY);
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		this.camera = new Camera();
		// The pivots are the view's size at the moment the animation starts, so the view must
		// already be laid out.
		this.pivotY = view.getHeight();
		this.pivotX = view.getWidth();
	}
}
