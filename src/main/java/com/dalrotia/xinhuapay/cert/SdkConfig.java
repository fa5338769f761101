package com.dalrotia.xinhuapay.cert;

public class SdkConfig {
	public static String sessionKey;
	public static PersonalBackClickListener config;
}
