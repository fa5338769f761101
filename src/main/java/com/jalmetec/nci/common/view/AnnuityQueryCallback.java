package com.jalmetec.nci.common.view;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * Carries the contract number and risk name from click time through to handleRiskResult once the
 * annuity query returns.
 */
class AnnuityQueryCallback extends RequestCallback
{
	final PolicyItemClickListener itemClickListener;
	private final String contNo,riskName;
	private final FragmentActivity hostActivity;

	AnnuityQueryCallback(PolicyItemClickListener itemClickListener, FragmentActivity hostActivity, String contNo,String riskName)
	{
		super(hostActivity);
		this.itemClickListener = itemClickListener;
		this.contNo = contNo;
		this.riskName=riskName;
		this.hostActivity = hostActivity;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo)
	{
		super.onSuccess(responseInfo);
		// The dialog is closed before decoding, so it goes away even if decoding throws.
		// Exceptions are printed and a short message is shown, so nothing opens.
		canclDialog();
		try
		{
			itemClickListener.policyListView.handleRiskResult(ResponseDecoder.decode(responseInfo.result.toString()),contNo,riskName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(hostActivity, "请求失败", Toast.LENGTH_SHORT).show();
		}
		
	}
}
