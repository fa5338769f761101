/*
 * Receives the loan query reply for LoanInforFragment. On success it decodes the raw reply text
 * and passes it to the fragment's handleResponse. On failure it stores a new error dialog in the
 * fragment's dialog field and shows it; confirming that dialog finishes the host activity.
 */
package com.jalmetec.nci.components.dkxx_loaninfor;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class LoanQueryCallback extends RequestCallback {
  final LoanInforFragment fragment;

  LoanQueryCallback(LoanInforFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(com.lidroid.xutils.exception.HttpException exception, String message) {
    // The base class handling runs first; the new dialog then replaces any dialog the fragment's
    // field held before.
    super.onFailure(exception, message);
    fragment.dialog = new MessageDialog(fragment.hostActivity, 1,
        "确定", null, new ErrorDialogClickListener(LoanQueryCallback.this), null,
        "提示", fragment.getResources().getString(R.string.network_connect_error));
    fragment.dialog.show();
  }

  @Override
  public void onSuccess(ResponseInfo responseInfo) {
    super.onSuccess(responseInfo);
    try {
      // The raw reply is decoded before parsing. A decode error shows the network error dialog
      // and the fragment is not called.
      String result = ResponseDecoder.decode(responseInfo.result.toString());
      System.out.println("result--->" + result);

      // 处理返回的结果
      fragment.handleResponse(result);

    } catch (Exception e) {
      e.printStackTrace();
      // Uses the same network error message as onFailure, so a reply that cannot be processed
      // looks like a connection error to the user.
      fragment.dialog = new MessageDialog(fragment.hostActivity, 1,
          "确定", null, new ErrorDialogClickListener(LoanQueryCallback.this), null,
          "提示", fragment.getResources().getString(R.string.network_connect_error));
      fragment.dialog.show();
    }

  }
}
