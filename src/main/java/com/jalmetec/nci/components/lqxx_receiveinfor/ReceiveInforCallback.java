/*
 * Handles the reply to the collection-info request made by ReceiveInforFragment. A success is
 * decoded and handed to the fragment's parseResponse. A failure shows a one-button error dialog
 * whose button closes it and finishes the host activity, but only while the fragment is still
 * attached.
 */
package com.jalmetec.nci.components.lqxx_receiveinfor;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class ReceiveInforCallback extends RequestCallback
{

	final ReceiveInforFragment fragment;
	
	ReceiveInforCallback(ReceiveInforFragment orderDetail,
			FragmentActivity hostActivity)
	{
		super(hostActivity);
		this.fragment = orderDetail;
	}

	MessageDialog dialog;

	@Override
	public void onFailure(HttpException error, String msg)
	{
		super.onFailure(error, msg);
		// Skips the dialog when the screen is detached or closing, since a dialog needs a live
		// activity window.
		if (!fragment.isAdded() || fragment.hostActivity == null
				|| fragment.hostActivity.isFinishing())
		{
			return;
		}
		dialog = new MessageDialog(fragment.hostActivity,
				1, "确定", null, new DismissAndFinishListener(this),
				null, "提示", fragment.getResources().getString(
						R.string.networkServerError));
		dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> response)
	{
		super.onSuccess(response);
		try
		{
			String result = ResponseDecoder.decode(response.result.toString());
			// 解析返回报文
			fragment.parseResponse(result);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
