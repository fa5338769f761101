/*
 * Receives the reply to the receive-date query and routes it to its DateChange. Both paths first
 * call canclDialog from RequestCallback. A network failure, or an exception while decoding the
 * reply, shows a connection-failure dialog whose button closes it and pops the back stack.
 * Otherwise the decoded text goes to handleQueryResult.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;

class DateChangeQueryCallback extends RequestCallback {
	final DateChange dateChange;

	DateChangeQueryCallback(DateChange self, FragmentActivity activity) {
		super(activity);
		dateChange = self;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		canclDialog();
		dateChange.dialog = new com.jalmetec.nci.common.view.MessageDialog(dateChange.hostActivity, 1, "确定", null, new QueryErrorDismissListener(this), null, "提示", dateChange.getResources().getString(R.string.fail_to_connect));
		dateChange.dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("DateChange", "result---初始化->" + result);
		} catch (Exception e) {
			e.printStackTrace();
			dateChange.dialog = new com.jalmetec.nci.common.view.MessageDialog(dateChange.hostActivity, 1, "确定", null, new QueryErrorDismissListener(this), null, "提示", dateChange.getResources().getString(R.string.fail_to_connect));
			dateChange.dialog.show();
		}
		// result is set only when decoding succeeds, so after a decode error the error dialog is
		// the only outcome.
		if (result != null)
			dateChange.handleQueryResult(result);
	}
}
