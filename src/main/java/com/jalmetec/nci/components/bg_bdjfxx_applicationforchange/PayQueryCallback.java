/*
 * Handles the reply to ChangeInfor's renewalPayQuery request. A transport failure or an
 * undecodable response shows a server-error dialog whose button pops the back stack. Otherwise the
 * ResultCode in the decoded JSON picks the path. "0" copies PolicyDetail into the fragment's
 * policyInfo and calls init to build the form. "99" shows nothing from here. Any other code shows
 * ResultMsg in a dialog that also pops the back stack.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;

class PayQueryCallback extends RequestCallback
{
  final ChangeInfor fragment;

  PayQueryCallback(ChangeInfor fragment, FragmentActivity activity)
  {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(com.lidroid.xutils.exception.HttpException exception, String strMsg) {
    super.onFailure(exception, strMsg);
    // Stored on the fragment so that its dismiss listener can close it.
    this.fragment.alertDialog = new MessageDialog(this.fragment.hostActivity, 1, "确定", null, new ErrorDismissListener(this), null, "提示", this.fragment.getResources().getString(R.string.servererror));
    this.fragment.alertDialog.show();
  }

  @Override
  public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo)
  {
    super.onSuccess(responseInfo);
    String rs = null;
    try
    {
      // If decoding throws, rs stays null and an error dialog is shown instead.
      rs = ResponseDecoder.decode(responseInfo.result.toString());
      Log.e("请求成功", rs);
    } catch (Exception e) {
      e.printStackTrace();
      this.fragment.alertDialog = new MessageDialog(this.fragment.hostActivity, 1, "确定", null, new ErrorDismissListener(this), null, "提示", this.fragment.getResources().getString(R.string.servererror));
      this.fragment.alertDialog.show();
    }
    // After a decoding failure rs is still null, so parsing is skipped and only the error dialog
    // remains.
    if (rs != null) {
      JSONObject root = JSON.parseObject(rs);
      String resultMsg = (String)root.get("ResultMsg");

      String resultCode = (String)root.get("ResultCode");
      JSONObject policyDetail = (JSONObject)root.get("PolicyDetail");
      if ("0".equals(resultCode)) {
        // A new map replaces any earlier one. contNo and riskName come from the fragment and the
        // rest from PolicyDetail; init and NextClickListener look these keys up by name.
        this.fragment.policyInfo = new HashMap();
        this.fragment.policyInfo.put("contNo", this.fragment.contractNo);
        this.fragment.policyInfo.put("riskName", this.fragment.riskName);
        this.fragment.policyInfo.put("bankAccName", policyDetail.getString("bankAccName"));
        this.fragment.policyInfo.put("bankAccounts", policyDetail.getString("bankAccounts"));
        this.fragment.policyInfo.put("bankCode", policyDetail.getString("bankCode"));
        this.fragment.policyInfo.put("bankName", policyDetail.getString("bankName"));
        this.fragment.policyInfo.put("payLocation", policyDetail.getString("payLocation"));
        this.fragment.policyInfo.put("appMobile", policyDetail.getString("appMobile"));
        // Must come after policyInfo is filled, since init reads the map straight away.
        this.fragment.init(this.fragment.rootView, "续期缴费信息变更");
      } else if (!"99".equals(resultCode))
      {
        this.fragment.alertDialog = new MessageDialog(this.fragment.hostActivity, 1, "确定", null, new ResultDismissListener(this), null, "提示", resultMsg);

        this.fragment.alertDialog.show();
      }
    }
  }
}
