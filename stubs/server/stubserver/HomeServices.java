// Stand-in for the back end's services of the home and account screens (part of the stand-in
// server): the profile (personInfoQuery / personInfoSubmit read and change the customer), the login
// password (modifyPassword; resetPassword with the code sendCommonSMS made; resetPasswordByEmail),
// the message centre's history (getPushHistory, in pages by time), the home menu's return visit
// (returnVisitQuery: the customer's documents) and the questionnaire page.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.image.Md5Util;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class HomeServices {
    /** getPushHistory answers this many messages a call */
    static final int PUSH_PAGE = 10;

    private HomeServices() {
    }

    static void mount(Map<String, StubServer.Service> handlers, JSONArray customers, JSONObject services, HttpServer http) {
        handlers.put("personInfoQuery", personInfoQuery(customers));
        handlers.put("personInfoSubmit", personInfoSubmit(customers, services.getJSONObject("personInfoSubmit").getJSONObject("places")));
        handlers.put("modifyPassword", modifyPassword(customers));
        handlers.put("resetPassword", resetPassword(customers));
        handlers.put("resetPasswordByEmail", resetPasswordByEmail(customers));
        handlers.put("getPushHistory", pushHistory(services.getJSONObject("getPushHistory").getJSONArray("records")));
        handlers.put("returnVisitQuery", returnVisit(services.getJSONObject("returnVisitQuery").getJSONArray("records")));
        http.createContext("/ncihhtml/", surveyPage());
    }

    private static JSONObject find(JSONArray customers, String field, String value) {
        for (int i = 0; value != null && i < customers.size(); i++) {
            if (value.equals(customers.getJSONObject(i).getString(field))) return customers.getJSONObject(i);
        }
        return null;
    }

    /** personInfoQuery {cid} → UserInfo from the customer's fields. */
    static StubServer.Service personInfoQuery(final JSONArray customers) {
        return (params, reply) -> {
            JSONObject c = find(customers, "cid", params.getString("cid"));
            if (c == null) {
                reply.putAll(StubServer.result("8", "查无数据"));
                return;
            }
            JSONObject info = new JSONObject();
            for (String field : new String[]{"address", "email", "mobile", "nickName", "telePhone", "userName", "zipCode"}) {
                info.put(field, c.getString(field));
            }
            info.put("place", c.getString("province"));
            reply.put("UserInfo", info);
        };
    }

    /** personInfoSubmit {cid, nickName, email, place (a province code of "places"), address, zipCode, telephone}. */
    static StubServer.Service personInfoSubmit(final JSONArray customers, final JSONObject places) {
        return (params, reply) -> {
            JSONObject c = find(customers, "cid", params.getString("cid"));
            String province = places.getString(params.getString("place") == null ? "" : params.getString("place"));
            if (c == null || province == null) {
                reply.putAll(StubServer.result("1", c == null ? "查无此客户" : "省份不正确"));
                return;
            }
            for (String field : new String[]{"nickName", "email", "address", "zipCode"}) {
                c.put(field, params.getString(field));
            }
            c.put("telePhone", params.getString("telephone"));
            c.put("province", province);
            reply.put("ResultMsg", "修改成功");
        };
    }

    /** modifyPassword {cid, password (the current one as the login sends it), newPassword (through the app's codec)}. */
    static StubServer.Service modifyPassword(final JSONArray customers) {
        return (params, reply) -> {
            JSONObject c = find(customers, "cid", params.getString("cid"));
            if (c == null || !Md5Util.MD5(c.getString("password")).toUpperCase().equals(params.getString("password"))) {
                reply.putAll(StubServer.result("1", "原密码错误"));
                return;
            }
            setPassword(c, params, reply);
        };
    }

    /** resetPassword {loginId, mobile (the customer's), verifyCode (sendCommonSMS's last code for it), newPassword}. */
    static StubServer.Service resetPassword(final JSONArray customers) {
        return (params, reply) -> {
            JSONObject c = find(customers, "loginId", params.getString("loginId"));
            String mobile = params.getString("mobile");
            if (c == null || mobile == null || !mobile.equals(c.getString("mobile"))) {
                reply.putAll(StubServer.result("1", "用户名与注册手机号不符"));
            } else if (RegisterService.lastCode(mobile) == null || !RegisterService.lastCode(mobile).equals(params.getString("verifyCode"))) {
                reply.putAll(StubServer.result("1", "验证码错误"));
            } else {
                setPassword(c, params, reply);
            }
        };
    }

    private static void setPassword(JSONObject customer, JSONObject params, JSONObject reply) {
        try {
            customer.put("password", ResponseDecoder.decode(params.getString("newPassword")));
            reply.put("ResultMsg", "密码修改成功");
        } catch (Exception e) {
            reply.putAll(StubServer.result("1", "密码无法读取"));
        }
    }

    /** resetPasswordByEmail {loginId, email}: the mail would go to the customer's registered address. */
    static StubServer.Service resetPasswordByEmail(final JSONArray customers) {
        return (params, reply) -> {
            JSONObject c = find(customers, "loginId", params.getString("loginId"));
            String email = params.getString("email");
            if (c == null || email == null || !email.equalsIgnoreCase(c.getString("email"))) {
                reply.putAll(StubServer.result("1", "用户名与注册邮箱不符"));
                return;
            }
            reply.put("ResultMsg", "邮件已发送");
        };
    }

    /**
     * getPushHistory {sortord "rise", getTime}: the messages (records) by time, oldest first, those
     * after getTime when it is given; a page of PUSH_PAGE, and isMore when more follow.
     */
    static StubServer.Service pushHistory(final JSONArray records) {
        return (params, reply) -> {
            List<JSONObject> messages = new ArrayList<JSONObject>();
            String after = params.getString("getTime");
            for (int i = 0; i < records.size(); i++) {
                JSONObject m = records.getJSONObject(i);
                if (after == null || m.getString("time").compareTo(after) > 0) messages.add(m);
            }
            Collections.sort(messages, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return a.getString("time").compareTo(b.getString("time"));
                }
            });
            reply.put("isMore", String.valueOf(messages.size() > PUSH_PAGE));
            reply.put("msg", new JSONArray(new ArrayList<Object>(messages.subList(0, Math.min(PUSH_PAGE, messages.size())))));
        };
    }

    /**
     * returnVisitQuery {cid}: Count, the number of the customer's documents (records) with policies to
     * visit; one answers as CardNo, several as CustomerList {idtypeName, idno}, none as an empty CardNo.
     */
    static StubServer.Service returnVisit(final JSONArray records) {
        return (params, reply) -> {
            JSONArray cards = new JSONArray();
            for (int i = 0; i < records.size(); i++) {
                if (records.getJSONObject(i).getString("cid").equals(params.getString("cid"))) cards.add(records.get(i));
            }
            reply.put("Count", String.valueOf(Math.max(1, cards.size())));
            if (cards.size() > 1) {
                reply.put("CustomerList", cards);
            } else {
                reply.put("CardNo", cards.isEmpty() ? "" : cards.getJSONObject(0).getString("idno"));
            }
        };
    }

    /** /ncihhtml/questionSurvey.do?para=…: the questionnaire page; its submit says 提交成功. */
    static HttpHandler surveyPage() {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String page = "<html><head><meta charset=\"UTF-8\"><title>问卷调研</title></head><body>"
                        + "<form onsubmit=\"alert('提交成功');return false;\">"
                        + "<p>您对我们的服务满意吗？</p>"
                        + "<label><input type=\"radio\" name=\"q1\" value=\"1\" checked>满意</label>"
                        + "<label><input type=\"radio\" name=\"q1\" value=\"2\">一般</label>"
                        + "<label><input type=\"radio\" name=\"q1\" value=\"3\">不满意</label>"
                        + "<p><input type=\"submit\" value=\"提交\"></p></form></body></html>";
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
                byte[] body = page.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        };
    }
}
