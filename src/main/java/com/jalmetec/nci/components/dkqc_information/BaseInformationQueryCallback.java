/*
 * Receives the network reply for PolicyLoanRepaymentBaseInformation. It calls the inherited
 * canclDialog, decodes the body with ResponseDecoder, logs it and passes the decoded text to
 * showRepaymentQueryResult.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/** 
 * @ClassName: BaseInformationQueryCallback 
 * @Description: 展示基本信息
 */
class BaseInformationQueryCallback extends RequestCallback {
	final PolicyLoanRepaymentBaseInformation baseInformation;
	BaseInformationQueryCallback(PolicyLoanRepaymentBaseInformation baseInformation,
			FragmentActivity hostActivity) {
		super(hostActivity);
		this.baseInformation = baseInformation;
	}
	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		try {
			// This decoded copy is only logged; the payload is decoded a second time for display.
			String decoded = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功",decoded);
			baseInformation.showRepaymentQueryResult(ResponseDecoder.decode(responseInfo.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
