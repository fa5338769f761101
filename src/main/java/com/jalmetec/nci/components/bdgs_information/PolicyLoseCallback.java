/*
 * Network callback for the loss request. A transport failure or a decode exception puts an error
 * dialog in the fragment's dialog field, and closing it pops the back stack. A decoded reply goes
 * to handleLoseResponse, whose dialogs finish the activity. It never calls canclDialog.
 */
package com.jalmetec.nci.components.bdgs_information;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * @ClassName PolicyLoseCallback
 */
class PolicyLoseCallback extends RequestCallback
{
	final PolicyDetails details;

	PolicyLoseCallback(PolicyDetails details, FragmentActivity hostActivity)
	{
		super(hostActivity);
		this.details = details;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg)
	{
		super.onFailure(error, msg);
		// Closing this dialog pops the back stack instead of finishing the activity, unlike the
		// dialogs from handleLoseResponse.
		details.dialog = new MessageDialog(details.hostActivity, 1, "确定",
				null, new LoseFailureCloseListener(this), null, "提示",
				details.getResources().getString(R.string.network_failed));
		details.dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response)
	{
		super.onSuccess(response);
		String data = null;
		try
		{
			// A decode exception leaves data null, so only the error dialog appears and the reply
			// is not handled.
			data = ResponseDecoder.decode(response.result.toString());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			details.dialog = new MessageDialog(details.hostActivity, 1, "确定",
					null, new LoseFailureCloseListener(this), null, "提示",
					details.getResources().getString(R.string.network_failed));
			details.dialog.show();
		}
		if (data != null)
		{
			details.handleLoseResponse(data);
		}
	}
}
