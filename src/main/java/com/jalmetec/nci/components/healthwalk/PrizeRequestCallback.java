/*
 * Handles the reply to a prize submission: it calls canclDialog, decodes the body and hands the
 * text to the fragment's handleSubmitResult.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class PrizeRequestCallback extends RequestCallback {

  final HealthwalkPrizeFragment owner;
  private String responseText;


  PrizeRequestCallback(HealthwalkPrizeFragment owner, FragmentActivity context) {
    super(context);
    this.owner = owner;
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    super.onSuccess(responseInfo);
    // canclDialog runs before decoding, so it also runs when decoding fails and the handler is
    // skipped.
    canclDialog();
    try {
      responseText = ResponseDecoder.decode(responseInfo.result.toString());
      Log.e("请求成功", responseText);
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    // Runs only when decoding succeeded.
    owner.handleSubmitResult(responseText);
  }

}
