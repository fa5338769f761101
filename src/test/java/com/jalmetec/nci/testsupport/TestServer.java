package com.jalmetec.nci.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalmetec.nci.common.image.Md5Util;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * The stand-in server (stubs/server) for tests: started once per JVM on a free port, with the app's
 * server setting pointed at it. Call {@link #start()} in each test's setUp (Robolectric gives each
 * test a fresh application), then {@link #login()} where the test needs a session.
 */
public final class TestServer {
    public static final String LOGIN_ID = "zhangsan01";
    public static final String PASSWORD = "Abc12345";
    public static final String CID = "C0001";
    private static StubServer server;

    private TestServer() {
    }

    /**
     * Starts the server (once), sets the setting AppConfig.initNet reads and runs the app's start
     * (AppConfig.initDate: screen size, database, initNet), and grants the phone-state permission
     * every request's device id needs.
     */
    public static synchronized StubServer start() {
        try {
            if (server == null) server = StubServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        app.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("address", "http://127.0.0.1:" + server.port()).commit();
        AppConfig.initDate(Robolectric.buildActivity(FragmentActivity.class).get());
        return server;
    }

    /**
     * Logs the sample customer in as the login screen does (00_00_I01 "login" with the upper-case
     * MD5 of the password) and fills UserSession with the reply's User fields and medals.
     */
    public static void login() {
        login(LOGIN_ID);
    }

    /** Logs the given customer of data.json in (password {@link #PASSWORD}). */
    public static void login(String loginId) {
        Map<String, String> para = new HashMap<String, String>();
        para.put("loginId", loginId);
        para.put("loginType", "u");
        para.put("password", Md5Util.MD5(PASSWORD).toUpperCase());
        JSONObject reply = JSON.parseObject(ServiceEngine.Request(RuntimeEnvironment.getApplication(),
                "00_00_I01", "login", JSON.toJSONString(para)));
        if (!"0".equals(reply.getString("ResultCode"))) throw new IllegalStateException(reply.toString());
        JSONObject user = reply.getJSONObject("User");
        UserSession.getInstance().exitLogin();
        UserSession session = UserSession.getInstance();
        session.setCid(user.getString("cid"));
        session.setSessionId(user.getString("sessionId"));
        session.setUserName(user.getString("userName"));
        session.setPassword(para.get("password"));
        session.setMobile(user.getString("mobile"));
        session.setSex(user.getString("sex"));
        session.setBirthday(user.getString("birthday"));
        session.setPolicyCount(user.getString("policyCount"));
        session.setPolicyChangeCount(user.getString("policyChangeCount"));
        session.setPolicyPayCount(user.getString("policyPayCount"));
        session.setVipLevel(reply.getString("VipLevel"));
        session.setVipCardNo(reply.getString("VipCardNo"));
        session.setList(JSON.parseObject(reply.getString("MedalList"), new TypeReference<ArrayList<Map<String, String>>>() {}));
    }

    /** The page at the address (a web page a screen loads); fails unless it answers 200. */
    public static String page(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (c.getResponseCode() != 200) throw new AssertionError(url + " answers " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (requests are answered on a worker thread and
     * their callbacks posted to the main thread); fails after 10 s.
     */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
