/*
 * Handles the tradePwdQuery reply: decodes and parses it, then on ResultCode "0" with CoreIdSum
 * "0" or "1" starts PaySdk.accountVerify. It passes ID type "I", the customer's ID number and
 * name, and customerNo and indentNo from IndentDetail. AccountVerifyListener receives that result
 * together with IsTradePwd, and the submit fragment is reached through owner.owner.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.dalrotia.xinhuapay.cert.PaySdk;

class TradePwdCallback extends RequestCallback {

	final SubmitClickListener owner;
	TradePwdCallback(SubmitClickListener owner, FragmentActivity activity) {
		super(activity);
		this.owner = owner;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		super.onSuccess(response);
		
		String result = null;
		try {
			result = ResponseDecoder.decode(response.result.toString());
		} catch (Exception e) {
			// A decoding failure shows a parse-error dialog; result stays null, so nothing below
			// runs.
			e.printStackTrace();
			owner.owner.alertDialog = new MessageDialog(
					this.owner.owner.hostActivity, 1, "确定", null, null, null, "提示", "数据解析失败，请稍后重试");
			owner.owner.alertDialog.show();
		}
		DebugLog.Log(CustomerInforAssociatedSubmit.TAG, "result---->" + result);

		if (result != null) {
			if (JSON.parseObject(result) != null) {
				JSONObject resultObject = JSON.parseObject(result);
				
				// The raw values are cast to String, so these fields must arrive as JSON strings;
				// a number would raise ClassCastException.
				String resultMsg = (String) resultObject.get("ResultMsg");
				String resultCode = (String) resultObject.get("ResultCode");
				String isTradePwd = (String) resultObject.get("IsTradePwd");
				
				JSONObject indentDetail = (JSONObject) resultObject.get("IndentDetail");
				String coreIdSum = (String) resultObject.get("CoreIdSum");
				
				if ("0".equals(resultCode)) {
					// Any other CoreIdSum, for example "2" or a missing one, shows the message
					// about multiple customer IDs instead.
					if ("1".equals(coreIdSum) || "0".equals(coreIdSum)) {
						// A non-null map means the customer came from the server; otherwise the
						// name and ID typed on the entry form are used.
						if (owner.owner.customerInfo != null) {
							PaySdk.accountVerify(owner.owner.hostActivity, "I", owner.owner.customerInfo.get("idno"), owner.owner.customerInfo.get("name"), indentDetail.getString("customerNo"), indentDetail.getString("indentNo"), new AccountVerifyListener(this,isTradePwd, indentDetail));
						} else {
							DebugLog.Log(CustomerInforAssociatedSubmit.TAG, "证件类型---->I/证件号--->"+owner.owner.idNumber+"/姓名---->"+owner.owner.customerName+"/商户订单---->"+indentDetail.getString("indentNo")+"/核心 id--->"+indentDetail.getString("customerNo"));
							PaySdk.accountVerify(owner.owner.hostActivity, "I", owner.owner.idNumber, owner.owner.customerName, indentDetail.getString("customerNo"), indentDetail.getString("indentNo"), new AccountVerifyListener(this, isTradePwd, indentDetail));
						}
					} else {
						new MessageDialog(owner.owner.hostActivity, 1, "确定", null, null, null, "提示", "您存在多个客户ID，请至柜面进行客户合并").show();
					}
				} else if ("99".equals(resultCode)) {

				} else {
					// Codes other than "0" and "99" show ResultMsg; "99" shows nothing.
					owner.owner.alertDialog= new MessageDialog(
							this.owner.owner.hostActivity, 1, "确定", null, null, null, "提示", resultMsg);
					owner.owner.alertDialog.show();
				}
			}
		}

	}
}
