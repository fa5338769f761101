// Stand-in for the insurer's back end (see StubServer): the loan, customer-manager and salesman
// services that need logic of their own. Loan trials are worked out from the policy's rates in
// data.json: interest to the due date is half a year at the loan rate, the stamp duty is the
// amount times the stamp rate; a renewal's total is the old loan's due amount plus the stamp duty
// less the new loan (above 0: the customer pays it, else receives it). Loan submits that pay out
// are guarded by the trade password (code 2: none set, 3: wrong). Orders get new numbers. The
// salesmen and the managers each customer has bound are in data.json (serviceArea). An accepted
// 网上报案 joins the customer's 理赔报案 list (queryPolicyPayList) with its policy and the day of the report.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ResponseDecoder;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class ServiceAreaServices {
    private static final BigDecimal HALF_YEAR = new BigDecimal("0.5");
    private final JSONObject services;
    private final JSONArray salesmen;
    private final JSONArray managers;
    private final AtomicInteger orders = new AtomicInteger();

    private ServiceAreaServices(JSONObject services) throws IOException {
        this.services = services;
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(StubServer.DATA.toPath()), "UTF-8"))
                .getJSONObject("serviceArea");
        salesmen = data.getJSONArray("salesmen");
        managers = data.getJSONArray("accountManagers");
    }

    static void mount(Map<String, StubServer.Service> handlers, JSONObject services) throws IOException {
        final ServiceAreaServices s = new ServiceAreaServices(services);
        handlers.put("policyHypothecatedLoanTrial", (params, reply) -> {
            JSONObject policy = s.record("policyHypothecatedLoanQuery", "contNo", params.getString("contNo"));
            BigDecimal money = new BigDecimal(params.getString("inputMoney"));
            BigDecimal limit = BigDecimal.ZERO;
            JSONArray risks = policy.getJSONArray("RiskList");
            for (int i = 0; i < risks.size(); i++) limit = limit.add(risks.getJSONObject(i).getBigDecimal("loanLimit"));
            if (money.signum() <= 0 || money.compareTo(limit) > 0) {
                reply.putAll(StubServer.result("1", "贷款金额须大于0且不超过贷款限额"));
                return;
            }
            JSONObject loan = policy.getJSONObject("PolicyHypLoan");
            BigDecimal stamps = money2(money.multiply(loan.getBigDecimal("stampsRate")));
            reply.put("StampsAmount", stamps.toPlainString());
            reply.put("LoanEndRate", money2(money.multiply(loan.getBigDecimal("loanRate")).multiply(HALF_YEAR)).toPlainString());
            reply.put("ActualAmount", money.subtract(stamps).toPlainString());
        });
        handlers.put("policyHypothecatedLoanSubmit", (params, reply) -> {
            if (s.tradePwdRefused(params, reply)) return;
            reply.put("IndentDetail", s.order(params.getString("riskName") + "保单质押贷款", params.getString("inputMoney")));
        });
        handlers.put("loanRepaymentSubmit", (params, reply) -> {
            JSONObject due = s.record("loanRepaymentTrial", "contNo", params.getString("contNo"));
            reply.put("IndentDetail", s.order(params.getString("riskName") + "贷款清偿", due.getString("ShouldPayAmountSum")));
        });
        handlers.put("renewloanTrial", (params, reply) -> {
            BigDecimal[] renewal = s.renewal(params);
            JSONObject detail = new JSONObject();
            detail.put("loanEndInterest", renewal[1].toPlainString());
            detail.put("stampsAmount", renewal[2].toPlainString());
            reply.put("PayAmountDetail", detail);
            reply.put("AmountTotal", renewal[0].toPlainString());
        });
        handlers.put("renewloanPayable", (params, reply) -> {
            if (s.tradePwdRefused(params, reply)) return;
            reply.put("IndentDetail", s.order(params.getString("riskName") + "贷款续贷", s.renewal(params)[0].abs().toPlainString()));
        });
        handlers.put("renewloanReceivable", (params, reply) -> reply.put("IndentDetail", s.order(params.getString("riskName") + "贷款续贷", s.renewal(params)[0].toPlainString())));
        handlers.put("accountManagerAdd", (params, reply) -> {
            String no = params.getString("salesmanNo");
            if (s.salesman(no) == null) {
                reply.putAll(StubServer.result("1", "没有工号为" + no + "的客户经理"));
            } else if (s.bound(params.getString("cid"), no) != null) {
                reply.putAll(StubServer.result("1", "该客户经理已绑定"));
            } else {
                JSONObject binding = new JSONObject();
                binding.put("cid", params.getString("cid"));
                binding.put("salesmanNo", no);
                s.managers.add(binding);
                reply.put("ResultMsg", "绑定成功");
                reply.put("ManagerInfos", s.managers(params.getString("cid")));
            }
        });
        handlers.put("accountManagerDel", (params, reply) -> {
            JSONObject binding = s.bound(params.getString("cid"), params.getString("salesmanNo"));
            if (binding == null) {
                reply.putAll(StubServer.result("1", "该客户经理未绑定"));
                return;
            }
            s.managers.remove(binding);
            reply.put("ResultMsg", "删除成功");
            reply.put("ManagerInfos", s.managers(params.getString("cid")));
        });
        handlers.put("salesmanZoneAuth", (params, reply) -> {
            String code = RegisterService.lastCode(params.getString("mobile"));
            JSONObject salesman = s.salesman(params.getString("salesmanNo"));
            if (code == null || !code.equals(params.getString("random"))) {
                reply.putAll(StubServer.result("1", "验证码错误"));
            } else if (salesman == null || !salesman.getString("userName").equals(params.getString("name"))
                    || !salesman.getString("salesmanMobile").equals(params.getString("mobile"))) {
                reply.putAll(StubServer.result("1", "员工号、姓名与手机号码不符"));
            } else {
                JSONObject zone = s.record("salesmanZone", "cid", params.getString("cid"));
                if (zone != null) {
                    zone.put("SalesmanAuth", "0");
                    zone.remove("ResultMsg");
                }
                reply.put("ResultMsg", "认证成功");
            }
        });
        handlers.put("webReport", (params, reply) -> {
            JSONObject report = new JSONObject();
            report.put("cid", params.getString("cid"));
            report.put("contNo", params.getString("contNo"));
            report.put("createdDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            s.services.getJSONObject("queryPolicyPayList").getJSONArray("records").add(report);
        });
    }

    /** A renewal's {total to pay (below 0: to receive), interest to the due date, stamp duty}. */
    private BigDecimal[] renewal(JSONObject params) {
        JSONObject query = record("renewloanQuery", "contNo", params.getString("contNo"));
        JSONObject previous = query.getJSONObject("PreviousLoanInfo");
        BigDecimal money = new BigDecimal(params.getString("inputMoney"));
        BigDecimal rate = query.getJSONArray("RenewloanList").getJSONObject(0).getBigDecimal("loanRate");
        BigDecimal stamps = money2(money.multiply(previous.getBigDecimal("withholdStampRate")));
        BigDecimal interest = money2(money.multiply(rate).multiply(HALF_YEAR));
        return new BigDecimal[] { previous.getBigDecimal("repayAmount").add(stamps).subtract(money), interest, stamps };
    }

    /** Answers code 2 (no trade password set) or 3 (wrong one) and true, or false when it is right. */
    private boolean tradePwdRefused(JSONObject params, JSONObject reply) {
        JSONObject set = record("tradePwdPut", "cid", params.getString("cid"));
        String given;
        try {
            given = ResponseDecoder.decode(params.getString("tradePwd"));
        } catch (Exception e) {
            given = null;
        }
        if (set == null) {
            reply.putAll(StubServer.result("2", "您还没有设置交易密码"));
        } else if (!set.getString("tradePwd").equals(given)) {
            reply.putAll(StubServer.result("3", "交易密码错误，请重新输入"));
        } else {
            return false;
        }
        return true;
    }

    private JSONObject record(String service, String key, String value) {
        JSONArray records = services.getJSONObject(service).getJSONArray("records");
        for (int i = 0; i < records.size(); i++) {
            if (records.getJSONObject(i).getString(key).equals(value)) return records.getJSONObject(i);
        }
        return null;
    }

    private JSONObject salesman(String no) {
        for (int i = 0; i < salesmen.size(); i++) {
            if (salesmen.getJSONObject(i).getString("salesmanNo").equals(no)) return salesmen.getJSONObject(i);
        }
        return null;
    }

    private JSONObject bound(String cid, String no) {
        for (int i = 0; i < managers.size(); i++) {
            JSONObject m = managers.getJSONObject(i);
            if (m.getString("cid").equals(cid) && m.getString("salesmanNo").equals(no)) return m;
        }
        return null;
    }

    private JSONArray managers(String cid) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < managers.size(); i++) {
            if (managers.getJSONObject(i).getString("cid").equals(cid)) {
                list.add(salesman(managers.getJSONObject(i).getString("salesmanNo")));
            }
        }
        return list;
    }

    private JSONObject order(String goodName, String paySum) {
        JSONObject order = new JSONObject();
        order.put("indentNo", "LO" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", orders.incrementAndGet()));
        order.put("createdDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        order.put("goodName", goodName);
        order.put("paySum", paySum);
        return order;
    }

    private static BigDecimal money2(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }
}
