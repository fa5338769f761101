/*
 * On success, decodes the calculation response with ResponseDecoder and hands the text to
 * showCalculationResult; failures keep RequestCallback's own handling.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class CalculationResponseHandler extends RequestCallback
{
	final PolicyLoanRepaymentCalculation calculation;

	CalculationResponseHandler(
			PolicyLoanRepaymentCalculation calculation,
			FragmentActivity activity
			)
	{
		super(activity);
		this.calculation = calculation;
	}

	@Override
	public void onSuccess(ResponseInfo<String> info)
	{
		super.onSuccess(info);
		canclDialog();
		try
		{
			Log.e("请求成功", ResponseDecoder.decode(info.result.toString()));
			// The body is decoded twice, once for the log; any exception from a decode or from
			// showCalculationResult is only printed, and the screen gets nothing.
			calculation.showCalculationResult(ResponseDecoder.decode(info.result.toString()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
