/*
 * Runs ZXing decoding on its own thread with a private Looper. The constructor builds the hint
 * table. run() creates a DecodeHandler on that Looper and opens a one-shot latch. getHandler()
 * waits on that latch, so the thread must be started before getHandler() is called or the caller
 * blocks.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * 解码线程，在自己的Looper上运行DecodeHandler
 */
final class DecodeThread extends Thread {

  private final QRCode_Scan_Fragment fragment;
  private final Hashtable<DecodeHintType, Object> hints;
  private Handler handler;
  private final CountDownLatch handlerReady;

  DecodeThread(QRCode_Scan_Fragment fragment,
               Vector<BarcodeFormat> decodeFormats,
               String characterSet,
               ResultPointCallback resultPointCallback) {

    this.fragment = fragment;
    handlerReady = new CountDownLatch(1);

    hints = new Hashtable<DecodeHintType, Object>(3);

    // 未指定格式时使用一维码、二维码和DataMatrix全部格式
    if (decodeFormats == null || decodeFormats.isEmpty()) {
        decodeFormats = new Vector<BarcodeFormat>();
        decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
        decodeFormats.addAll(DecodeFormats.QR_FORMATS);
        decodeFormats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
    }
    hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

    if (characterSet != null) {
      hints.put(DecodeHintType.CHARACTER_SET, characterSet);
    }
    // Hashtable rejects null values, so resultPointCallback must be non-null; characterSet is
    // simply skipped when null.
    hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);

  }

  Handler getHandler() {
    try {
      handlerReady.await();
    } catch (InterruptedException ie) {
    }
    return handler;
  }

  @Override
  public void run() {
    Looper.prepare();
    handler = new DecodeHandler(fragment, hints);
    // Counted down only after handler is assigned, so a normal return from await sees the assigned
    // handler.
    handlerReady.countDown();
    Looper.loop();
  }

}
