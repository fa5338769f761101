package com.jalmetec.nci.components.kfbd_customerbible;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Handler;
import android.widget.ImageView;

/**
 * 可缩放、可拖动的手册页：图片按矩阵显示，缩放和平移都作用在这个矩阵上
 */
public class ZoomImageView extends ImageView {

	/** Handler that ZoomAnimation and ScrollAnimation post their frames to. */
	Handler handler = new Handler();
	/** How far the running ScrollAnimation has already moved the page. */
	float scrollOffsetY;

	private final Matrix matrix = new Matrix();
	private final int imageWidth;
	private final int imageHeight;

	public ZoomImageView(Context context, int imageWidth, int imageHeight) {
		super(context);
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
		setScaleType(ScaleType.MATRIX);
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public int getImageHeight() {
		return imageHeight;
	}

	public float getScale() {
		float[] values = new float[9];
		matrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** The scale at which the whole page fits the screen. */
	public float getScaleRate() {
		return Math.min((float) ManualBibleActivity.screenWidth / imageWidth,
				(float) ManualBibleActivity.screenHeight / imageHeight);
	}

	/** Scales the page to scale about the point (centerX, centerY). */
	public void zoomTo(float scale, float centerX, float centerY) {
		float factor = scale / getScale();
		matrix.postScale(factor, factor, centerX, centerY);
		setImageMatrix(matrix);
	}

	/** The same, animated over durationMs. */
	public void zoomTo(float scale, float centerX, float centerY, float durationMs) {
		float from = getScale();
		handler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), from, (scale - from) / durationMs,
				centerX, centerY));
	}

	public void postTranslate(float dx, float dy) {
		matrix.postTranslate(dx, dy);
		setImageMatrix(matrix);
	}

	/** Moves the page by dy, animated over durationMs. */
	public void postTranslateDur(float dy, float durationMs) {
		scrollOffsetY = 0;
		handler.post(new ScrollAnimation(this, durationMs, System.currentTimeMillis(), dy / durationMs));
	}
}
