/*
 * Round-trips text through UTF-8 bytes and Base64, and decode accepts the spaces encode inserts
 * between groups.
 */
package com.jalmetec.nci.common.net;

/**
 * 请求与响应的编解码：UTF-8 文本的 Base64 形式，客户端与服务端共用
 */
public class ResponseDecoder {

	public static String encode(String text) throws Exception {
		return Base64.encode(text.getBytes("UTF-8"));
	}

	public static String decode(String text) throws Exception {
		return new String(Base64.decode(text), "UTF-8");
	}
}
