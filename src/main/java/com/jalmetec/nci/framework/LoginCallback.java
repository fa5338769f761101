/*
 * Handles the server reply to a login request made by LoginActivityFragment. The reply is decoded
 * and parsed as JSON. A ResultCode of "0" resets and refills the UserSession singleton from the
 * "User" object and the top-level fields. It also saves the raw reply, login type and password to
 * the LocalUserInfo preferences, initialises the pay SDK, and launches the fragment's target
 * module through ModuleLauncher.branch. Any other code shows a failure dialog with the server's
 * ResultMsg.
 */
package com.jalmetec.nci.framework;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.onlineserver.OnlineServer;
import com.dalrotia.xinhuapay.cert.PaySdk;
import com.dalrotia.xinhuapay.cert.PayUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class LoginCallback extends RequestCallback {
    /**
     * The login fragment supplies the host activity, mode, target module, arguments and exit
     * callback, and it receives the parsed medal list.
     */
    final LoginActivityFragment fragment;
    /**
     * The password the user typed; nothing is read from the reply for it. On success it is stored
     * both in the session and in LocalUserInfo.
     */
    private final String password;

    LoginCallback(LoginActivityFragment fragment, FragmentActivity activity, String password) {
        super(activity);
        this.fragment = fragment;
        this.password = password;
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {

        // The base RequestCallback handling runs first, before the response is decoded.
        super.onSuccess(responseInfo);
        String result = null;
        try {
            // A decode failure leaves result null, which skips all handling below without any
            // message to the user.
            result = ResponseDecoder.decode(responseInfo.result
                    .toString());
            // 响应中含有会话和个人信息，只记录长度
            Log.e("请求成功", "length: " + result.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.Log("LoginActicity", "result length---->" + (result == null ? 0 : result.length()));

        // Only a non-null parse is handled. Any ResultCode other than "0" leads to the failure
        // dialog.
        if (result != null && JSONObject.parseObject(result) != null) {
            JSONObject o = JSONObject.parseObject(result);
            // 客户信息
            JSONObject obj = (JSONObject) o.get("User");
            String msg = (String) o.get("ResultMsg");
            String resultCode = (String) o.get("ResultCode");
            if ("0".equals(resultCode)) {
                // 保存登录信息
                SharedPreferences mySharedPreferences = fragment.hostActivity.getSharedPreferences
                        ("LocalUserInfo", Activity.MODE_PRIVATE);
                // The editor takes the raw reply now but is committed only after the login type
                // and password have been added below.
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("result", result);
                // A running online-service timer from an earlier session is cancelled, and both of
                // its static fields are cleared.
                if (OnlineServer.timer != null) {
                    OnlineServer.timer.cancel();
                    OnlineServer.timer = null;
                    if (OnlineServer.timerTask != null) {
                        OnlineServer.timerTask = null;
                    }
                }

                // The old session is cleared first so no field from a previous user survives; the
                // same singleton is then refilled.
                UserSession.getInstance().exitLogin();
                UserSession userSession = UserSession.getInstance();
                userSession.setResultCode(resultCode);// 设置返回码
                userSession.setResultMsg(msg);// 设置返回信息
                // The medal list is rebuilt only when MedalList is present. Otherwise
                // fragment.medalList keeps its earlier value, and that earlier value is what the
                // session receives.
                JSONArray jsonArray = (JSONArray) o.get("MedalList");
                if (jsonArray != null) {
                    fragment.medalList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jo = (JSONObject) jsonArray.get(i);
                        Map<String, String> MedalMap = new HashMap<String, String>();
                        MedalMap.put("imageName", jo.getString("imageName"));
                        MedalMap.put("isGet", jo.getString("isGet"));
                        MedalMap.put("medalId", jo.getString("medalId"));
                        fragment.medalList.add(MedalMap);
                    }
                }

                // 获取百度推送的channelID和userId
                SharedPreferences sharedPreferences = fragment.hostActivity
                        .getSharedPreferences("BaiduPush", Activity.MODE_PRIVATE);
                // Missing push ids are stored as empty strings.
                String channelID = sharedPreferences.getString("channelID", "");
                String userId = sharedPreferences.getString("userId", "");
                Log.i("tag", "chanlId" + channelID + "userId" + userId);
                userSession.setBaiduPushChanlId(channelID);
                userSession.setBaiduPushUserId(userId);

                // Every user field comes from the "User" object, while VipLevel and VipCardNo come
                // from the top level of the reply.
                userSession.setCid(obj.getString("cid"));
                userSession.setFootmark(obj.getString("footmark"));
                userSession.setSessionId(obj.getString("sessionId"));// 设置sessionId
                userSession.setBindingMobile(obj.getString("bindingMobile"));
                userSession.setBindingState(obj.getString("bindingState"));
                userSession.setNickName(obj.getString("nickName"));
                userSession.setPassword(password);
                userSession.setSex(obj.getString("sex"));
                userSession.setBirthday(obj.getString("birthday"));
                userSession.setEmail(obj.getString("email"));
                userSession.setProvince(obj.getString("province"));
                userSession.setAddress(obj.getString("address"));
                userSession.setZipCode(obj.getString("zipCode"));
                userSession.setMobile(obj.getString("mobile"));
                userSession.setTelePhone(obj.getString("telePhone"));
                userSession.setUserName(obj.getString("userName"));
                userSession.setLoginDate(obj.getString("loginDate"));
                userSession.setPolicyCount(obj.getString("policyCount"));
                userSession.setPolicyChangeCount(obj.getString("policyChangeCount"));
                userSession.setPolicyPayCount(obj.getString("policyPayCount"));
                userSession.setList(fragment.medalList);
                userSession.setVipLevel((String) o.get("VipLevel"));
                userSession.setVipCardNo((String) o.get("VipCardNo"));

                // Mode "0" is saved as login type "u" and mode "1" as "m"; any other mode writes
                // no login type.
                if ("0".equals(fragment.mode)) {
                    userSession.setLoginType("u");
                    editor.putString("loginType", "u");
                } else if ("1".equals(fragment.mode)) {
                    userSession.setLoginType("m");
                    editor.putString("loginType", "m");
                }
                editor.putString("password", password);
                editor.commit();

                // 初始化支付接口
                PayUserInfo payUserInfo = new PayUserInfo();
                payUserInfo.channelCode = "049";
                payUserInfo.customerId = obj.getString("cid");
                payUserInfo.version = "1.0";
                payUserInfo.reserved = "";
                payUserInfo.sessionId = obj.getString("sessionId");
                // The pay SDK is initialised with the same cid and sessionId that were just stored
                // in the session.
                PaySdk.init(fragment.getActivity(), payUserInfo);
                // 启动下一个模块
                if (fragment.targetFramework == null) {
                    // Without a target, the fragment falls back to the static appFramework. A
                    // given target is instead remembered in that static field for later logins.
                    fragment.targetFramework = LoginActivityFragment.appFramework;
                } else {
                    LoginActivityFragment.appFramework = fragment.targetFramework;
                }
                // The exit callback runs before navigation starts.
                if (fragment.loginCallback != null) {
                    fragment.loginCallback.exitLogin();
                }
                // Arguments, when present, go through the three-argument branch so that they reach
                // the launched module.
                if (fragment.arguments == null) {
                    ModuleLauncher.branch(fragment.hostActivity, fragment.targetFramework);
                } else {
                    ModuleLauncher.branch(fragment.hostActivity, fragment.targetFramework, fragment.arguments);
                }
            } else {
                MessageDialog messageDialog = new MessageDialog(fragment.hostActivity,
                        1, "确定", null, null, null, "登录失败", msg);
                messageDialog.show();
            }

        }
    }
}
