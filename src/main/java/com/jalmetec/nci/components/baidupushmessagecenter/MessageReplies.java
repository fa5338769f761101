package com.jalmetec.nci.components.baidupushmessagecenter;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.lidroid.xutils.http.ResponseInfo;

/** The decoded JSON of a reminder service's reply, or null. */
final class MessageReplies {

	private MessageReplies() {
	}

	static JSONObject parse(ResponseInfo responseInfo) {
		try {
			return JSONObject.parseObject(ResponseDecoder.decode(responseInfo.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
