package com.dalrotia.xinhuapay.model;

/**
 * Mirrors several RequestHeader fields; respTime alone is numeric (long) and reads 0 when unset.
 */
public class ResponseHeader { // 响应消息头
	/**
	 * String 4 版本号
	 */
	public String version;
	/**
	 * String 64 请求服务代码
	 */
	public String serviceName;
	/**
	 * 响应代码
	 */
	public String respCode;
	/**
	 * String 512 中 响应描述
	 */
	public String respCodeDesc;
	/**
	 * String 32 中 外部系统 ID
	 */
	public String extSysID;
	/**
	 * 外部系统登陆用户名
	 */
	public String extSysUserName;
	/**
	 * String 10 中 插件版本
	 */
	public String pluginVersion;
	/**
	 * String 47 应用请求流水号 交易日期+唯一流水号，要求同一应用的流水号保持唯一
	 */
	public String appRequestNbr;
	/**
	 * String 47 服务方流水号 交易日期+唯一流水号，要求同一应用的流水号保持唯一
	 */
	public String serviceTraceNo;
	/**
	 * 响应时间戳
	 */
	public long respTime;
}
