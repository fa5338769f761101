/*
 * Receives the tradePwdPut reply for ChangeTradePwdActivity and turns it into a dialog on that
 * screen.
 */
package com.jalmetec.nci.components.changetradepwd;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * Network failures and undecodable replies show a fixed "设置交易密码失败" dialog. Successful replies are decoded and handed to
 * showResultDialog.
 */
class SetPwdResponseCallback extends RequestCallback
{
	final ChangeTradePwdActivity activity;
	/**
	 * Starts empty and holds the decoded reply, which is passed on only after decoding succeeds.
	 */
	String decodedResult = "";

	SetPwdResponseCallback(ChangeTradePwdActivity activity,
			FragmentActivity fragmentActivity)
	{
		// The FragmentActivity goes to the base callback, and the screen is kept for
		// showResultDialog and its dialogs.
		super(fragmentActivity);
		this.activity = activity;
	}

	public void onFailure(HttpException error, String msg)

	{

		// The base RequestCallback handling runs before the fixed failure dialog is shown.
		super.onFailure(error, msg);

		MessageDialog mg = new MessageDialog(activity.activity,
				1, "确定", null, null, null,
				"提示", "设置交易密码失败");

		mg.show();
	}

	public void onSuccess(ResponseInfo responseInfo)
	{
		super.onSuccess(responseInfo);
		try
		{
			this.decodedResult = ResponseDecoder
					.decode(responseInfo.result.toString());
		} catch (Exception e)
		{
			e.printStackTrace();
			MessageDialog mg = new MessageDialog(activity.activity,
					1, "确定", null, null, null,
					"提示", "设置交易密码失败");
			mg.show();
			// Returning here keeps showResultDialog from parsing a reply that failed to decode.
			return;
		}
		activity.showResultDialog(decodedResult);
	}

}
