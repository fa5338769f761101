/*
 * Holds static session and user settings written by PaySdk.init, and builds the pay service base
 * URL.
 */
package com.dalrotia.xinhuapay.cert;

import android.content.Context;

import com.dalrotia.xinhuapay.util.ResourceUtil;

public class SdkConfig {
	public static String sessionKey;
	public static PayUserInfo config;

	/**
	 * 支付服务地址：取宿主应用的服务器设置（SharedPreferences "server" 的 address，缺省为字符串资源
	 * server_address），其下的 pay/
	 */
	public static String getServerUrl(Context ctx) {
		String address = ctx.getSharedPreferences("server", Context.MODE_PRIVATE).getString("address",
				ctx.getString(ResourceUtil.getResId(ctx, "string", "server_address")));
		// The suffix is appended as is, so a stored address ending in "/" yields "//pay/".
		return address + "/pay/";
	}
}
