/*
 * Opens a reminder in full once the read-mark reply has ResultCode "0". It replaces the main
 * fragment area with a content fragment for that message's text and adds the step to the back
 * stack, so Back returns to the list.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * updatePolicyFailInfo reply: the reminder, now read, opens in full.
 */
class UpdateFailInfoCallback extends RequestCallback {

	final MessageCenterFragment fragment;
	/**
	 * The row position captured at tap time; it indexes fragment.messages when the reply arrives.
	 */
	private final int position;

	UpdateFailInfoCallback(MessageCenterFragment fragment, FragmentActivity activity, int position) {
		super(activity);
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		JSONObject json = MessageReplies.parse(responseInfo);
		if (json != null && "0".equals(json.getString("ResultCode"))) {
			fragment.fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout,
							new MessageCenterContentFragment(fragment.messages.get(position).getContent()))
					.addToBackStack(null).commit();
		}
	}
}
