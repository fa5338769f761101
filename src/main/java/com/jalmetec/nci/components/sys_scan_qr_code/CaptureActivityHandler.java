/*
 * Runs one scan session on the thread that creates it. The constructor starts DecodeThread and the
 * camera preview, then requests the first frame, and the decode outcome comes back here as
 * DECODE_SUCCEEDED or DECODE_FAILED. A failure requests the next frame for the decode thread, so
 * frames are decoded one at a time, while a success hands the result to the fragment and ends the
 * loop. state gates the auto-focus loop, which repeats only while it is PREVIEW.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * 扫描流程：启动解码线程和预览，把预览帧送去解码，成功时交给 QRCode_Scan_Fragment.handleDecode，
 * 失败时再取下一帧
 */
final class CaptureActivityHandler extends Handler {

	static final int AUTO_FOCUS = 1;
	static final int DECODE = 2;
	static final int DECODE_SUCCEEDED = 3;
	static final int DECODE_FAILED = 4;
	static final int QUIT = 5;

	private final QRCode_Scan_Fragment fragment;
	private final DecodeThread decodeThread;
	private ScanState state;

	CaptureActivityHandler(QRCode_Scan_Fragment fragment, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		this.fragment = fragment;
		decodeThread = new DecodeThread(fragment, decodeFormats, characterSet,
				new ViewfinderResultPointCallback(fragment.getViewfinderView()));
		decodeThread.start();
		// SUCCESS here is not a decode result; it only lets restartPreviewAndDecode pass its
		// check.
		state = ScanState.SUCCESS;
		FlashControl.get().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case AUTO_FOCUS:
			// focus again while scanning
			if (state == ScanState.PREVIEW) {
				FlashControl.get().requestAutoFocus(this, AUTO_FOCUS);
			}
			break;
		case DECODE_SUCCEEDED:
			state = ScanState.SUCCESS;
			fragment.handleDecode((Result) message.obj,
					message.getData() == null ? null : (Bitmap) message.getData().getParcelable("barcode_bitmap"));
			break;
		case DECODE_FAILED:
			state = ScanState.PREVIEW;
			FlashControl.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
			break;
		}
	}

	void quitSynchronously() {
		state = ScanState.DONE;
		FlashControl.get().stopPreview();
		// DecodeHandler quits its looper on QUIT, and the join then waits at most 500 ms for the
		// thread to end.
		Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
		try {
			decodeThread.join(500);
		} catch (InterruptedException e) {
			// continue
		}
		// Drops results the decode thread has already posted, so handleDecode is not called after
		// quitting.
		removeMessages(DECODE_SUCCEEDED);
		removeMessages(DECODE_FAILED);
	}

	private void restartPreviewAndDecode() {
		if (state == ScanState.SUCCESS) {
			state = ScanState.PREVIEW;
			FlashControl.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
			FlashControl.get().requestAutoFocus(this, AUTO_FOCUS);
			fragment.drawViewfinder();
		}
	}
}
