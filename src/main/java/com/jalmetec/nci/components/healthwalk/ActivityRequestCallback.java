/*
 * Receives the HTTP reply for the activity, decodes the body with ResponseDecoder and passes the
 * decoded text to the activity's handleResponse; failures go straight to the RequestCallback base
 * class.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class ActivityRequestCallback extends RequestCallback {

  final Healthwalk_Activity owner;


  ActivityRequestCallback(Healthwalk_Activity owner, FragmentActivity context) {
    super(context);
    this.owner = owner;
  }

  @Override
  public void onFailure(HttpException e, String s) {
    super.onFailure(e, s);
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    super.onSuccess(responseInfo);
    String responseText = null;
    // If decoding throws, responseText stays null and handleResponse is still called with null, so
    // that method has to accept a null argument.
    try {
      responseText = ResponseDecoder.decode(responseInfo.result.toString());
      Log.e("请求成功", responseText);
    } catch (Exception e) {
      e.printStackTrace();
    }
    owner.handleResponse(responseText);
  }
}
