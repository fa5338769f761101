// Stand-in for the back end's services of the gold mall, the egg games, the suggestion campaign and
// the online chat (part of the stand-in server): the gold account (sign-in streak, exchanges, draws,
// seckills and task rewards spend or add gold), prize stock, the chat's login, unread count and
// file upload (/onlineupfileservice/fileUpload.do), and the self-service's question search.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.image.Md5Util;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Engage1Services {
    /** the chat's socket server, started with the stand-in server */
    public static OnlineChatServer chat;

    private final JSONArray customers;
    private final JSONObject services;
    /** when the day's seckill opens */
    private final long seckillStart;
    /** cid + prizeId of the seckills won */
    private final Set<String> seckillWinners = new HashSet<String>();
    /** campaign + cid → draws left (the suggestion campaign gives one a suggestion) */
    private final Map<String, Integer> chances = new HashMap<String, Integer>();
    private final File uploads;
    private int guests;

    private Engage1Services(JSONArray customers, JSONObject services) throws IOException {
        this.customers = customers;
        this.services = services;
        seckillStart = System.currentTimeMillis() + 1000L * services.getJSONObject("querySeckillPrizeInfo").getIntValue("startsIn");
        uploads = Files.createTempDirectory("onlineupfile").toFile();
    }

    static void mount(Map<String, StubServer.Service> handlers, JSONArray customers, JSONObject services, HttpServer http) {
        final Engage1Services s;
        try {
            s = new Engage1Services(customers, services);
            chat = new OnlineChatServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (final String name : new String[] {"getOnlineLogin", "getUnreadMessageCount", "exitOnline", "getQuestionContentByType",
                "getAnswerByKey", "attendanceForDay", "getMorePrizes", "getPrizeDetails", "submitPrizeForUser", "querySeckillPrizeInfo",
                "getSeckillUserInfo", "saveUserDailyTask", "goldenEggs", "saveSurvPrizeUserInfo", "onlineOpinionUseTime",
                "onlineOpinionSubmit", "onlineOpinionDrawPrize", "onlineOpinionWinPrizeInfo"}) {
            handlers.put(name, (params, reply) -> s.answer(name, params, reply));
        }
        http.createContext("/onlineupfileservice/fileUpload.do", s.upload());
        http.createContext("/onlineupfile/", s.download());
    }

    private void answer(String name, JSONObject p, JSONObject reply) {
        if ("getOnlineLogin".equals(name)) onlineLogin(p, reply);
        else if ("getUnreadMessageCount".equals(name)) reply.put("UnreadMsgCount", chat.unread(p.getString("loginID")));
        else if ("exitOnline".equals(name)) chat.forgetToken(p.getString("tokenId"));
        else if ("getQuestionContentByType".equals(name)) questionsOfType(p.getString("typeId"), reply);
        else if ("getAnswerByKey".equals(name)) search(p.getString("searchKey"), reply);
        else if ("attendanceForDay".equals(name)) attendance(p, reply);
        else if ("getMorePrizes".equals(name)) reply.put("goldMaintainMap", maintainMap(Integer.MAX_VALUE));
        else if ("getPrizeDetails".equals(name)) prizeDetails(p, reply);
        else if ("submitPrizeForUser".equals(name)) submitPrize(p, reply);
        else if ("querySeckillPrizeInfo".equals(name)) seckillInfo(p, reply);
        else if ("getSeckillUserInfo".equals(name)) seckill(p, reply);
        else if ("saveUserDailyTask".equals(name)) claimTask(p, reply);
        else if ("goldenEggs".equals(name)) draw("goldenEggs", p, reply);
        else if ("saveSurvPrizeUserInfo".equals(name)) claimEgg("goldenEggs", p.getString("mobile"), p, reply);
        else if ("onlineOpinionUseTime".equals(name)) campaignOpen(reply);
        else if ("onlineOpinionSubmit".equals(name)) suggest(p, reply);
        else if ("onlineOpinionDrawPrize".equals(name)) draw("onlineOpinionDrawPrize", p, reply);
        else if ("onlineOpinionWinPrizeInfo".equals(name)) claimEgg("onlineOpinionDrawPrize", p.getString("mobilephone"), p, reply);
    }

    // ---- online chat and self-service

    /**
     * getOnlineLogin {idtype (guest "0", member "1"), idnum, passwrod, loginType}: loginType "1"
     * (the floating button) opens the self-service (ResultType "1" and its question types);
     * otherwise a chat login: ResultType "2", TokenId, LoginID and the chat server's ResultSocket.
     */
    private void onlineLogin(JSONObject p, JSONObject reply) {
        if ("1".equals(p.getString("loginType"))) {
            reply.put("ResultType", "1");
            JSONArray types = services.getJSONObject("getOnlineLogin").getJSONArray("types");
            JSONArray smartTypeList = new JSONArray();
            for (int i = 0; i < types.size(); i++) {
                JSONObject type = (JSONObject) types.getJSONObject(i).clone();
                JSONArray first = questions(type.getString("typeId"));
                type.put("smartBaseList", new JSONArray(first.subList(0, Math.min(3, first.size()))));
                smartTypeList.add(type);
            }
            reply.put("smartTypeList", smartTypeList);
            return;
        }
        String loginId;
        if ("1".equals(p.getString("idtype"))) {
            JSONObject c = customer("loginId", p.getString("idnum"));
            if (c == null || !Md5Util.MD5(c.getString("password")).toUpperCase().equals(p.getString("passwrod"))) {
                reply.putAll(StubServer.result("1", "会员身份验证失败"));
                return;
            }
            loginId = c.getString("loginId");
        } else {
            loginId = "guest" + (++guests);
        }
        reply.put("ResultType", "2");
        reply.put("LoginID", loginId);
        reply.put("TokenId", chat.newToken(loginId));
        JSONObject socket = new JSONObject();
        socket.put("ip", "127.0.0.1");
        socket.put("port", String.valueOf(chat.port()));
        reply.put("ResultSocket", socket);
    }

    /** The questions of a type (getQuestionAnswer's records) as {baseNo, baseContent, num}. */
    private JSONArray questions(String typeId) {
        JSONArray records = services.getJSONObject("getQuestionAnswer").getJSONArray("records");
        JSONArray list = new JSONArray();
        for (int i = 0; i < records.size(); i++) {
            JSONObject q = records.getJSONObject(i);
            if (q.getString("typeId").equals(typeId)) list.add(question(q, "num", String.valueOf(list.size() + 1)));
        }
        return list;
    }

    private static JSONObject question(JSONObject q, String extra, String value) {
        JSONObject item = new JSONObject();
        item.put("baseNo", q.getString("baseNo"));
        item.put("baseContent", q.getString("Content"));
        item.put(extra, value);
        return item;
    }

    private void questionsOfType(String typeId, JSONObject reply) {
        reply.put("contentList", questions(typeId == null ? "" : typeId));
    }

    /** getAnswerByKey {searchKey}: the questions whose question or answer holds the key. */
    private void search(String key, JSONObject reply) {
        JSONArray records = services.getJSONObject("getQuestionAnswer").getJSONArray("records");
        JSONArray found = new JSONArray();
        for (int i = 0; key != null && !key.isEmpty() && i < records.size(); i++) {
            JSONObject q = records.getJSONObject(i);
            if (q.getString("Content").contains(key) || q.getString("ContentAnswer").contains(key)) {
                found.add(question(q, "baseAnswer", q.getString("ContentAnswer")));
            }
        }
        if (found.isEmpty()) {
            reply.putAll(StubServer.result("1", "没有找到与“" + key + "”相关的问题"));
            return;
        }
        reply.put("AnswerList", found);
    }

    /** POST multipart, part "img": the file is kept and its address answered (plain JSON). */
    private HttpHandler upload() {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JSONObject reply;
                byte[] body = readAll(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                int b = type == null ? -1 : type.indexOf("boundary=");
                int part = b < 0 ? -1 : indexOf(body, "name=\"img\"".getBytes("UTF-8"), 0);
                if (part < 0) {
                    reply = StubServer.result("1", "未收到上传的文件");
                } else {
                    byte[] boundary = ("\r\n--" + type.substring(b + 9)).getBytes("UTF-8");
                    int start = indexOf(body, "\r\n\r\n".getBytes("UTF-8"), part) + 4;
                    int end = indexOf(body, boundary, start);
                    String line = new String(body, part, start - part, "UTF-8");
                    int f = line.indexOf("filename=\"");
                    String name = UUID.randomUUID().toString().replace("-", "")
                            + (f < 0 ? "" : "-" + line.substring(f + 10, line.indexOf('"', f + 10)));
                    Files.write(new File(uploads, name).toPath(), java.util.Arrays.copyOfRange(body, start, end < 0 ? body.length : end));
                    reply = StubServer.result("0", "上传成功");
                    reply.put("uploadFolderURL", "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/onlineupfile/" + name);
                }
                StubServer.send(exchange, reply.toJSONString().getBytes("UTF-8"));
            }
        };
    }

    private HttpHandler download() {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(uploads, new File(exchange.getRequestURI().getPath()).getName());
                if (!file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                byte[] bytes = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        };
    }

    // ---- gold mall

    /** The customer's gold account (attendanceForDay's records), made on first use. */
    private JSONObject account(String cid) {
        JSONArray records = services.getJSONObject("attendanceForDay").getJSONArray("records");
        for (int i = 0; i < records.size(); i++) {
            if (records.getJSONObject(i).getString("cid").equals(cid)) return records.getJSONObject(i);
        }
        JSONObject account = new JSONObject();
        account.put("cid", cid);
        account.put("goldTotal", 0);
        account.put("continousSignDays", 0);
        account.put("lastSignDate", "");
        records.add(account);
        return account;
    }

    /** Gold for a sign-in on day n of a streak: 5 a day of the streak, at most 35. */
    static int signGold(int streakDay) {
        return 5 * Math.min(streakDay, 7);
    }

    /**
     * attendanceForDay {cid, enterType}: enterType "10" or "11" signs in for today (once a day; a
     * streak continues from yesterday); then the account, the prizes and the bulletin.
     */
    private void attendance(JSONObject p, JSONObject reply) {
        JSONObject account = account(p.getString("cid"));
        String today = day(0);
        String message = "";
        boolean sign = "10".equals(p.getString("enterType")) || "11".equals(p.getString("enterType"));
        if (sign && !today.equals(account.getString("lastSignDate"))) {
            int days = day(-1).equals(account.getString("lastSignDate")) ? account.getIntValue("continousSignDays") + 1 : 1;
            account.put("continousSignDays", days);
            account.put("lastSignDate", today);
            account.put("goldTotal", account.getIntValue("goldTotal") + signGold(days));
            message = "签到成功，获得" + signGold(days) + "金币";
        }
        boolean signed = today.equals(account.getString("lastSignDate"));
        int days = signed || day(-1).equals(account.getString("lastSignDate")) ? account.getIntValue("continousSignDays") : 0;
        JSONObject userGold = new JSONObject();
        userGold.put("goldTotal", account.getString("goldTotal"));
        userGold.put("continousSignDays", String.valueOf(days));
        userGold.put("tomorrowSignGolds", String.valueOf(signGold(days + 1)));
        userGold.put("isTodaySign", signed ? "1" : "0");
        userGold.put("message", message);
        reply.put("userGold", userGold);
        JSONObject mall = services.getJSONObject("attendanceForDay");
        reply.put("goldMaintainMap", maintainMap(mall.getIntValue("exchangeShown")));
        reply.put("luckDrawPrizes", prizes("luckDraw"));
        long wait = seckillWait();
        reply.put("ResSeckillFlg", prizes("secKill").isEmpty() ? "1" : "0");
        reply.put("SeckillTime", String.valueOf(wait));
        reply.put("seckillPrizeList", prizes("secKill"));
        reply.put("bulletinBoardNotices", mall.getJSONArray("bulletinBoardNotices"));
    }

    private long seckillWait() {
        return Math.max(0, (seckillStart - System.currentTimeMillis() + 999) / 1000);
    }

    /** The first of the exchange prizes, and isMore "1" when there are more. */
    private JSONObject maintainMap(int shown) {
        JSONArray all = prizes("exchange");
        JSONObject map = new JSONObject();
        map.put("goldMaintainPrizes", new JSONArray(all.subList(0, Math.min(shown, all.size()))));
        map.put("isMore", all.size() > shown ? "1" : "0");
        return map;
    }

    /** The prizes of a kind (getPrizeDetails's records) as the lists show them. */
    private JSONArray prizes(String type) {
        JSONArray records = services.getJSONObject("getPrizeDetails").getJSONArray("records");
        JSONArray list = new JSONArray();
        for (int i = 0; i < records.size(); i++) {
            JSONObject prize = records.getJSONObject(i);
            if (prize.getString("prizeType").equals(type)) {
                JSONObject item = new JSONObject();
                for (String f : new String[] {"prizeId", "prizeName", "goldNum", "remainingNum", "pictureUrl"}) item.put(f, prize.getString(f));
                list.add(item);
            }
        }
        return list;
    }

    private JSONObject prize(String prizeId) {
        JSONArray records = services.getJSONObject("getPrizeDetails").getJSONArray("records");
        for (int i = 0; i < records.size(); i++) {
            if (records.getJSONObject(i).getString("prizeId").equals(prizeId)) return records.getJSONObject(i);
        }
        return null;
    }

    private void prizeDetails(JSONObject p, JSONObject reply) {
        JSONObject prize = prize(p.getString("prizeId"));
        if (prize == null) {
            reply.putAll(StubServer.result("1", "奖品不存在"));
            return;
        }
        reply.put("prizeDetail", prize);
    }

    /**
     * submitPrizeForUser {cid, prizeId, prizeType}: an exchange or a draw costs the prize's gold; an
     * exchange gets the prize while stock lasts, a draw wins while stock lasts. The prize goes to
     * the customer's prizes; its userPrizeId is for the address form.
     */
    private void submitPrize(JSONObject p, JSONObject reply) {
        JSONObject prize = prize(p.getString("prizeId"));
        JSONObject account = account(p.getString("cid"));
        boolean draw = "luckDraw".equals(p.getString("prizeType"));
        if (prize == null) {
            reply.putAll(StubServer.result("1", "奖品不存在"));
        } else if (account.getIntValue("goldTotal") < prize.getIntValue("goldNum")) {
            reply.putAll(StubServer.result("1", "您的金币不足"));
        } else {
            account.put("goldTotal", account.getIntValue("goldTotal") - prize.getIntValue("goldNum"));
            if (draw) prize.put("peopleNum", String.valueOf(prize.getIntValue("peopleNum") + 1));
            if (prize.getIntValue("remainingNum") <= 0) {
                reply.putAll(StubServer.result("1", draw ? "很遗憾，您没有抽中奖品" : "奖品已兑完"));
                if (!draw) account.put("goldTotal", account.getIntValue("goldTotal") + prize.getIntValue("goldNum"));
                return;
            }
            JSONObject userPrize = new JSONObject();
            userPrize.put("userPrizeId", win(p.getString("cid"), prize, draw ? "luckDraw" : "exchange"));
            userPrize.put("message", (draw ? "恭喜您抽中" : "恭喜您兑换了") + prize.getString("prizeName") + "，请填写收货信息");
            reply.put("userPrize", userPrize);
        }
    }

    /** One of the stock goes to the customer's prizes (queryMyBabyBySeckillPrizeList); its id. */
    private String win(String cid, JSONObject prize, String kind) {
        prize.put("remainingNum", String.valueOf(prize.getIntValue("remainingNum") - 1));
        JSONObject mine = new JSONObject();
        mine.put("cid", cid);
        mine.put("userPrizeId", UUID.randomUUID().toString().replace("-", ""));
        mine.put("prizeType", kind);
        mine.put("prizeName", prize.getString("prizeName"));
        mine.put("pictureUrl", prize.getString("pictureUrl"));
        mine.put("exchangeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        services.getJSONObject("queryMyBabyBySeckillPrizeList").getJSONArray("records").add(mine);
        return mine.getString("userPrizeId");
    }

    /** querySeckillPrizeInfo {cid, prizeId}: the seckill prize, the time to its start, and isUserExist "0" once won. */
    private void seckillInfo(JSONObject p, JSONObject reply) {
        JSONObject prize = prize(p.getString("prizeId"));
        if (prize == null || !"secKill".equals(prize.getString("prizeType"))) {
            reply.putAll(StubServer.result("1", "秒杀商品不存在"));
            return;
        }
        JSONObject details = new JSONObject();
        for (String f : new String[] {"prizeName", "goldNum", "prizeExplain", "specialExplain", "pictureUrl"}) details.put(f, prize.getString(f));
        details.put("prizetotal", prize.getString("remainingNum"));
        details.put("seckillTime", String.valueOf(seckillWait()));
        details.put("isUserExist", seckillWinners.contains(p.getString("cid") + "/" + p.getString("prizeId")) ? "0" : "1");
        reply.put("seckillPrizeDetails", details);
    }

    /** getSeckillUserInfo {cid, prizeId}: the seckill itself, once the sale is open, once a customer. */
    private void seckill(JSONObject p, JSONObject reply) {
        JSONObject prize = prize(p.getString("prizeId"));
        JSONObject account = account(p.getString("cid"));
        String key = p.getString("cid") + "/" + p.getString("prizeId");
        if (prize == null || seckillWait() > 0) {
            reply.putAll(StubServer.result("1", "秒杀尚未开始"));
        } else if (seckillWinners.contains(key)) {
            reply.putAll(StubServer.result("1", "您已秒杀过此商品"));
        } else if (prize.getIntValue("remainingNum") <= 0) {
            reply.putAll(StubServer.result("1", "很遗憾，商品已被抢光"));
        } else if (account.getIntValue("goldTotal") < prize.getIntValue("goldNum")) {
            reply.putAll(StubServer.result("1", "您的金币不足"));
        } else {
            account.put("goldTotal", account.getIntValue("goldTotal") - prize.getIntValue("goldNum"));
            seckillWinners.add(key);
            reply.put("skUuid", win(p.getString("cid"), prize, "secKill"));
            reply.put("winPrizeExplain", "恭喜您秒杀成功，请填写收货信息");
        }
    }

    /** saveUserDailyTask {cid, taskId}: a finished task's gold, once. */
    private void claimTask(JSONObject p, JSONObject reply) {
        JSONArray tasks = services.getJSONObject("getDailyTask").getJSONArray("records");
        for (int i = 0; i < tasks.size(); i++) {
            JSONObject task = tasks.getJSONObject(i);
            if (task.getString("cid").equals(p.getString("cid")) && task.getString("taskId").equals(p.getString("taskId"))) {
                if (!"0".equals(task.getString("isGet"))) break;
                task.put("isGet", "1");
                JSONObject account = account(p.getString("cid"));
                account.put("goldTotal", account.getIntValue("goldTotal") + task.getIntValue("taskGold"));
                reply.put("ResultMsg", "领取成功，获得" + task.getString("taskGold") + "金币");
                return;
            }
        }
        reply.putAll(StubServer.result("1", "该任务的金币已领取"));
    }

    // ---- egg games and the suggestion campaign

    /**
     * goldenEggs / onlineOpinionDrawPrize {cid}: a draw uses one of the customer's chances (the
     * survey's egg: one; the suggestion's: one a suggestion) and wins while the campaign's stock lasts.
     */
    private void draw(String campaign, JSONObject p, JSONObject reply) {
        if (noSession(p, reply)) return;
        JSONObject game = services.getJSONObject(campaign);
        String key = campaign + "/" + p.getString("cid");
        Integer left = chances.containsKey(key) ? chances.get(key) : game.getInteger("chances");
        if (left == null || left <= 0) {
            reply.putAll(StubServer.result("1", "您没有砸金蛋的机会了"));
            return;
        }
        chances.put(key, left - 1);
        if (game.getIntValue("stock") <= 0) {
            reply.putAll(StubServer.result("1", "很遗憾，金蛋里没有奖品"));
            return;
        }
        game.put("stock", game.getIntValue("stock") - 1);
        JSONObject win = new JSONObject();
        win.put("cid", p.getString("cid"));
        win.put("winId", UUID.randomUUID().toString().replace("-", ""));
        game.getJSONArray("records").add(win);
        reply.put("winId", win.getString("winId"));
        reply.put("ResultMsg", "恭喜您砸中奖品");
    }

    /** The winner's name and mobile with the code sendCommonSMS sent to it: the prize is claimed. */
    private void claimEgg(String campaign, String mobile, JSONObject p, JSONObject reply) {
        if (noSession(p, reply)) return;
        JSONArray wins = services.getJSONObject(campaign).getJSONArray("records");
        JSONObject win = null;
        for (int i = 0; i < wins.size(); i++) {
            JSONObject w = wins.getJSONObject(i);
            if (w.getString("winId").equals(p.getString("winId")) && w.getString("cid").equals(p.getString("cid"))) win = w;
        }
        String code = mobile == null ? null : RegisterService.lastCode(mobile);
        if (win == null || win.containsKey("mobile")) {
            reply.putAll(StubServer.result("1", "中奖信息不存在或已领取"));
        } else if (code == null || !code.equals(p.getString("random"))) {
            reply.putAll(StubServer.result("1", "验证码错误"));
        } else {
            win.put("name", p.getString("name"));
            win.put("mobile", mobile);
            reply.put("ResultMsg", "领奖信息提交成功，奖品将尽快寄出");
        }
    }

    /** A draw or claim is a customer's: one sent without a session answers as for a session run out. */
    private static boolean noSession(JSONObject p, JSONObject reply) {
        if (p.getString("cid") != null && p.getString("sessionId") != null) return false;
        reply.putAll(StubServer.result("99", "会话已超时，请重新登录"));
        return true;
    }

    /** onlineOpinionUseTime: the suggestion campaign takes part from startDate to endDate. */
    private void campaignOpen(JSONObject reply) {
        JSONObject c = services.getJSONObject("onlineOpinionUseTime");
        String today = day(0);
        if (today.compareTo(c.getString("startDate")) < 0 || today.compareTo(c.getString("endDate")) > 0) {
            reply.putAll(StubServer.result("1", "活动时间为" + c.getString("startDate") + "至" + c.getString("endDate")));
        }
    }

    /** onlineOpinionSubmit {cid, opinionText}: kept, and worth one egg draw. */
    private void suggest(JSONObject p, JSONObject reply) {
        String text = p.getString("opinionText");
        if (text == null || text.length() < 10 || text.length() > 300) {
            reply.putAll(StubServer.result("1", "意见建议须为10至300字"));
            return;
        }
        services.getJSONObject("onlineOpinionSubmit").getJSONArray("records").add(p);
        String key = "onlineOpinionDrawPrize/" + p.getString("cid");
        chances.put(key, (chances.containsKey(key) ? chances.get(key) : 0) + 1);
    }

    // ----

    private JSONObject customer(String field, String value) {
        for (int i = 0; value != null && i < customers.size(); i++) {
            if (value.equals(customers.getJSONObject(i).getString(field))) return customers.getJSONObject(i);
        }
        return null;
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
