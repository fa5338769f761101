/*
 * One login state is held in a static instance that getInstance returns. exitLogin replaces that
 * instance with an empty one and drops CustomerInfo's cached data, so code that kept an earlier
 * reference still sees the old user's fields. Several fields have only setters in this class.
 * CustomerInfo.getInstance reads cid, userName and sessionId from here to build its query.
 */
package com.jalmetec.nci.common.session;

import java.util.ArrayList;
import java.util.Map;

/**
 * 登录会话：登录成功后由 LoginCallback 填入用户信息，退出登录时清空
 */
public class UserSession {
	/**
	 * Created eagerly, so getInstance never returns null; not final because exitLogin swaps it.
	 */
	private static UserSession instance = new UserSession();

	private String resultCode;
	private String resultMsg;
	private String baiduPushChanlId;
	private String baiduPushUserId;
	private String cid;
	private String footmark;
	private String sessionId;
	private String bindingMobile;
	private String bindingState;
	private String nickName;
	private String password;
	private String sex;
	private String birthday;
	private String email;
	private String province;
	private String address;
	private String zipCode;
	private String mobile;
	private String telePhone;
	private String userName;
	private String loginDate;
	private String policyCount;
	private String policyChangeCount;
	private String policyPayCount;
	private String vipLevel;
	private String vipCardNo;
	private String loginType;
	private ArrayList<Map<String, String>> list;

	public static UserSession getInstance() {
		return instance;
	}

	/** 已登录：服务器给了会话号 */
	public boolean isLogin() {
		// Only sessionId decides; any non-null value counts, whatever the other fields hold.
		return sessionId != null;
	}

	/**
	 * Though it is an instance method, it resets the static instance, so calling it through a
	 * stale reference still ends the current session.
	 */
	public void exitLogin() {
		instance = new UserSession();
		// The customer data was fetched with this session's ids, so clearing it makes the next
		// CustomerInfo.getInstance query for whoever logs in next.
		CustomerInfo.clearSertificationInfor();
	}

	public void setResultCode(String resultCode) { this.resultCode = resultCode; }
	public void setResultMsg(String resultMsg) { this.resultMsg = resultMsg; }
	public void setBaiduPushChanlId(String baiduPushChanlId) { this.baiduPushChanlId = baiduPushChanlId; }
	public void setBaiduPushUserId(String baiduPushUserId) { this.baiduPushUserId = baiduPushUserId; }
	/**
	 * Sent as "cid" in CustomerInfo's query.
	 */
	public String getCid() { return cid; }
	public void setCid(String cid) { this.cid = cid; }
	public void setFootmark(String footmark) { this.footmark = footmark; }
	public String getSessionId() { return sessionId; }
	/**
	 * Setting this to a non-null value is what makes isLogin true.
	 */
	public void setSessionId(String sessionId) { this.sessionId = sessionId; }
	public void setBindingMobile(String bindingMobile) { this.bindingMobile = bindingMobile; }
	public void setBindingState(String bindingState) { this.bindingState = bindingState; }
	public void setNickName(String nickName) { this.nickName = nickName; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public String getSex() { return sex; }
	public void setSex(String sex) { this.sex = sex; }
	public String getBirthday() { return birthday; }
	public void setBirthday(String birthday) { this.birthday = birthday; }
	public void setEmail(String email) { this.email = email; }
	public void setProvince(String province) { this.province = province; }
	public void setAddress(String address) { this.address = address; }
	public void setZipCode(String zipCode) { this.zipCode = zipCode; }
	public String getMobile() { return mobile; }
	public void setMobile(String mobile) { this.mobile = mobile; }
	public void setTelePhone(String telePhone) { this.telePhone = telePhone; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public void setLoginDate(String loginDate) { this.loginDate = loginDate; }
	public String getPolicyCount() { return policyCount; }
	public void setPolicyCount(String policyCount) { this.policyCount = policyCount; }
	public String getPolicyChangeCount() { return policyChangeCount; }
	public void setPolicyChangeCount(String policyChangeCount) { this.policyChangeCount = policyChangeCount; }
	public String getPolicyPayCount() { return policyPayCount; }
	public void setPolicyPayCount(String policyPayCount) { this.policyPayCount = policyPayCount; }
	public String getVipLevel() { return vipLevel; }
	public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
	public String getVipCardNo() { return vipCardNo; }
	public void setVipCardNo(String vipCardNo) { this.vipCardNo = vipCardNo; }
	public void setLoginType(String loginType) { this.loginType = loginType; }
	/**
	 * Returns the stored list itself, so changes made by the caller show in the session.
	 */
	public ArrayList<Map<String, String>> getList() { return list; }
	/**
	 * Stores the caller's list, not a copy.
	 */
	public void setList(ArrayList<Map<String, String>> list) { this.list = list; }
}
