/*
 * Handles the reply to the low-coverage renewal information query. A decoded success body is
 * passed to renewal.handleQueryResponse. Either a network failure or a decode exception stores a
 * one-button error MessageDialog in renewal.dialog and shows it. Its button uses
 * RenewalDialogBackListener, so confirming the error dismisses the dialog and pops the top
 * back-stack entry.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * 低保额续保信息查询回调
 *
 */

class LowCoverageRenewalCallback extends RequestCallback {

	final AccessoryRiskLowCoverageRenewal renewal;

	LowCoverageRenewalCallback(final AccessoryRiskLowCoverageRenewal renewal,
			final FragmentActivity act) {
		super(act);
		this.renewal = renewal;
	}

	@Override
	public void onFailure(final com.lidroid.xutils.exception.HttpException error, final String msg) {
		canclDialog();
		// Keeping the dialog on renewal lets RenewalDialogBackListener find and dismiss it later.
		// The decode-failure path below builds the same dialog again.
		renewal.dialog = new MessageDialog(renewal.hostActivity, 1, "确定", null ,
				new RenewalDialogBackListener(this), null, "提示", renewal.getResources()
						.getString(R.string.net_error_message));
		renewal.dialog.show();

	}

	@Override
	public void onSuccess(final com.lidroid.xutils.http.ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result
					.toString());
			DebugLog.Log("AccessoryRiskLowCoverageRenewal", "result---->"
					+ result);
		} catch (final Exception e) {
			e.printStackTrace();
			renewal.dialog = new MessageDialog(renewal.hostActivity, 1, "确定", null ,
					new RenewalDialogBackListener(this), null, "提示", renewal.getResources()
							.getString(R.string.net_error_message));
			renewal.dialog.show();
		}
		// result is null only when decoding threw. The query handler is then not called, and
		// the error dialog shown above follows instead.
		if (result != null) {
			renewal.handleQueryResponse(result);
		}
	}
}
