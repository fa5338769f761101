package com.jalmetec.nci.components.sys_scan_qr_code;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * This class is a callback we'll give to ZXing and it simply forwards those
 * callbacks back to our ViewfinderView.
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

  private final ViewfinderView viewfinder;

  public ViewfinderResultPointCallback(ViewfinderView viewfinder) {
    this.viewfinder = viewfinder;
  }

  /**
   * Every candidate point is forwarded unchanged. This class keeps no state beyond the viewfinder
   * reference.
   */
  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    viewfinder.addPossibleResultPoint(point);
  }

}
