package com.jalmetec.nci.components.sz_set;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.image.Md5Util;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;

import org.robolectric.RuntimeEnvironment;

import stubserver.RegisterService;

/**
 * A customer of its own for a test that changes what the stand-in server keeps (the server lives
 * as long as the JVM, so the sample customer stays as the other tests expect it).
 */
public final class NewCustomer {

    private NewCustomer() {
    }

    private static JSONObject call(String service, Object para) {
        return JSON.parseObject(ServiceEngine.Request(RuntimeEnvironment.getApplication(), "", service, JSON.toJSONString(para)));
    }

    /** Registers loginId with the mobile and password, as the register screen does. */
    public static void register(String loginId, String mobile, String password) throws Exception {
        JSONObject sms = new JSONObject();
        sms.put("mobile", mobile);
        call("sendCommonSMS", sms);
        JSONObject para = new JSONObject();
        para.put("mobile", mobile);
        para.put("random", RegisterService.lastCode(mobile));
        para.put("loginId", loginId);
        para.put("password", ResponseDecoder.encode(password));
        JSONObject reply = call("register", para);
        if (!"0".equals(reply.getString("ResultCode"))) throw new IllegalStateException(reply.toString());
    }

    /** The login's answer for loginId and password; on "0" the session is that customer's. */
    public static String login(String loginId, String password) {
        JSONObject para = new JSONObject();
        para.put("loginId", loginId);
        para.put("loginType", "u");
        para.put("password", Md5Util.MD5(password).toUpperCase());
        JSONObject reply = call("login", para);
        if ("0".equals(reply.getString("ResultCode"))) {
            JSONObject user = reply.getJSONObject("User");
            UserSession.getInstance().exitLogin();
            UserSession.getInstance().setCid(user.getString("cid"));
            UserSession.getInstance().setSessionId(user.getString("sessionId"));
            UserSession.getInstance().setUserName(user.getString("userName"));
            UserSession.getInstance().setPassword(para.getString("password"));
        }
        return reply.getString("ResultCode");
    }
}
