/*
 * Handles the reply to the customer info request sent by the web page screen. On success it stores
 * the raw reply on the screen, decodes it with ResponseDecoder and reads ResultCode and ResultMsg
 * from the decoded JSON. Code "0" makes the WebView POST the URL-encoded raw reply, as a form
 * field named params, to framework.getClickUrl(). Code "99" does nothing more, and any other code
 * replaces the screen's messageDialog with one that shows ResultMsg and whose confirm button runs
 * ConfirmClickListener.
 */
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
	ResponseCallback(final WebviewHtmlActivity htmlActivity, FragmentActivity activity) {
		super(activity);
		this.htmlActivity = htmlActivity;
	}

	final WebviewHtmlActivity htmlActivity;

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		// The raw reply is kept, not the decoded text, because the raw form is what gets posted to
		// the page.
		htmlActivity.encodedReply = responseInfo.result.toString();
		String result = null;
		try {
			result = ResponseDecoder.decode(htmlActivity.encodedReply);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If decoding threw, result stays null and no page load and no dialog follow.
		if (result != null && JSONObject.parseObject(result) != null) {
			JSONObject resultBody = JSONObject.parseObject(result);
			String msg = (String) resultBody.get("ResultMsg");
			String code = (String) resultBody.get("ResultCode");
			if ("0".equals(code)) {
				try {
					String urlEncodedReply = URLEncoder.encode(htmlActivity.encodedReply, "UTF-8");
					System.out.println("test-------"+urlEncodedReply);
					htmlActivity.webView.postUrl(htmlActivity.framework.getClickUrl(), ("params=" + urlEncodedReply).getBytes());
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (!"99".equals(code)) {
				htmlActivity.messageDialog = new MessageDialog(htmlActivity.activity, 1,
						"\u786e\u5b9a", null, new ConfirmClickListener(this),
						null, "\u63d0\u793a", msg);
				htmlActivity.messageDialog.show();
			}
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
	}

}
