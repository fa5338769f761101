/*
 * Plain holder with a getter and setter per field and no checks; every field stays null until its
 * setter runs.
 */
package com.jalmetec.nci.common.net;

/**
 * 请求报文：业务号、设备与版本信息、服务名及其参数（JSON 字符串）
 */
public class ServiceRequest {
	private String bizId;
	private String deviceId;
	private String clientOS;
	/**
	 * PhoneValidator supplies both kinds of version: getClientVer gives the Android release and
	 * getVersionName the app's version name.
	 */
	private String clientVer;
	private String appVer;
	private String serviceName;
	/**
	 * Kept as text, so parameters must be serialized before setServicePara; nothing here builds or
	 * parses JSON.
	 */
	private String servicePara;

	public String getBizId() { return bizId; }
	public void setBizId(String bizId) { this.bizId = bizId; }
	public String getDeviceId() { return deviceId; }
	public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
	public String getClientOS() { return clientOS; }
	public void setClientOS(String clientOS) { this.clientOS = clientOS; }
	public String getClientVer() { return clientVer; }
	public void setClientVer(String clientVer) { this.clientVer = clientVer; }
	public String getAppVer() { return appVer; }
	public void setAppVer(String appVer) { this.appVer = appVer; }
	public String getServiceName() { return serviceName; }
	public void setServiceName(String serviceName) { this.serviceName = serviceName; }
	public String getServicePara() { return servicePara; }
	public void setServicePara(String servicePara) { this.servicePara = servicePara; }
}
