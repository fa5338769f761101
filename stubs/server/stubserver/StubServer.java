// Stand-in for the insurer's back end (which can't be had here): a small HTTP server on 127.0.0.1
// that answers the app's POST .../ServiceEngin.do calls from the data in stubs/server/data.json.
// Start: StubServer <port> (README); tests start it in-process through testsupport.TestServer.
// data.json and the pages are written with the default address http://127.0.0.1:8080; what the
// server sends names its own address instead. The insurer's web pages are files in
// stubs/server/html5, served under /html5/.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jalmetec.nci.common.image.Md5Util;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class StubServer {
    public static final File DATA = new File("stubs/server/data.json");
    static final File PAGES = new File("stubs/server/html5");
    static final String DEFAULT_ADDRESS = "http://127.0.0.1:8080";

    private final HttpServer http;
    private final JSONArray customers;
    private final JSONObject services;
    /** cid → the customer's current sessionId */
    private final Map<String, String> sessions = new HashMap<String, String>();
    /** services that need logic of their own: serviceName → handler */
    private final Map<String, Service> handlers = new HashMap<String, Service>();

    /** One service answered in code: fills the reply from the request's params. */
    public interface Service {
        void answer(JSONObject params, JSONObject reply);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port());
    }

    /** Starts on 127.0.0.1:port (0: a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        HttpServer http = server.http;
        http.createContext("/ncihmobileservice/ServiceEngin.do", server.engine());
        http.createContext("/NCIHMobileService/ServiceEngin.do", server.engine());
        http.createContext("/onlineService/ServiceEngin.do", server.engine());
        server.handlers.put("login", server.login());
        // Other parts mount their own handlers here, one line each:
        //   http.createContext("/path/", new TheirHandler());  or  server.handlers.put("serviceName", new TheirService());
        ChangeServices.mount(server.handlers, server.services);
        PolicyServices.mount(server.handlers, server.services);
        http.createContext("/pay/", new PayServer());
        server.handlers.put("sendCommonSMS", RegisterService.sendCode());
        server.handlers.put("register", RegisterService.register(server.customers));
        HomeServices.mount(server.handlers, server.customers, server.services, http);
        HealthServices.mount(server.handlers, server.services, http);
        Engage2Services.mount(server.handlers, server.services, http);
        ServiceAreaServices.mount(server.handlers, server.services);
        Engage1Services.mount(server.handlers, server.customers, server.services, http);
        http.createContext("/html5/", server.pages());
        http.start();
        return server;
    }

    private StubServer(int port) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(DATA.toPath()), "UTF-8"));
        customers = data.getJSONArray("customers");
        services = data.getJSONObject("services");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Reads the form field "para", decodes the envelope and answers the encoded JSON reply. */
    private HttpHandler engine() {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JSONObject reply;
                try {
                    JSONObject envelope = JSON.parseObject(ResponseDecoder.decode(form(exchange.getRequestBody()).get("para")));
                    String para = envelope.getString("servicePara");
                    JSONObject params = para == null || para.isEmpty() ? new JSONObject() : JSON.parseObject(para);
                    reply = answer(envelope.getString("serviceName"), params);
                } catch (Exception e) {
                    reply = result("1", "请求无法解析: " + e);
                }
                byte[] body;
                try {
                    body = ResponseDecoder.encode(own(JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue))).getBytes("UTF-8");
                } catch (Exception e) {
                    throw new IOException(e);
                }
                send(exchange, body);
            }
        };
    }

    /** The text with the default address made this server's own. */
    String own(String text) {
        return text.replace(DEFAULT_ADDRESS, "http://127.0.0.1:" + port());
    }

    /** GET or POST /html5/<path>: the page of that name in PAGES (404 if there is none). */
    private HttpHandler pages() {
        return exchange -> {
            File file = new File(PAGES, exchange.getRequestURI().getPath().substring("/html5/".length()));
            if (!file.isFile() || !file.getCanonicalPath().startsWith(PAGES.getCanonicalPath() + File.separator)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = own(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        };
    }

    public static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** The fields of an application/x-www-form-urlencoded body. */
    public static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        Map<String, String> fields = new HashMap<String, String>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    synchronized JSONObject answer(String serviceName, JSONObject params) {
        Service handler = handlers.get(serviceName);
        JSONObject service = services.getJSONObject(serviceName);
        if (handler == null && service == null) {
            return result("1", "未知服务: " + serviceName);
        }
        if (params.containsKey("sessionId") && !sessionValid(params)) {
            return result("99", "会话已超时，请重新登录");
        }
        JSONObject reply = result("0", "成功");
        if (handler != null) {
            handler.answer(params, reply);
            return reply;
        }
        if (service.containsKey("reply")) reply.putAll(service.getJSONObject("reply"));
        if (service.containsKey("store")) {
            JSONObject target = services.getJSONObject(service.getString("store"));
            if (target == null) services.put(service.getString("store"), target = new JSONObject());
            if (!target.containsKey("records")) target.put("records", new JSONArray());
            target.getJSONArray("records").add(new JSONObject(params));
            return reply;
        }
        JSONArray matches = matching(service, params);
        // "range": the date fields by which startDate and endDate pick the entries answered;
        // "total" and "totalOf": a reply field summed from that field of the entries answered
        if (service.containsKey("range") && params.get("startDate") != null && params.get("endDate") != null) {
            matches = (JSONArray) kept(matches, entry -> inRange(entry, service.getJSONArray("range"), params.getString("startDate"), params.getString("endDate")));
        }
        // "related": of the entries with a contNo, only the customer's policies related at the time
        if (service.getBooleanValue("related")) {
            Set<String> related = related(params.getString("cid"));
            matches = (JSONArray) kept(matches, entry -> !entry.containsKey("contNo") || related.contains(entry.getString("contNo")));
        }
        // "none": the service's own answer when the customer has no record
        if (matches.isEmpty() && service.containsKey("none")) return (JSONObject) service.getJSONObject("none").clone();
        if (service.containsKey("total")) {
            BigDecimal sum = new BigDecimal("0.00");
            for (int i = 0; i < matches.size(); i++) sum = sum.add(new BigDecimal(matches.getJSONObject(i).getString(service.getString("totalOf"))));
            reply.put(service.getString("total"), sum.toPlainString());
        }
        if (service.containsKey("list")) {
            if (service.getBooleanValue("paged")) {
                reply.put("TotalNumber", String.valueOf(matches.size()));
                int pageSize = params.containsKey("pageSize") ? params.getIntValue("pageSize") : 10;
                int from = Math.max(0, (params.containsKey("pageNo") ? params.getIntValue("pageNo") : 1) - 1) * pageSize;
                matches = new JSONArray(matches.subList(Math.min(from, matches.size()), Math.min(from + pageSize, matches.size())));
            }
            reply.put(service.getString("list"), matches);
        } else if (matches.isEmpty()) {
            return result("8", "查无数据");
        } else {
            reply.putAll(matches.getJSONObject(0));
        }
        return reply;
    }

    /** The records of a service that the request matches on the service's keys. */
    static JSONArray matching(JSONObject service, JSONObject params) {
        JSONArray matches = new JSONArray();
        JSONArray records = service.getJSONArray("records");
        for (int i = 0; records != null && i < records.size(); i++) {
            if (matches(records.getJSONObject(i), service.getJSONArray("keys"), params)) matches.add(records.get(i));
        }
        return matches;
    }

    /** A record matches when each key the request carries equals the record's field of that name. */
    private static boolean matches(JSONObject record, JSONArray keys, JSONObject params) {
        for (int i = 0; keys != null && i < keys.size(); i++) {
            String key = keys.getString(i);
            if (params.get(key) != null && !params.getString(key).equals(record.getString(key))) return false;
        }
        return true;
    }

    /** A copy of the value in which each list drops the objects that fail the test. */
    private static Object kept(Object value, Predicate<JSONObject> keep) {
        if (value instanceof JSONArray) {
            JSONArray kept = new JSONArray();
            for (Object entry : (JSONArray) value) {
                if (!(entry instanceof JSONObject) || keep.test((JSONObject) entry)) kept.add(kept(entry, keep));
            }
            return kept;
        }
        if (value instanceof JSONObject) {
            JSONObject copy = new JSONObject();
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) copy.put(e.getKey(), kept(e.getValue(), keep));
            return copy;
        }
        return value;
    }

    /**
     * Whether the entry's date (the first of the fields named that it has; yyyy-MM-dd, as the app
     * sends the range) lies from from to to, or it has none.
     */
    private static boolean inRange(JSONObject entry, JSONArray fields, String from, String to) {
        String date = null;
        for (int i = 0; date == null && i < fields.size(); i++) date = entry.getString(fields.getString(i));
        return date == null || date.compareTo(from) >= 0 && date.compareTo(to) <= 0;
    }

    /** The records of the service that are the customer's. */
    private JSONArray mine(String service, String cid) {
        JSONObject customer = new JSONObject();
        customer.put("cid", cid);
        return matching(services.getJSONObject(service), customer);
    }

    /** The contNos of the customer's policies that policyRelated has related (getAllPolicyNoByCid's releStatus 1). */
    private Set<String> related(String cid) {
        Set<String> related = new HashSet<String>();
        for (Object policy : mine("getAllPolicyNoByCid", cid)) {
            if ("1".equals(((JSONObject) policy).getString("releStatus"))) related.add(((JSONObject) policy).getString("contNo"));
        }
        return related;
    }

    /** The request's sessionId is the current one of its customer (by cid or loginId), or of any customer. */
    private boolean sessionValid(JSONObject params) {
        String sessionId = params.getString("sessionId");
        JSONObject customer = customer(params.getString("cid"), params.getString("loginId"));
        if (customer != null) return sessionId.equals(sessions.get(customer.getString("cid")));
        return sessions.containsValue(sessionId);
    }

    private JSONObject customer(String cid, String loginId) {
        for (int i = 0; i < customers.size(); i++) {
            JSONObject c = customers.getJSONObject(i);
            if (cid != null ? cid.equals(c.getString("cid"))
                    : loginId != null && (loginId.equals(c.getString("loginId")) || loginId.equals(c.getString("mobile")))) {
                return c;
            }
        }
        return null;
    }

    /**
     * 00_00_I01 login: loginId (user name or mobile) and the upper-case MD5 of the password; answers
     * the customer's fields as User with a new sessionId, and VipLevel, VipCardNo, MedalList beside it.
     * Its policyCount and policyPayCount count the customer's related policies and 理赔报案 list.
     */
    private Service login() {
        return (params, reply) -> {
            JSONObject c = customer(null, params.getString("loginId"));
            if (c == null || !Md5Util.MD5(c.getString("password")).toUpperCase().equals(params.getString("password"))) {
                reply.putAll(result("1", "用户名或密码错误"));
                return;
            }
            String sessionId = UUID.randomUUID().toString().replace("-", "");
            sessions.put(c.getString("cid"), sessionId);
            JSONObject user = new JSONObject(new HashMap<String, Object>(c));
            user.remove("password");
            for (String top : new String[]{"VipLevel", "VipCardNo", "MedalList"}) reply.put(top, user.remove(top));
            user.put("sessionId", sessionId);
            user.put("policyCount", String.valueOf(related(c.getString("cid")).size()));
            user.put("policyPayCount", String.valueOf(mine("queryPolicyPayList", c.getString("cid")).size()));
            reply.put("User", user);
            reply.put("ResultMsg", "登录成功");
        };
    }

    public static JSONObject result(String code, String msg) {
        JSONObject reply = new JSONObject();
        reply.put("ResultCode", code);
        reply.put("ResultMsg", msg);
        return reply;
    }
}
