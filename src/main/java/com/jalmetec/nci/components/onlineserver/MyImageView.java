/*
 * An ImageView with a touch listener pans and zooms the image through a transform matrix.
 * setupView takes the bitmap from the current drawable, centres it and attaches
 * ImageTouchListener. spacing and midPoint measure two-finger gestures. restoreScale limits the
 * zoom and then calls center, which centres the image on the display or closes gaps at its edges.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MyImageView extends ImageView {
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	private DisplayMetrics displayMetrics;
	Bitmap bitmap = null;
	float minScale = 1f;
	/**
	 * restoreScale clamps the zoom only when this is 2.
	 */
	int touchMode = 0;

	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float currentScale = 1f;
	boolean isScaled = false;
	long lastClickTime = 0;
	long lastTapTime = 0;

	public MyImageView(Context context) {
		super(context);
		setupView();
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupView();
	}

	ImageClickListener imageClickListener;

	public void setOnClickImagViewListener(ImageClickListener listener) {
		imageClickListener = listener;
	}

	public void setupView() {

		displayMetrics = getContext().getResources().getDisplayMetrics();

		BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable();

		if (bitmapDrawable != null) {
			bitmap = bitmapDrawable.getBitmap();
		}

		setImageBitmap(bitmap);
		setScaleType(ScaleType.CENTER);

		if (bitmap != null) {
			center(true, true);
		}

		setOnTouchListener(new ImageTouchListener(this));

	}

	final float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		// The distance between the first two pointers, so it needs two pointers down; (0,0) and
		// (30,40) give 50.
		return (float) Math.sqrt(x * x + y * y);
	}

	final void restoreScale() {
		float[] matrixValue = new float[9];
		// Index 0 of the values is the x scale.
		matrix.getValues(matrixValue);
		if (touchMode == 2) {
			if (matrixValue[0] < minScale) {
				// Below the minimum, the matrix becomes a plain scale with no shift, and center
				// then places it. Above 15, the zoom reverts to savedMatrix.
				matrix.setScale(minScale, minScale);
			}
			if (matrixValue[0] > 15) {
				matrix.set(savedMatrix);
			}
		}
		center(true, true);
	}

	void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	protected void center(boolean horizontal, boolean vertical) {

		Matrix m = new Matrix();
		m.set(matrix);

		Bitmap bitmap = this.drawableToBitmap(this.getDrawable());

		// Mapping the bitmap's bounds through a copy gives the image's on-screen rectangle without
		// touching the matrix.
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

		m.mapRect(rect);

		float height = rect.height();
		float width = rect.width();

		float dhY = 0;
		float dwX = 0;

		if (vertical) {

			int screenH = displayMetrics.heightPixels;

			if (height < screenH) {
				// An image shorter than the display is centred: height 1000 at top 100 on a 1920
				// px display shifts by 360, to top 460. A taller image only closes a gap at the
				// top or bottom.
				dhY = (screenH - height) / 2 - rect.top;
			} else if (rect.top > 0) {
				dhY = -rect.top;
			} else if (rect.bottom < screenH) {
				dhY = screenH - rect.bottom;
			}

		}

		if (horizontal) {
			int screenW = displayMetrics.widthPixels;

			if (width < screenW) {
				dwX = (screenW - width) / 2 - rect.left;
			} else if (rect.left > 0) {
				dwX = -rect.left;
			} else if (rect.right < screenW) {
				dwX = screenW - rect.right;
			}
		}

		matrix.postTranslate(dwX, dhY);
	}

	public Bitmap drawableToBitmap(Drawable drawable) {

		Bitmap bitmap;

		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			// Any other drawable is drawn into a new ARGB bitmap at its intrinsic size.
			bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),

			drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmap);

			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

			drawable.draw(canvas);
		}

		return bitmap;
	}

}
