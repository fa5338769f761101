/*
 * Receives the risk-list query reply. On failure it closes the progress dialog and shows the
 * network-exception message in a dialog that only dismisses. On success it decodes the body with
 * ResponseDecoder, logs it and passes it to handleQueryResult. If decoding throws, res stays null,
 * nothing is handed on and the screen stays unbound.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.support.v4.app.FragmentActivity;
import android.view.View.OnClickListener;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class RiskQueryCallback extends RequestCallback {
	
	final AccessoryRiskNotRenewal fragment;
	RiskQueryCallback(AccessoryRiskNotRenewal fragment, FragmentActivity context) {
		super(context);
		this.fragment = fragment;
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		// The progress dialog closes before the message dialog opens, so the two never overlap.
		canclDialog();
		String buttonStr = "确定";
		OnClickListener pos = new QueryDialogDismissListener(this);
		// Stored in fragment.dialog so QueryDialogDismissListener can reach it through this
		// callback.
		fragment.dialog = new MessageDialog(fragment.hostActivity, 1, buttonStr, null,
				pos, null, "提示", fragment.getResources().getString(R.string.network_exception));
		fragment.dialog.show();
	}
	
	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		String res = null;
		try {
			res = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("AccessoryRiskNotRenewal", "result---->" + res);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null here means decoding failed, and the failure was only printed.
		if (res != null) {
			fragment.handleQueryResult(res);
		}
	}
}
