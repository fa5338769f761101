/*
 * Holder of the integrator's identity and session values; NetworkClient.header copies channelCode,
 * customerId, version, sessionId and sessionMAC into every request head.
 */
package com.dalrotia.xinhuapay.cert;

/**
 * 接入方用户信息，init 时传入，随每个请求的消息头发送
 */
public class PayUserInfo {
	public String channelCode;
	public String customerId;
	public String version;
	public String sessionId;
	public String sessionMAC;
	public String reserved;

	@Override
	public String toString() {
		// sessionId and sessionMAC are left out of this text.
		return "PayUserInfo [channelCode=" + channelCode + ", customerId=" + customerId
				+ ", version=" + version + ", reserved=" + reserved + "]";
	}
}
