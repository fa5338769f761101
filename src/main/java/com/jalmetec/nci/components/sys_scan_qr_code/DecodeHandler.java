/*
 * Turns a preview frame into a decode outcome on the decode thread. A DECODE message carries the
 * frame bytes, width and height; the centred viewfinder square is cut out and decoded, and the
 * outcome goes back to the fragment's handler as DECODE_SUCCEEDED with a thumbnail, or as
 * DECODE_FAILED. QUIT stops this thread's looper.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

/**
 * Decodes preview frames on DecodeThread's looper and reports each result to the fragment's
 * CaptureActivityHandler.
 */
final class DecodeHandler extends Handler {

	private final QRCode_Scan_Fragment fragment;
	private final MultiFormatReader reader = new MultiFormatReader();

	DecodeHandler(QRCode_Scan_Fragment fragment, Hashtable<DecodeHintType, Object> hints) {
		reader.setHints(hints);
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case CaptureActivityHandler.DECODE:
			decode((byte[]) message.obj, message.arg1, message.arg2);
			break;
		case CaptureActivityHandler.QUIT:
			// Stops the current thread's looper, so messages still queued are not handled.
			Looper.myLooper().quit();
			break;
		}
	}

	private void decode(byte[] data, int width, int height) {
		PlanarYUVLuminanceSource source = FlashControl.get().buildLuminanceSource(data, width, height);
		Result result = null;
		try {
			result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (ReaderException e) {
			// no code in this frame
		} finally {
			// Resetting in finally clears the reader's state after every frame, whether or not a
			// code was found.
			reader.reset();
		}
		Handler handler = fragment.getHandler();
		// With no handler to report to, the result is dropped.
		if (handler == null) {
			return;
		}
		if (result != null) {
			Message message = Message.obtain(handler, CaptureActivityHandler.DECODE_SUCCEEDED, result);
			Bundle bundle = new Bundle();
			// CaptureActivityHandler reads the thumbnail of the cropped square under this same
			// key.
			bundle.putParcelable("barcode_bitmap", Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
					source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
			message.setData(bundle);
			message.sendToTarget();
		} else {
			Message.obtain(handler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
		}
	}
}
