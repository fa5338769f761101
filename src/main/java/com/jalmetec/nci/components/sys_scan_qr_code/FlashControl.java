/*
 * Holds the one camera used for scanning, created by init and reached through get. The calls other
 * than opening and closing do nothing while camera is null, and the preview, frame and focus calls
 * also need the preview to be running. requestPreviewFrame sends the next frame once to the given
 * handler, and requestAutoFocus gives its handler and message to autoFocusHandler. getFramingRect
 * and buildLuminanceSource use the same centred 5/8 square, one in screen pixels and the other in
 * frame pixels.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * 相机管理：打开/关闭相机、预览、取景框、闪光灯，并把预览帧交给解码线程
 */
public final class FlashControl implements Camera.PreviewCallback {

	private static FlashControl flashControl;

	private final Context context;
	private final AutoFocusHandler autoFocusHandler = new AutoFocusHandler();
	private Camera camera;
	private Camera.Size previewSize;
	private Rect framingRect;
	private boolean previewing;
	private Handler previewHandler;
	private int previewMessage;

	private FlashControl(Context context) {
		this.context = context;
	}

	public static void init(Context context) {
		if (flashControl == null) {
			// Only the application context is kept; get returns null until this has run.
			flashControl = new FlashControl(context.getApplicationContext());
		}
	}

	public static FlashControl get() {
		return flashControl;
	}

	/** Opens the camera onto the surface; a RuntimeException when the camera may not be used. */
	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("no camera");
			}
			camera.setPreviewDisplay(holder);
			// Read once per open; onPreviewFrame sends these sizes with every frame.
			previewSize = camera.getParameters().getPreviewSize();
		}
	}

	public void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
			framingRect = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			// Clearing the callback and both handlers keeps a late frame or focus result from
			// reaching a stopped session.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewHandler = null;
			autoFocusHandler.setHandler(null, 0);
			previewing = false;
		}
	}

	/** The next preview frame goes to handler as message (width, height, frame bytes). */
	public void requestPreviewFrame(Handler handler, int message) {
		if (camera != null && previewing) {
			previewHandler = handler;
			previewMessage = message;
			camera.setOneShotPreviewCallback(this);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		if (previewHandler != null) {
			previewHandler.obtainMessage(previewMessage, previewSize.width, previewSize.height, data).sendToTarget();
			// This is one-shot: each request yields at most one message, so another request is
			// needed for the next frame.
			previewHandler = null;
		}
	}

	public void requestAutoFocus(Handler handler, int message) {
		if (camera != null && previewing) {
			autoFocusHandler.setHandler(handler, message);
			camera.autoFocus(autoFocusHandler);
		}
	}

	public void turnOn() {
		setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
	}

	public void turnOff() {
		setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
	}

	private void setFlashMode(String mode) {
		if (camera != null) {
			Camera.Parameters parameters = camera.getParameters();
			parameters.setFlashMode(mode);
			camera.setParameters(parameters);
		}
	}

	/** The viewfinder on the screen: a centred square of 5/8 of the shorter side; null with no camera. */
	public Rect getFramingRect() {
		if (camera == null) {
			return null;
		}
		if (framingRect == null) {
			int width = context.getResources().getDisplayMetrics().widthPixels;
			int height = context.getResources().getDisplayMetrics().heightPixels;
			// For example, a 1080 x 1920 screen gives side 675, left 202 and top 622.
			int side = Math.min(width, height) * 5 / 8;
			int left = (width - side) / 2;
			int top = (height - side) / 2;
			framingRect = new Rect(left, top, left + side, top + side);
		}
		return framingRect;
	}

	/** The part of a preview frame under the viewfinder: the same centred square of the frame. */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		// For example, a 1280 x 720 frame gives side 450 at offset 415, 135.
		int side = Math.min(width, height) * 5 / 8;
		return new PlanarYUVLuminanceSource(data, width, height, (width - side) / 2, (height - side) / 2, side, side,
				false);
	}
}
