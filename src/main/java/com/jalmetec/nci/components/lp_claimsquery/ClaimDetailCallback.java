/*
 * Handles the reply to the claimDetailQuery request that ClaimInformation sends. On success it
 * decodes the body with ResponseDecoder and parses it as JSON. ResultCode "0" stores the claim
 * detail, policy payments and payees into the fragment, then draws the screen through init. Any
 * other code except "99" shows ResultMsg in a dialog. A network or decode failure shows the
 * claim_detail_failure text. Each dialog's button listener closes errorDialog and pops the back
 * stack, leaving the detail screen.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class ClaimDetailCallback extends RequestCallback{
	final ClaimInformation claimInfo;
	/**
	 * Kept as a field because both dismiss listeners read it back through this callback; it must
	 * be assigned before show so that the button finds the dialog to close.
	 */
	MessageDialog errorDialog;
	ClaimDetailCallback(ClaimInformation claimInfo ,FragmentActivity hostActivity ){
		super(hostActivity);
		this.claimInfo = claimInfo;
	}
	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		errorDialog = new MessageDialog(claimInfo.hostActivity,1,
				"确定",null,new ClaimFailureDismissListener(this),null,"提示",
				claimInfo.getResources().getString(R.string.claim_detail_failure));
		errorDialog.show();
	}
	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		// If decoding fails, the failure dialog is shown and the method ends.
		try{
			result = ResponseDecoder.decode(responseInfo.result.toString());
		}catch(Exception e){
			e.printStackTrace();
			errorDialog = new MessageDialog(claimInfo.hostActivity,1,
					"确定",null,new ClaimFailureDismissListener(this),null,"提示",
					claimInfo.getResources().getString(R.string.claim_detail_failure));
			errorDialog.show();
			return;
		}
		DebugLog.Log("ClaimInformation", "result----->" + result);
		// A null decoded string, or text that parses to a null object, ends the method with no
		// dialog and no redraw.
		if (result != null && JSON.parseObject(result) != null) {
			JSONObject jsonObj = JSON.parseObject(result);
			String resultMsg = (String) jsonObj.get("ResultMsg");
			String resultCode = (String) jsonObj.get("ResultCode");
			// Codes are compared as strings. "0" fills and draws; "99" is passed over silently;
			// any other code, e.g. "1", shows ResultMsg.
			if ("0".equals(resultCode)) {
				String resultClaimDetail = jsonObj.getString("ClaimDetail");
				String resultClaimDetailList = jsonObj.getString("ClaimDetailList");
				String resultDrawDetailList = jsonObj.getString("DrawDetailList");
				// All three fields must be set before init, which reads detail and iterates both
				// lists. The rows are built in the fragment's rootView saved by onCreateView.
				claimInfo.detail = JSON.parseObject(resultClaimDetail,ClaimDetail.class);
				claimInfo.list = JSON.parseArray(resultClaimDetailList,PolicyPayment.class);
				claimInfo.bindlistener = JSON.parseArray(resultDrawDetailList,PayeeInfo.class);
				claimInfo.init(claimInfo.rootView, "赔案详细信息");
			} else if (!"99".equals(resultCode)) {
				errorDialog = new MessageDialog(claimInfo.hostActivity,1,
						"确定",null,new ClaimMessageDismissListener(this),null,"提示",
						resultMsg);
				errorDialog.show();
			}
		}
	}
}
