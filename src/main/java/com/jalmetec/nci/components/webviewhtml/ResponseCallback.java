package com.jalmetec.nci.components.webviewhtml;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class ResponseCallback extends RequestCallback {
	ResponseCallback(final WebviewHtmlActivity activity, FragmentActivity activity2) {
		super(activity2);
		this.activity18 = activity;
	}

	final WebviewHtmlActivity activity18;

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		activity18.html = responseInfo.result.toString();
		String result = null;
		try {
			result = ResponseDecoder.decode(activity18.html);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result != null && JSONObject.parseObject(result) != null) {
			JSONObject resultBody = JSONObject.parseObject(result);
			String msg = (String) resultBody.get("ResultMsg");
			String code = (String) resultBody.get("ResultCode");
			if ("0".equals(code)) {
				try {
					String utf8 = URLEncoder.encode(activity18.html, "UTF-8");
					System.out.println("test-------"+utf8);
					activity18.webView.postUrl(activity18.framework.getClickUrl(), ("params=" + utf8).getBytes());
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (!"99".equals(code)) {
				activity18.dialog6 = new MessageDialog(activity18.activity, 1,
						"\u786e\u5b9a", null, new ConfirmClickListener(this),
						null, "\u63d0\u793a", msg);
				activity18.dialog6.show();
			}
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
	}

}
