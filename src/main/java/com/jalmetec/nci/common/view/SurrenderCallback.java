/*
 * Handles the reply to the allPolicySurrenderQuery request sent from PolicyItemClickListener,
 * decoding the response and handing it, with the saved contNo and riskName, to
 * policyListView.handleSurrenderResult.
 */
package com.jalmetec.nci.common.view;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class SurrenderCallback extends RequestCallback
{
	final PolicyItemClickListener itemClickListener;
	private final String contNo,riskName;

	SurrenderCallback(PolicyItemClickListener itemClickListener, FragmentActivity hostActivity, String contNo,String riskName)
	{
		super(hostActivity);
		this.itemClickListener = itemClickListener;
		this.contNo = contNo;
		this.riskName=riskName;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo)
	{
		super.onSuccess(responseInfo);
		// The dialog is closed first, so a decode failure still hides it. Any exception is printed
		// and a short message is shown.
		canclDialog();
		try
		{
		// The response is decoded twice, once for the log and once for the handler; an exception
		// from either decode reaches the catch.
		Log.e("请求成功",ResponseDecoder.decode(responseInfo.result.toString()));
		itemClickListener.policyListView.handleSurrenderResult(ResponseDecoder.decode(responseInfo.result.toString()),contNo,riskName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// The toast uses the list view's host activity, because the activity given to the
			// constructor is only passed to the superclass.
			Toast.makeText(itemClickListener.policyListView.hostActivity, "请求失败", Toast.LENGTH_SHORT).show();
		}
		
	}
}
