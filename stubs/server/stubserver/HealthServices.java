// Stand-in for the back ends of the health area (part of the stand-in server): the health walk's
// services that keep state (the walker's profile and goal, joined events, claimed prizes), the
// health news in pages, and the run recorder's own server at /index.php?m=Interface&a=... (runs
// uploaded and downloaded again, the run summary, joined events, health papers and their pages).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class HealthServices {
    /** health papers a page */
    static final int PAPER_PAGE = 10;
    /** experience thresholds of ranks 2 to 10, as the recorder ranks its runner */
    private static final int[] RANKS = {300, 1000, 3000, 6000, 12000, 20000, 30000, 45000, 60000};

    private final JSONObject services;
    private final JSONObject healthrun;
    /** cid → the walker's profile */
    private final Map<String, JSONObject> profiles = new HashMap<String, JSONObject>();
    /** loginId → the walker's goal */
    private final Map<String, JSONObject> goals = new HashMap<String, JSONObject>();
    /** cid + eventId of the events joined */
    private final Set<String> joined = new HashSet<String>();
    /** prizeId + winDate of the prizes claimed */
    private final Set<String> claimedPrizes = new HashSet<String>();
    /** member_id → action_id → the uploaded run */
    private final Map<String, Map<String, JSONObject>> runs = new HashMap<String, Map<String, JSONObject>>();

    private HealthServices(JSONObject services) throws IOException {
        this.services = services;
        healthrun = JSON.parseObject(new String(Files.readAllBytes(StubServer.DATA.toPath()), "UTF-8")).getJSONObject("healthrun");
    }

    static void mount(Map<String, StubServer.Service> handlers, JSONObject services, HttpServer http) {
        final HealthServices s;
        try {
            s = new HealthServices(services);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        handlers.put("getVigorousWalkInfo", (params, reply) -> s.walkInfo(params, reply));
        handlers.put("saveVigorousWalkUser", (params, reply) -> {
            JSONObject profile = new JSONObject();
            for (String k : new String[]{"organizationId", "nickName", "height", "weight", "sex"}) profile.put(k, params.getString(k));
            s.profiles.put(params.getString("cid"), profile);
            reply.putAll(s.services.getJSONObject("saveVigorousWalkUser").getJSONObject("reply"));
        });
        handlers.put("getVigorousWalkUser", (params, reply) -> {
            JSONObject profile = s.profiles.get(params.getString("cid"));
            if (profile == null) {
                reply.putAll(StubServer.result("1", "您还没有填写个人信息"));
                return;
            }
            JSONObject info = new JSONObject(profile);
            info.put("userId", params.getString("cid"));
            reply.put("eventInfo", info);
        });
        handlers.put("saveVigorousWalkUserGoal", (params, reply) -> {
            JSONObject goal = new JSONObject();
            goal.put("goalNum", params.getString("goalNum"));
            goal.put("goalType", params.getString("goalType"));
            goal.put("userId", params.getString("loginId"));
            s.goals.put(params.getString("loginId"), goal);
            reply.put("userGoal", goal);
        });
        handlers.put("getVigorousWalkEvent", (params, reply) -> {
            JSONObject event = s.record("getVigorousWalkEvent", "eventId", params.getString("eventId"));
            if (event == null) {
                reply.putAll(StubServer.result("8", "查无数据"));
                return;
            }
            JSONObject info = new JSONObject(event.getJSONObject("eventInfo"));
            info.put("isJoin", s.joined.contains(params.getString("cid") + "/" + params.getString("eventId")) ? "1" : "0");
            reply.put("eventInfo", info);
            reply.put("eventUserList", event.getJSONArray("eventUserList"));
        });
        handlers.put("vigorousWalkIsjoin", (params, reply) -> {
            if (!s.joined.add(params.getString("cid") + "/" + params.getString("eventId"))) {
                reply.putAll(StubServer.result("1", "您已参加该活动"));
            } else {
                reply.put("ResultMsg", "加入成功");
            }
        });
        handlers.put("savePrize", (params, reply) -> {
            for (String k : new String[]{"name", "prizeId", "winDate", "mobilephone", "provinceCode", "cityCode", "region"}) {
                if (params.getString(k) == null || params.getString(k).isEmpty()) {
                    reply.putAll(StubServer.result("1", "请填写完整的领奖信息"));
                    return;
                }
            }
            if (!s.claimedPrizes.add(params.getString("prizeId") + "/" + params.getString("winDate"))) {
                reply.putAll(StubServer.result("1", "该奖品已领取"));
                return;
            }
            reply.putAll(s.services.getJSONObject("savePrize").getJSONObject("reply"));
        });
        handlers.put("getHealthInfos", (params, reply) -> s.healthInfos(params, reply));
        http.createContext("/index.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                s.healthrun(exchange);
            }
        });
    }

    private JSONObject record(String service, String key, String value) {
        JSONArray records = services.getJSONObject(service).getJSONArray("records");
        for (int i = 0; i < records.size(); i++) {
            if (records.getJSONObject(i).getString(key).equals(value)) return records.getJSONObject(i);
        }
        return null;
    }

    /** isUserInfo "1" until the walker has a profile; then the profile, goal and walk figures, and an unclaimed prize. */
    private void walkInfo(JSONObject params, JSONObject reply) {
        JSONObject profile = profiles.get(params.getString("cid"));
        if (profile == null) {
            reply.put("isUserInfo", "1");
            return;
        }
        reply.put("isUserInfo", "0");
        JSONObject info = new JSONObject(profile);
        info.putAll(services.getJSONObject("saveVigorousWalkUser").getJSONObject("reply").getJSONObject("vigorousWalkInfo"));
        JSONObject goal = goals.get(params.getString("loginId"));
        info.put("goalNum", goal == null ? "10000" : goal.getString("goalNum"));
        info.put("goalType", goal == null ? "1" : goal.getString("goalType"));
        reply.put("vigorousWalkInfo", info);
        JSONObject walker = record("getVigorousWalkInfo", "cid", params.getString("cid"));
        if (walker != null && walker.containsKey("winPrizeInfo")
                && !claimedPrizes.contains(walker.getJSONObject("winPrizeInfo").getString("prizeId") + "/"
                        + walker.getJSONObject("winPrizeInfo").getString("winDate"))) {
            reply.put("winPrizeInfo", walker.getJSONObject("winPrizeInfo"));
        }
    }

    /** option "1": the first pageSize items; otherwise the pageSize items after infoId. isMore "1" while more follow. */
    private void healthInfos(JSONObject params, JSONObject reply) {
        JSONArray all = services.getJSONObject("getHealthInfos").getJSONArray("records");
        int from = 0;
        if (!"1".equals(params.getString("option"))) {
            for (int i = 0; i < all.size(); i++) {
                if (all.getJSONObject(i).getString("infoId").equals(params.getString("infoId"))) from = i + 1;
            }
        }
        int to = Math.min(all.size(), from + (params.containsKey("pageSize") ? params.getIntValue("pageSize") : 10));
        reply.put("healthInfos", new JSONArray(all.subList(Math.min(from, to), to)));
        reply.put("isMore", to < all.size() ? "1" : "0");
    }

    private void healthrun(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubServer.form(new ByteArrayInputStream(
                exchange.getRequestURI().getRawQuery() == null ? new byte[0] : exchange.getRequestURI().getRawQuery().getBytes("UTF-8")));
        String a = query.get("a");
        if ("getPaperDetail".equals(a)) {
            JSONObject paper = paper(query.get("paper_id"));
            String page = paper == null ? "<html><body><p>该文章不存在</p></body></html>"
                    : "<html><head><meta charset=\"utf-8\"><title>" + paper.getString("title") + "</title></head><body><h3>"
                    + paper.getString("title") + "</h3><p>" + paper.getString("content") + "</p></body></html>";
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            byte[] body = page.getBytes("UTF-8");
            exchange.sendResponseHeaders(paper == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> p = type != null && type.startsWith("multipart/form-data")
                ? multipart(exchange.getRequestBody(), type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim())
                : StubServer.form(exchange.getRequestBody());
        JSONObject reply;
        synchronized (this) {
            reply = answer(a, p);
        }
        StubServer.send(exchange, reply.toJSONString().getBytes("UTF-8"));
    }

    /** The recorder's replies: result "8" done, "9" failed, "7" nothing to download. */
    private JSONObject answer(String a, Map<String, String> p) {
        JSONObject reply = new JSONObject();
        String member = p.get("member_id");
        Map<String, JSONObject> mine = runs.get(member);
        if ("uploadSportData".equals(a)) {
            if (member == null || p.get("action_id") == null) return result("9");
            JSONObject run = new JSONObject();
            for (String k : new String[]{"action_id", "action_mode", "action_type", "test_method", "distance", "seconds", "calorie", "step", "start_time", "score"}) {
                run.put(k, p.get(k));
            }
            JSONArray record = new JSONArray();
            for (int i = 0; p.containsKey("record_no[" + i + "]"); i++) {
                JSONObject r = new JSONObject();
                r.put("record_no", p.get("record_no[" + i + "]"));
                r.put("record_time", p.get("record_time[" + i + "]"));
                r.put("lon", p.get("lon[" + i + "]"));
                r.put("lat", p.get("lat[" + i + "]"));
                record.add(r);
            }
            JSONArray accelero = new JSONArray();
            for (int i = 0; p.containsKey("accelero_record_no[" + i + "]"); i++) {
                JSONObject r = new JSONObject();
                r.put("record_no", p.get("accelero_record_no[" + i + "]"));
                r.put("record_time", p.get("accelero_record_time[" + i + "]"));
                r.put("step", p.get("accelero_step[" + i + "]"));
                accelero.add(r);
            }
            run.put("record", record);
            run.put("accelero", accelero);
            if (mine == null) runs.put(member, mine = new LinkedHashMap<String, JSONObject>());
            mine.put(run.getString("action_id"), run);
            return result("8");
        }
        if ("getUploadedActionId".equals(a)) {
            JSONObject data = new JSONObject();
            data.put("action_id", new JSONArray(mine == null ? new ArrayList<Object>() : new ArrayList<Object>(mine.keySet())));
            reply = result("8");
            reply.put("data", data);
            return reply;
        }
        if ("checkIsDownload".equals(a)) {
            int kept = mine == null ? 0 : mine.size();
            if (kept > Integer.parseInt(p.containsKey("action_times") ? p.get("action_times") : "0")) return result("8");
            reply = result("7");
            reply.put("action_summary", summary(mine));
            return reply;
        }
        if ("downloadCloudData".equals(a)) {
            reply = result("8");
            reply.put("data", new JSONArray(mine == null ? new ArrayList<Object>() : new ArrayList<Object>(mine.values())));
            return reply;
        }
        if ("getJoinedEventLst".equals(a)) {
            JSONArray events = new JSONArray();
            JSONArray all = healthrun.getJSONArray("joinedEvents");
            for (int i = 0; i < all.size(); i++) {
                if (all.getJSONObject(i).getString("member_id").equals(member)) events.add(all.get(i));
            }
            reply = result("8");
            reply.put("data", events);
            return reply;
        }
        if ("getPaperCategory".equals(a)) {
            reply = result("8");
            reply.put("data", healthrun.getJSONArray("categories"));
            return reply;
        }
        if ("getPaperLst".equals(a)) {
            JSONArray found = new JSONArray();
            JSONArray all = healthrun.getJSONArray("papers");
            String sub = p.get("sub_cd");
            for (int i = 0; i < all.size(); i++) {
                if (sub == null || sub.isEmpty() || sub.equals(all.getJSONObject(i).getString("sub_cd"))) found.add(all.get(i));
            }
            int page = Math.max(1, Integer.parseInt(p.containsKey("page") ? p.get("page") : "1"));
            JSONObject data = new JSONObject();
            data.put("total_page", String.valueOf((found.size() + PAPER_PAGE - 1) / PAPER_PAGE));
            data.put("paper_data", new JSONArray(found.subList(Math.min(found.size(), (page - 1) * PAPER_PAGE), Math.min(found.size(), page * PAPER_PAGE))));
            reply = result("8");
            reply.put("data", data);
            return reply;
        }
        return result("9");
    }

    /** The runner's figures over the runs kept: the recorder's seed of 50 plus each run's score, ranked as the recorder ranks. */
    private static JSONObject summary(Map<String, JSONObject> mine) {
        double distance = 0;
        int seconds = 0, calorie = 0, step = 0, score = 0;
        for (JSONObject run : mine == null ? new ArrayList<JSONObject>() : mine.values()) {
            distance += run.getDoubleValue("distance");
            seconds += run.getIntValue("seconds");
            calorie += run.getIntValue("calorie");
            step += run.getIntValue("step");
            score += run.getIntValue("score");
        }
        int rank = 1;
        while (rank <= RANKS.length && 50 + score > RANKS[rank - 1]) rank++;
        JSONObject s = new JSONObject();
        s.put("rank", String.valueOf(rank));
        s.put("score", String.valueOf(50 + score));
        s.put("experience", String.valueOf(50 + score));
        s.put("honor_num", "0");
        s.put("honor_action_times", "00000000");
        s.put("honor_action_distance", "000000000");
        s.put("distance", String.format("%.2f", distance));
        s.put("seconds", String.valueOf(seconds));
        s.put("calorie", String.valueOf(calorie));
        s.put("step", String.valueOf(step));
        s.put("times", String.valueOf(mine == null ? 0 : mine.size()));
        return s;
    }

    private JSONObject paper(String id) {
        JSONArray all = healthrun.getJSONArray("papers");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString("paper_id").equals(id)) return all.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject result(String code) {
        JSONObject reply = new JSONObject();
        reply.put("result", code);
        return reply;
    }

    /** The text fields of a multipart/form-data body (file parts are skipped). */
    private static Map<String, String> multipart(InputStream in, String boundary) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        String body = bytes.toString("ISO-8859-1");
        Map<String, String> fields = new HashMap<String, String>();
        for (String part : body.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head || part.substring(0, head).contains("filename=")) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            fields.put(part.substring(name + 6, part.indexOf('"', name + 6)), new String(value.getBytes("ISO-8859-1"), "UTF-8"));
        }
        return fields;
    }
}
