/*
 * Request callback for the order-detail query. On success it decodes the body and always calls
 * showOrderDetail, with an empty string if decoding throws; on failure it greys out the confirm
 * button and swaps in a click handler that does nothing.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class OrderDetailResponseHandler extends RequestCallback
{
	final PolicyLoanRepaymentOrderDetail detail;
	OrderDetailResponseHandler(
			PolicyLoanRepaymentOrderDetail detail,
			FragmentActivity activity
			)
	{
		super(activity);
		this.detail = detail;
	}

	@Override
	public void onFailure(HttpException e, String error)
	{
		super.onFailure(e, error);
		// Replacing the listener, not just the background, is what stops payment from starting
		// after a failed load.
		detail.confirmButton.setBackgroundResource(R.drawable.disabled_button_selector);
		detail.confirmButton.setOnClickListener(
				new NoOpClickListener(this));
	}

	@Override
	public void onSuccess(ResponseInfo<String> info)
	{
		super.onSuccess(info);
		canclDialog();
		String decodedString = "";
		try
		{
			decodedString = ResponseDecoder.decode(info.result.toString());
			Log.e("请求成功", decodedString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		detail.showOrderDetail(decodedString);
	}
}
