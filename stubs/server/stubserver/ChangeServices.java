// Stand-in for the insurer's back end (see StubServer): the change and payout services that need
// logic of their own, for the app's change area. A trade password guards the changes and payouts
// (code 2: none set, 3: wrong); payout trials are reckoned from the amounts asked for; payouts,
// renewal premiums and the bound-mobile change get orders with new numbers. Which customers have a trade password comes from data.json (services.tradePwdPut).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ResponseDecoder;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class ChangeServices {
    /** cid → trade password (the digits) */
    private final Map<String, String> tradePwds = new HashMap<String, String>();
    private final JSONObject services;
    private final AtomicInteger orders = new AtomicInteger();

    private ChangeServices() throws Exception {
        services = JSON.parseObject(new String(Files.readAllBytes(StubServer.DATA.toPath()), "UTF-8")).getJSONObject("services");
        JSONArray set = services.getJSONObject("tradePwdPut").getJSONArray("records");
        for (int i = 0; i < set.size(); i++) {
            tradePwds.put(set.getJSONObject(i).getString("cid"), set.getJSONObject(i).getString("tradePwd"));
        }
    }

    static void mount(Map<String, StubServer.Service> handlers) {
        final ChangeServices s;
        try {
            s = new ChangeServices();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        handlers.put("tradePwdPutQuery", (params, reply) -> {
            reply.put("CoreIdSum", "1");
            reply.put("IsTradePwd", s.tradePwds.containsKey(params.getString("cid")) ? "1" : "0");
            reply.put("IndentDetail", s.order("设置交易密码", "0"));
        });
        handlers.put("tradePwdPut", (params, reply) -> {
            String pwd = decode(params.getString("tradePwd"));
            if (pwd == null || !pwd.matches("\\d{6}")) {
                reply.putAll(StubServer.result("3", "交易密码须为6位数字"));
            } else {
                s.tradePwds.put(params.getString("cid"), pwd);
                reply.put("ResultMsg", "交易密码设置成功");
            }
        });
        for (String change : new String[]{"renewalPayChange", "appPhoneChange"}) {
            handlers.put(change, (params, reply) -> {
                if (s.checkTradePwd(params, reply)) reply.put("ResultMsg", "变更成功");
            });
        }
        for (final String payout : new String[]{"getAccInterestSubmit", "getAnnuitySubmit", "getULFISubmit"}) {
            handlers.put(payout, (params, reply) -> {
                if (!s.checkTradePwd(params, reply)) return;
                String sum = params.containsKey("inputMoney") ? sum(params.getString("inputMoney"))
                        : s.record("getAnnuityTrialQuery", params.getString("contNo")).getString("BackFeeGetMoney");
                reply.put("IndentDetail", s.order(params.getString("riskName"), sum));
            });
        }
        handlers.put("extensionPayOrder", (params, reply) -> {
            JSONObject order = s.order("续期保费", sum(params.getString("inputMoney")));
            order.put("shortIndentNo", order.getString("indentNo").substring(order.getString("indentNo").length() - 4));
            reply.put("IndentDetail", order);
        });
        handlers.put("mobilePhoneChange", (params, reply) -> reply.put("IndentDetail", s.order("变更绑定手机", "0")));
        handlers.put("getAccInterestTrial", (params, reply) -> reply.put("BackFeeGetMoney", sum(params.getString("inputMoney"))));
        handlers.put("getULFITrial", (params, reply) -> {
            BigDecimal ask = new BigDecimal(params.getString("inputMoney"));
            BigDecimal balance = new BigDecimal(s.record("getULFIQuery", params.getString("contNo"))
                    .getJSONObject("ULFInsurance").getString("accountBalance"));
            if (ask.compareTo(balance) > 0) {
                reply.putAll(StubServer.result("1", "领取金额超过账户余额"));
                return;
            }
            // a part withdrawal costs 1% of the amount
            BigDecimal fee = ask.movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP);
            JSONObject trial = new JSONObject();
            trial.put("shouldGetMoney", ask.setScale(2).toPlainString());
            trial.put("partMoney", ask.setScale(2).toPlainString());
            trial.put("partMoneyPoundage", fee.toPlainString());
            trial.put("realAmount", ask.subtract(fee).setScale(2).toPlainString());
            reply.put("ULFInsuranceTrial", trial);
        });
    }

    /** A trade password was sent and is the customer's; else code 2 (none set) or 3 (wrong). */
    private boolean checkTradePwd(JSONObject params, JSONObject reply) {
        String set = tradePwds.get(params.getString("cid"));
        if (set == null) {
            reply.putAll(StubServer.result("2", "您还没有设置交易密码"));
            return false;
        }
        if (!set.equals(decode(params.getString("tradePwd")))) {
            reply.putAll(StubServer.result("3", "交易密码错误，请重新输入"));
            return false;
        }
        return true;
    }

    private JSONObject order(String goodName, String paySum) {
        JSONObject order = new JSONObject();
        order.put("indentNo", "ORD" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", orders.incrementAndGet()));
        order.put("createdDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        order.put("goodName", goodName);
        order.put("paySum", paySum);
        return order;
    }

    private JSONObject record(String service, String contNo) {
        JSONArray records = services.getJSONObject(service).getJSONArray("records");
        for (int i = 0; i < records.size(); i++) {
            if (records.getJSONObject(i).getString("contNo").equals(contNo)) return records.getJSONObject(i);
        }
        return new JSONObject();
    }

    /** "3200.0--1000.0" (one amount a risk) → "4200.00" */
    private static String sum(String amounts) {
        BigDecimal total = BigDecimal.ZERO;
        for (String part : amounts.split("--")) total = total.add(new BigDecimal(part.trim()));
        return total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String decode(String encoded) {
        try {
            return encoded == null ? null : ResponseDecoder.decode(encoded);
        } catch (Exception e) {
            return null;
        }
    }
}
