/*
 * Receives the initial policy transfer query response, decodes it, and passes it to the step-one
 * fragment, which builds the whole page from it. A network failure and a decode failure both show
 * the same dialog, and its button leaves the page.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/** 保单迁移初始化数据接口回调 */
class PolicyQueryCallback extends RequestCallback {

	PolicyQueryCallback(PolicyTransfer fragment, FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment = fragment;
	}

	/**
	 * The step-one fragment. QueryFailureDialogListener reaches the dialog and the fragment
	 * manager through this field.
	 */
	final PolicyTransfer fragment;

	@Override
	public void onFailure(HttpException error, String msg) {
		canclDialog();
		// 初始化数据 接口访问失败
		fragment.dialog = new MessageDialog(fragment.hostActivity,
				1, "确定", null, new QueryFailureDialogListener(this), null,
				"提示", fragment.getResources().getString(R.string.network_failure));
		fragment.dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		String result = null;
		// A decode failure is printed and the failure dialog is shown to the user.
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("PolicyTransfer", "result---初始化->" + result);
		} catch (Exception e) {
			e.printStackTrace();
			fragment.dialog = new MessageDialog(fragment.hostActivity,
					1, "确定", null, new QueryFailureDialogListener(this), null,
					"提示", fragment.getResources().getString(R.string.network_failure));
			fragment.dialog.show();
		}
		// After a decode failure the result stays null, so the page is never built and only the
		// failure dialog remains.
		if (result != null) {
			fragment.handleInitResponse(result);
		}
	}

}
