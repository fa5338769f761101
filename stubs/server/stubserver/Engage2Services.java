// Stand-in for the back end's services of the complaint, E贴心好管家 calendar, campaign list and QR
// scan screens (part of the stand-in server): complaints are submitted with the SMS code that
// sendCommonSMS made and then listed and followed; the calendar's reminders and memos (saveMemo
// adds, changes and deletes them) answer by day and by month; campaigns come a page at a time after
// a given one; a scanned web address is checked against the known ones; a scanned policy of a
// real-name customer needs the code "sent" to the policyholder. The pages and images these screens
// load are files in stubs/server/engage2, served under /engage2/.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class Engage2Services {
    static final File FILES = new File("stubs/server/engage2");
    /** contNo → the last code "sent" to its policyholder */
    private static final Map<String, String> scanCodes = new ConcurrentHashMap<String, String>();
    private static final Random random = new Random();

    private final JSONObject services;
    private final String base;
    private int complaints;
    private int memos;

    private Engage2Services(JSONObject services, String base) {
        this.services = services;
        this.base = base;
    }

    /** The code last sent for a scanned policy, as the policyholder's phone would receive it (null: none). */
    public static String lastScanCode(String contNo) {
        return scanCodes.get(contNo);
    }

    static void mount(Map<String, StubServer.Service> handlers, JSONObject services, HttpServer http) {
        final Engage2Services s = new Engage2Services(services, "http://127.0.0.1:" + http.getAddress().getPort());
        handlers.put("oneKeyComplatSubmit", (params, reply) -> s.submitComplaint(params, reply));
        handlers.put("oneKeyComplaintStateQuery", (params, reply) -> s.complaintState(params, reply));
        handlers.put("getFlagByDay", (params, reply) -> s.flagByDay(params, reply));
        handlers.put("getFlagByMonth", (params, reply) -> s.flagByMonth(params, reply));
        handlers.put("saveMemo", (params, reply) -> s.saveMemo(params, reply));
        handlers.put("getActivityList", (params, reply) -> s.activityList(params, reply));
        handlers.put("verifyQRcode", (params, reply) -> s.verifyQRcode(params, reply));
        handlers.put("verifyContNoQRcode", (params, reply) -> s.scannedPolicy(params, reply, false));
        handlers.put("reSendMsgCode", (params, reply) -> s.scannedPolicy(params, reply, true));
        handlers.put("verifyMsgContQRcode", (params, reply) -> s.verifyScanCode(params, reply));
        http.createContext("/engage2/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(FILES, new File(exchange.getRequestURI().getPath()).getName());
                if (!file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".png") ? "image/png" : "text/html; charset=UTF-8");
                StubServer.send(exchange, Files.readAllBytes(file.toPath()));
            }
        });
    }

    private JSONArray records(String service) {
        return services.getJSONObject(service).getJSONArray("records");
    }

    /** A copy of the record with its own addresses ("/engage2/...") made absolute on this server. */
    private JSONObject absolute(JSONObject record) {
        JSONObject copy = new JSONObject(new LinkedHashMap<String, Object>(record));
        for (Map.Entry<String, Object> e : copy.entrySet()) {
            if (e.getValue() instanceof String && ((String) e.getValue()).startsWith("/engage2/")) e.setValue(base + e.getValue());
        }
        return copy;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * oneKeyComplatSubmit {cid, name, sex, mobile, contNo, complCode, complText, random (the code
     * sendCommonSMS made for the mobile)}: a new complaint, first in oneKeyComplaintQuery's list.
     */
    private void submitComplaint(JSONObject params, JSONObject reply) {
        String code = RegisterService.lastCode(params.getString("mobile") == null ? "" : params.getString("mobile"));
        if (code == null || !code.equals(params.getString("random"))) {
            reply.putAll(StubServer.result("1", "验证码错误"));
            return;
        }
        String time = now();
        JSONObject complaint = new JSONObject(true);
        complaint.put("cid", params.getString("cid"));
        complaint.put("plamComplId", String.format("TS%s%03d", time.substring(0, 10).replace("-", ""), ++complaints));
        complaint.put("custName", params.getString("name"));
        complaint.put("submitDate", time);
        complaint.put("insurNo", params.getString("contNo"));
        complaint.put("complCode", params.getString("complCode"));
        complaint.put("complText", params.getString("complText"));
        complaint.put("complaintState", "处理中");
        complaint.put("acceptOrg", "客户服务部已受理，将在3个工作日内与您联系");
        JSONArray states = new JSONArray();
        for (String state : new String[]{"处理中", "已受理"}) {
            JSONObject s = new JSONObject(true);
            s.put("processState", state);
            s.put("processTime", time);
            states.add(s);
        }
        complaint.put("oneKeyComplProcStates", states);
        records("oneKeyComplaintQuery").add(0, complaint);
        reply.put("ResultMsg", "投诉提交成功，投诉编号：" + complaint.getString("plamComplId"));
    }

    /** oneKeyComplaintStateQuery {cid, plamComplId} → the complaint as oneKeyComplaint. */
    private void complaintState(JSONObject params, JSONObject reply) {
        for (Object o : records("oneKeyComplaintQuery")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("plamComplId").equals(params.getString("plamComplId")) && c.getString("cid").equals(params.getString("cid"))) {
                reply.put("oneKeyComplaint", c);
                return;
            }
        }
        reply.putAll(StubServer.result("8", "查无数据"));
    }

    /** getFlagByDay {cid, day yyyy-MM-dd} → CalendarList: the customer's reminders and memos of the day. */
    private void flagByDay(JSONObject params, JSONObject reply) {
        JSONArray list = new JSONArray();
        for (Object o : records("getFlagByDay")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("cid").equals(params.getString("cid")) && r.getString("day").equals(params.getString("day"))) list.add(absolute(r));
        }
        reply.put("CalendarList", list);
    }

    /** getFlagByMonth {cid, month yyyy-MM} → DayList: the days of the month that have something. */
    private void flagByMonth(JSONObject params, JSONObject reply) {
        TreeSet<String> days = new TreeSet<String>();
        for (Object o : records("getFlagByDay")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("cid").equals(params.getString("cid")) && params.getString("month") != null
                    && r.getString("day").startsWith(params.getString("month") + "-")) days.add(r.getString("day"));
        }
        reply.put("DayList", new JSONArray(new ArrayList<Object>(days)));
    }

    /** saveMemo {cid, optFlag c (new) / u (change) / d (delete), memoId, title, txt, memoDate}. */
    private void saveMemo(JSONObject params, JSONObject reply) {
        String flag = params.getString("optFlag");
        JSONArray records = records("getFlagByDay");
        if ("c".equals(flag)) {
            if (isEmpty(params.getString("title")) || isEmpty(params.getString("txt"))) {
                reply.putAll(StubServer.result("1", "标题和内容不能为空"));
                return;
            }
            JSONObject memo = new JSONObject(true);
            memo.put("cid", params.getString("cid"));
            memo.put("day", params.getString("memoDate"));
            memo.put("infoFlag", "5");
            memo.put("info", params.getString("title"));
            memo.put("txt", params.getString("txt"));
            memo.put("url", "");
            memo.put("memoId", "N" + (++memos));
            records.add(memo);
            reply.put("ResultMsg", "保存成功");
            return;
        }
        for (int i = 0; i < records.size(); i++) {
            JSONObject r = records.getJSONObject(i);
            if ("5".equals(r.getString("infoFlag")) && r.getString("cid").equals(params.getString("cid"))
                    && r.getString("memoId").equals(params.getString("memoId"))) {
                if ("d".equals(flag)) {
                    records.remove(i);
                    reply.put("ResultMsg", "删除成功");
                } else if ("u".equals(flag)) {
                    r.put("info", params.getString("title"));
                    r.put("txt", params.getString("txt"));
                    r.put("day", params.getString("memoDate"));
                    reply.put("ResultMsg", "修改成功");
                } else {
                    reply.putAll(StubServer.result("1", "操作类型不正确"));
                }
                return;
            }
        }
        reply.putAll(StubServer.result("1", "备忘不存在"));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * getActivityList {option "1" (from the newest) or "2" (after activityId), pageSize}: a page of
     * campaigns as activitys, newest first, and isMore "1" while older ones follow.
     */
    private void activityList(JSONObject params, JSONObject reply) {
        JSONArray all = records("getActivityList");
        int from = 0;
        if ("2".equals(params.getString("option"))) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (all.getJSONObject(i).getString("activityId").equals(params.getString("activityId"))) from = i + 1;
            }
        }
        int size = params.containsKey("pageSize") ? params.getIntValue("pageSize") : 5;
        List<Object> page = new ArrayList<Object>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(absolute(all.getJSONObject(i)));
        reply.put("activitys", new JSONArray(page));
        reply.put("isMore", from + size < all.size() ? "1" : "0");
    }

    /**
     * verifyQRcode {qrCodeValue}: a known address of this server opens directly (checkOut "0");
     * any other asks first (checkOut "1", ResultMsg the warning).
     */
    private void verifyQRcode(JSONObject params, JSONObject reply) {
        String value = params.getString("qrCodeValue");
        reply.put("qrCodeValue", value);
        for (Object o : records("verifyQRcode")) {
            if ((base + ((JSONObject) o).getString("qrCodeValue")).equals(value)) {
                reply.put("checkOut", "0");
                return;
            }
        }
        reply.put("checkOut", "1");
        reply.put("ResultMsg", "该网址不是本公司的网址，是否继续访问？");
    }

    /**
     * verifyContNoQRcode / reSendMsgCode {cid, contNo}: the scanned policy of the customer; for a
     * real-name policyholder (isRealNameAuth "1") a new code goes to the policyholder's mobile.
     */
    private void scannedPolicy(JSONObject params, JSONObject reply, boolean resend) {
        JSONObject policy = policy(params);
        if (policy == null) {
            reply.putAll(StubServer.result("1", "未查询到该保单，请确认保单号"));
            return;
        }
        if ("1".equals(policy.getString("isRealNameAuth"))) {
            scanCodes.put(policy.getString("contNo"), String.format("%06d", random.nextInt(1000000)));
        } else if (resend) {
            reply.putAll(StubServer.result("1", "该保单无需短信验证"));
            return;
        }
        reply.putAll(policy);
        reply.remove("cid");
    }

    /** verifyMsgContQRcode {cid, contNo, msgCode} → riskName, contNo once the code is right. */
    private void verifyScanCode(JSONObject params, JSONObject reply) {
        JSONObject policy = policy(params);
        String code = policy == null ? null : scanCodes.get(policy.getString("contNo"));
        if (code == null || !code.equals(params.getString("msgCode"))) {
            reply.putAll(StubServer.result("1", "验证码错误"));
            return;
        }
        scanCodes.remove(policy.getString("contNo"));
        reply.put("riskName", policy.getString("riskName"));
        reply.put("contNo", policy.getString("contNo"));
    }

    private JSONObject policy(JSONObject params) {
        for (Object o : records("verifyContNoQRcode")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("cid").equals(params.getString("cid")) && r.getString("contNo").equals(params.getString("contNo"))) return r;
        }
        return null;
    }
}
