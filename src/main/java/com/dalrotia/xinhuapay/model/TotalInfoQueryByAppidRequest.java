package com.dalrotia.xinhuapay.model;

/**
 * sessionToken here is a body field, separate from the sessionToken in RequestHeader.
 */
public class TotalInfoQueryByAppidRequest extends BaseRequest { // 总体信息统一查询请求
	// *extSysID String 10 外部系统 ID
	// *extSysUserName 外部系统登陆用户名
	// *sessionToken 通过绑定终端注册成功生成的 sessionToken
	// *idType 证件类型
	// *name 姓名
	// *idNo 证件号码
	public String extSysID;
	public String extSysUserName;
	public String sessionToken;
	public String idType;
	public String name;
	public String idNo;
}
