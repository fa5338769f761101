/*
 * Receives the reply to WayChange's initial query. Failures show a network-error dialog wired to
 * InitDialogClickListener. Successes are decoded and passed to WayChange.handleResponse.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class WayChangeInitCallback extends RequestCallback {

	final WayChange change;

	public WayChangeInitCallback(WayChange change, FragmentActivity activity) {
		super(activity);
		this.change = change;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		// canclDialog is called before the new dialog replaces change.dialog, which
		// InitDialogClickListener later dismisses.
		this.canclDialog();
		change.dialog = new MessageDialog(change.hostActivity,
				1, "确定", null, new InitDialogClickListener(this), null, "提示",change.getResources()
				.getString(R.string.common_text_network_connection_false));
		change.dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		// The base handling runs first, then the dialog is cancelled, and only then is the body
		// decoded.
		super.onSuccess(response);
		this.canclDialog();
		String result = null;
		try {
			// If decoding throws, result stays null, so handleResponse is skipped and the
			// network-error dialog is shown instead.
			result = ResponseDecoder.decode(response.result.toString());
			System.out.println("result---初始化->" + result);
		} catch (Exception e) {
			e.printStackTrace();
			// onFailure ignores both of its arguments, so passing nulls here is fine.
			onFailure(null, null);
		}
		if (result != null) {
			change.handleResponse(result);
		}
	}

}
