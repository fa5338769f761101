/*
 * Runs the base success handling, calls canclDialog, then decodes the reply and passes the text to
 * renderPolicyDetail. If decoding throws, the empty string is passed instead.
 */
package com.jalmetec.nci.components.jf_payinforquery;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * Decodes the policy detail response and hands it to the fragment.
 */
	class PayQueRequestCallback extends RequestCallback {
		final PayQueFragment fragment;
		PayQueRequestCallback(PayQueFragment fragment, FragmentActivity activity){
			super(activity);
			this.fragment = fragment;
		}
		@Override
		public void onSuccess(ResponseInfo responseInfo) {
			super.onSuccess(responseInfo);
			canclDialog();
			String str = "";
			try {
				 // responseInfo.result must be non-null; its string form is what gets decoded.
				 str = ResponseDecoder.decode(responseInfo.result.toString());
				Log.e("请求成功", str);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			
			fragment.renderPolicyDetail(str);
		}
	}
