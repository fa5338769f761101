/*
 * getInstance returns the static current once it is set. Otherwise it queries the server with
 * UserSession's cid, user name and session id, and on ResultCode "0" caches the whole reply as
 * current. Every getter reads one field of that reply, and each status flag is true only for "1".
 * UserSession.exitLogin clears current through clearSertificationInfor, so the next call queries
 * again.
 */
package com.jalmetec.nci.common.session;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ServiceEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户实名认证信息：登录后第一次用到时向服务器查询（阻塞，在工作线程调用），之后取缓存
 */
public class CustomerInfo {
	public static CustomerInfo current;
	private final JSONObject info;

	private CustomerInfo(JSONObject info) {
		this.info = info;
	}

	/**
	 * 查询失败时 callback 收到服务器的返回码（1 出错，8 查无数据，10 未关联保单，99 会话超时）及提示，返回 null
	 */
	public static CustomerInfo getInstance(Context context, ErrorCallback callback) {
		// The cached instance is returned without any server call or session check.
		if (current != null) {
			return current;
		}
		UserSession session = UserSession.getInstance();
		Map<String, String> para = new HashMap<String, String>();
		para.put("cid", session.getCid());
		para.put("loginId", session.getUserName());
		para.put("sessionId", session.getSessionId());
		JSONObject reply = null;
		try {
			// A thrown request leaves reply null, which is reported as code 1 with the connection
			// message.
			reply = JSON.parseObject(ServiceEngine.Request(context, "", "certificationInfoQuery", JSON.toJSONString(para)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (reply != null && "0".equals(reply.getString("ResultCode"))) {
			current = new CustomerInfo(reply);
			// 带上会话 MAC 重新初始化支付接口
			if (context instanceof FragmentActivity) {
				((FragmentActivity) context).runOnUiThread(new SecurityInitTask((FragmentActivity) context));
			}
			return current;
		}
		if (callback != null) {
			int code = 1;
			String msg = "无法连接服务器!!";
			if (reply != null) {
				msg = reply.getString("ResultMsg");
				try {
					// For example, ResultCode "99" reaches the callback as 99 with the server's
					// ResultMsg, and a non-numeric code falls back to 1.
					code = Integer.parseInt(reply.getString("ResultCode"));
				} catch (NumberFormatException e) {
					code = 1;
				}
			}
			callback.onFailure(code, msg);
		}
		// Every failure returns null, whether or not a callback was given.
		return null;
	}

	public static void clearSertificationInfor() {
		current = null;
	}

	/** 已实名认证 */
	public boolean sertificationStatus() { return "1".equals(info.getString("sertificationStatus")); }
	/**
	 * Same rule as sertificationStatus: only the string "1" counts as true, and a missing field
	 * gives false.
	 */
	public boolean RemoteCerStatus() { return "1".equals(info.getString("remoteCerStatus")); }
	public boolean OtcCerStatus() { return "1".equals(info.getString("otcCerStatus")); }
	public String getAcctID() { return info.getString("acctID"); }
	public String getUniCustmorId() { return info.getString("uniCustmorId"); }
	public String getUserName() { return info.getString("userName"); }
	public String getSex() { return info.getString("sex"); }
	public String getIdType() { return info.getString("idType"); }
	public String getIdNo() { return info.getString("idNo"); }
	public String getBirthday() { return info.getString("birthday"); }
	public String getMobileNo() { return info.getString("mobileNo"); }
	public String getSessionMAC() { return info.getString("sessionMAC"); }
	public String getRemitConfirmFlag() { return info.getString("remitConfirmFlag"); }
	public String getAccountBalance() { return info.getString("accountBalance"); }
	public String getUndoneOrderCount() { return info.getString("undoneOrderCount"); }
	public String getDoneOrderCount() { return info.getString("doneOrderCount"); }
	public String getFailureOrderCount() { return info.getString("failureOrderCount"); }
}
