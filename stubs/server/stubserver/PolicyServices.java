// Stand-in for the insurer's back end (see StubServer): the policy-area services that need logic of
// their own. A surrender is guarded by the trade password (code 2: none set, 3: wrong); orders get
// new numbers; a lower-cover renewal trial confirms an amount that is positive and not above the
// rider's old one. Trade passwords come from data.json (services.tradePwdPut), the insurer's core
// customer records that 客户信息关联 looks up by the person typed from services.tradePwdQuery.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ResponseDecoder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class PolicyServices {
    private final JSONObject services;
    private final AtomicInteger orders = new AtomicInteger();

    private PolicyServices(JSONObject services) {
        this.services = services;
    }

    static void mount(Map<String, StubServer.Service> handlers, JSONObject services) {
        final PolicyServices s = new PolicyServices(services);
        handlers.put("allPolicySurrenderSubmit", (params, reply) -> {
            String set = s.field("tradePwdPut", "cid", params.getString("cid"), "tradePwd");
            if (set == null) {
                reply.putAll(StubServer.result("2", "您还没有设置交易密码"));
            } else if (!set.equals(decode(params.getString("tradePwd")))) {
                reply.putAll(StubServer.result("3", "交易密码错误，请重新输入"));
            } else {
                String refund = s.field("allPolicySurrenderTrial", "contNo", params.getString("contNo"), "backFeeGetMoney");
                reply.put("IndentDetail", s.order(params.getString("riskName"), new BigDecimal(refund).abs().toPlainString()));
            }
        });
        handlers.put("policyReinstatementSubmit", (params, reply) -> reply.put("IndentDetail", s.order(params.getString("riskName"), params.getString("offsetPaySum"))));
        handlers.put("additionalInseranceLowRenewalTrial", (params, reply) -> {
            String old = s.field("additionalInseranceExpireLowRenewalQuery", "polNo", params.getString("polNo"), "amnt");
            BigDecimal asked = new BigDecimal(params.getString("amntOrMult"));
            if (old == null || asked.signum() <= 0 || asked.compareTo(new BigDecimal(old)) > 0) {
                reply.putAll(StubServer.result("1", "续保保额/份数须为正数且不高于原保额/份数"));
            } else {
                reply.put("AmntOrMult", asked.toPlainString());
            }
        });
        handlers.put("tradePwdQuery", (params, reply) -> {
            String cid = params.getString("cid");
            reply.put("IsTradePwd", s.field("tradePwdPut", "cid", cid, "tradePwd") == null ? "0" : "1");
            // the core customer records of the person submitted (same idno and name): their number, the first one's customerNo
            JSONArray core = StubServer.matching(services.getJSONObject("tradePwdQuery"), params);
            reply.put("CoreIdSum", String.valueOf(core.size()));
            JSONObject indent = s.order("客户信息关联", "0");
            indent.put("customerNo", core.isEmpty() ? "" : core.getJSONObject(0).getString("customerNo"));
            reply.put("IndentDetail", indent);
        });
    }

    /** The field of the first record of a service whose key field has this value, or null. */
    private String field(String service, String key, String value, String name) {
        JSONArray records = services.getJSONObject(service).getJSONArray("records");
        for (int i = 0; records != null && i < records.size(); i++) {
            if (records.getJSONObject(i).getString(key).equals(value)) return records.getJSONObject(i).getString(name);
        }
        return null;
    }

    private JSONObject order(String goodName, String paySum) {
        JSONObject order = new JSONObject();
        order.put("indentNo", "PO" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", orders.incrementAndGet()));
        order.put("createdDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        order.put("goodName", goodName);
        order.put("paySum", paySum);
        return order;
    }

    private static String decode(String encoded) {
        try {
            return encoded == null ? null : ResponseDecoder.decode(encoded);
        } catch (Exception e) {
            return null;
        }
    }
}
