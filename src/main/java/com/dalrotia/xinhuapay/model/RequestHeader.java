package com.dalrotia.xinhuapay.model;

/**
 * 请求消息头，每个请求都须带上此消息头
 */
public class RequestHeader {
	/**
	 * String 4 版本号 1.0
	 */
	public String version;
	/**
	 * String 64 请求服务代码
	 */
	public String serviceName;
	/**
	 * sessionToken --> 会话令牌
	 */
	public String sessionToken;

	// 会话MAC
	public String sessionMAC;
	/**
	 * String 21 终端设备的唯一标识
	 */
	public String termDeviceUniId;
	/**
	 * extSysID --> String 10 外部系统 ID
	 */
	public String extSysID;
	/**
	 * 外部系统版本
	 */
	public String extSysVersion;
	/**
	 * mobileNbrInfo --> 手机号信息
	 */
	public String mobileNbrInfo;
	/**
	 * extSysUserName --> String 10 外部系统登陆用户名
	 */
	public String extSysUserName;
	/**
	 * pluginVersion --> String 10 插件版本 中
	 */
	public String pluginVersion; // String 10 插件版本 中
	/**
	 * 终端设备的唯一标识类型 枚举： IMEI MAC UUID UDID
	 */
	public String termDeviceUniIdType;
	/**
	 * 应用请求流水号 交易日期+唯一流水号，要求同一应用的流水号保持唯一
	 */
	public String appRequestNbr;
	/**
	 * 实际业务使用者的IP地址，以逗号分隔
	 */
	public String ipInfo;
	/**
	 * gpsInfo --> String 20 实际业务发生地点的经纬度信息 中 格式：“123,321”
	 */
	public String gpsInfo;
	/**
	 * appRequestTime --> 应用请求的时间 中 格式yyyyMMddHHmmss
	 */
	public String appRequestTime;
	/**
	 * 终端型号：客户端发送时填写具体的终端的型号，如“HTC g10”
	 */
	public String terminalModel;
	/**
	 * 终端操作系统：标明终端所用的操作系统，如“Android 2.3”
	 */
	public String terminalOs;
	/**
	 * 设备MAC信息
	 */
	public String deviceMacInfo;
}
