// Stand-in for the back end's SMS verify codes and customer registration (part of the stand-in
// server): "sendCommonSMS" makes a 4-digit code for a mobile number (no SMS can be sent here: the
// code is kept for the number, lastCode reads it), "register" checks it and adds the customer, who
// can then log in.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ResponseDecoder;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class RegisterService {
    /** mobile → the last code made for it */
    private static final Map<String, String> codes = new ConcurrentHashMap<String, String>();
    private static final Random random = new Random();

    private RegisterService() {
    }

    /** The code last made for this mobile number, as the phone would receive it (null: none). */
    public static String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** sendCommonSMS {mobile} → a new code for the number. */
    static StubServer.Service sendCode() {
        return (params, reply) -> {
            String mobile = params.getString("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                reply.putAll(StubServer.result("1", "手机号不正确"));
                return;
            }
            codes.put(mobile, String.format("%04d", random.nextInt(10000)));
            reply.put("ResultMsg", "验证码已发送");
        };
    }

    /**
     * register {mobile, random (the code), loginId, password (through the app's codec)} → the new
     * customer, or "1" with the reason (wrong code, name or mobile taken).
     */
    static StubServer.Service register(final JSONArray customers) {
        return (params, reply) -> {
            String mobile = params.getString("mobile");
            String loginId = params.getString("loginId");
            String code = codes.get(mobile == null ? "" : mobile);
            if (code == null || !code.equals(params.getString("random"))) {
                reply.putAll(StubServer.result("1", "验证码错误"));
                return;
            }
            for (int i = 0; i < customers.size(); i++) {
                JSONObject c = customers.getJSONObject(i);
                if (loginId == null || loginId.equals(c.getString("loginId")) || mobile.equals(c.getString("mobile"))) {
                    reply.putAll(StubServer.result("1", "用户名或手机号已注册"));
                    return;
                }
            }
            JSONObject customer = new JSONObject();
            try {
                customer.put("password", ResponseDecoder.decode(params.getString("password")));
            } catch (Exception e) {
                reply.putAll(StubServer.result("1", "密码无法读取"));
                return;
            }
            customer.put("loginId", loginId);
            customer.put("userName", loginId);
            customer.put("mobile", mobile);
            customer.put("bindingMobile", mobile);
            customer.put("cid", String.format("C%04d", customers.size() + 1));
            customers.add(customer);
            codes.remove(mobile);
            reply.put("ResultMsg", "注册成功");
        };
    }
}
