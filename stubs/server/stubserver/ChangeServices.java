// Stand-in for the insurer's back end (see StubServer): the change and payout services that need
// logic of their own, for the app's change area. A trade password guards the changes and payouts
// (code 2: none set, 3: wrong); payout trials are reckoned from the amounts asked for, 领点钱's totals
// from the customer's payout records; payouts,
// renewal premiums and the bound-mobile change get orders with new numbers. Which customers have a trade password comes from data.json (services.tradePwdPut).
// An accepted policy change (and a policy relation) sets the fields that the later queries of that
// policy read (UPDATES), in the server's data for its life; bank and place names come from the
// app's own dictionaries in its database script. A cancelled unfinished order lapses; the account
// page's order counts (certificationInfoQuery) are those of the customer's order lists.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ResponseDecoder;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ChangeServices {
    /**
     * Per accepted request, the records it changes: "query service[.object or list in its record]:
     * field=request field ..." (a field alone takes the request field of its name, 'x' the text x,
     * service.field that field of the service's record the request matches). Records are those the
     * request, or each entry of its contNoList, matches on the query service's keys.
     */
    private static final String[][] UPDATES = {
        {"insPersonChangeSubmit", "insPersonInfoQuery.InsPerson: mobile companyPhone homePhone zipCode eMail=email stree=street provinceCode cityCode countyCode postalAddress",
            "insBnfPersonQuery.InsPersonList: mobile companyPhone homePhone zipCode eMail=email postalAddress", "getModalityChangeQuery: InsMobile=mobile"},
        {"renewalPayChange", "renewalPayQuery.PolicyDetail: bankCode bankName bankAccounts bankAccName",
            "policyDetailQuery.PolicyDetail: bankName bankAccounts", "extensionPayQuery.ExPayQuery: cardNo=bankAccounts"},
        {"receiveMethodChangeSubmit", "receiveMethodChangeQuery.ReceiveMethod: getIntv=getIntvName standMoney=receiveMethodChangeTrial.StandMoney"},
        {"receiveAgeChangeSubmit", "receiveAgeChangeQuery.ReceiveAge: chgBeforeAge=chgAfterAge standMoney=receiveAgeChangeTrial.StandMoney"},
        {"receiveDateChangeSubmit", "receiveDateChangeQuery: getStartDate"},
        {"getModalityChangeSubmit", "getModalityChangeQuery.GetModality: getForm='0' getFormName='银行转帐' getBankCode getBankName getBankAccNo getAccName"},
        {"appPhoneChange", "appPersonPhoneChangeQuery.AppPerson: mobile=appMobile oldMobile=appMobile", "appPhoneChangeQuery.AppPerson: mobile=appMobile oldMobile=appMobile",
            "appBnfPersonQuery.AppPerson: mobile=appMobile", "renewalPayQuery.PolicyDetail: appMobile"},
        {"appPersonChangeSubmit", "appPhoneChangeQuery.AppPerson: zipCode eMail=email stree=street provinceCode cityCode countyCode",
            "appPersonPhoneChangeQuery.AppPerson: zipCode eMail=email stree=street provinceCode cityCode countyCode", "appBnfPersonQuery.AppPerson: zipCode eMail=email postalAddress"},
        {"policyRelated", "getAllPolicyNoByCid: releStatus='1'"},
        {"policyRelatedDelete", "getAllPolicyNoByCid: releStatus='0'"},
    };

    /** cid → trade password (the digits) */
    private final Map<String, String> tradePwds = new HashMap<String, String>();
    private final JSONObject services;
    private final AtomicInteger orders = new AtomicInteger();
    /** code → name: banks (nci_bank) and places (PLACECODE) of the app's database script */
    private final Map<String, String> banks, places;

    private ChangeServices(JSONObject services) throws Exception {
        this.services = services;
        String script = new String(Files.readAllBytes(new File("src/main/assets/nci_db.sql").toPath()), "UTF-8");
        banks = names(script, "nci_bank", "code", "codeName");
        places = names(script, "PLACECODE", "PLACECODE", "PLACENAME");
        JSONArray set = services.getJSONObject("tradePwdPut").getJSONArray("records");
        for (int i = 0; i < set.size(); i++) {
            tradePwds.put(set.getJSONObject(i).getString("cid"), set.getJSONObject(i).getString("tradePwd"));
        }
    }

    static void mount(Map<String, StubServer.Service> handlers, JSONObject services) {
        final ChangeServices s;
        try {
            s = new ChangeServices(services);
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
        for (final String[] update : UPDATES) handlers.put(update[0], (params, reply) -> s.update(params, update));
        for (String change : new String[]{"renewalPayChange", "appPhoneChange"}) {
            final StubServer.Service update = handlers.get(change);
            handlers.put(change, (params, reply) -> {
                if (!s.checkTradePwd(params, reply)) return;
                reply.put("ResultMsg", "变更成功");
                update.answer(params, reply);
            });
        }
        // the query answers the current method by its name among the record's own Params; the request sends its code
        final StubServer.Service method = handlers.get("receiveMethodChangeSubmit");
        handlers.put("receiveMethodChangeSubmit", (params, reply) -> {
            for (JSONObject record : s.matching("receiveMethodChangeQuery", params)) {
                for (JSONObject param : record.getJSONArray("Params").toJavaList(JSONObject.class)) {
                    if (param.getString("paramCode").equals(params.getString("getIntv"))) params.put("getIntvName", param.getString("paramName"));
                }
            }
            method.answer(params, reply);
        });
        handlers.put("cancelOrder", (params, reply) -> {
            params.put("indentNo", params.getString("indentId"));
            List<JSONObject> copies = s.matching("queryOrder", params);
            if (copies.isEmpty() || !"1".equals(copies.get(0).getString("indentStatus"))) {
                reply.putAll(StubServer.result("1", "该订单不能取消"));
                return;
            }
            for (JSONObject order : copies) {
                // the copy listed as unfinished (queryStatus 1) is listed as lapsed (2) now; the one of all orders (5) stays
                if ("1".equals(order.getString("queryStatus"))) order.put("queryStatus", "2");
                order.put("indentStatus", "2");
                order.put("indentStatusName", "已失效");
                order.put("failureDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            }
        });
        handlers.put("certificationInfoQuery", (params, reply) -> {
            List<JSONObject> found = s.matching("certificationInfoQuery", params);
            if (found.isEmpty()) {
                reply.putAll(StubServer.result("8", "查无数据"));
                return;
            }
            reply.putAll(found.get(0));
            // each count is the length of the customer's list of that queryStatus (1 unfinished, 4 done, 2 lapsed)
            for (String[] count : new String[][]{{"undoneOrderCount", "1"}, {"doneOrderCount", "4"}, {"failureOrderCount", "2"}}) {
                JSONObject list = new JSONObject();
                list.put("cid", found.get(0).getString("cid"));
                list.put("queryStatus", count[1]);
                reply.put(count[0], String.valueOf(s.matching("queryOrder", list).size()));
            }
        });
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
        // 领点钱's totals, from the customer's payout records: the annuities and accumulated-interest accounts paid to
        // his core customer id (年金/满期金领取 and 累计生息领取 refuse the others), and what his universal-life accounts
        // can pay (the main risk's 可领金额: 万能险领取 pays from that account; the rider's is in the accumulated interest)
        handlers.put("getCollectQueryByPage", (params, reply) -> {
            String core = s.matching("certificationInfoQuery", params).get(0).getString("uniCustmorId");
            BigDecimal annuity = BigDecimal.ZERO, interest = BigDecimal.ZERO, ulfi = BigDecimal.ZERO;
            for (JSONObject record : s.matching("getAnnuityQuery", params)) {
                if (!core.equals(record.getString("CoreCid"))) continue;
                for (JSONObject risk : record.getJSONArray("RiskList").toJavaList(JSONObject.class)) annuity = annuity.add(risk.getBigDecimal("getMoney"));
            }
            for (JSONObject record : s.matching("getAccInterestQuery", params)) {
                JSONObject account = record.getJSONObject("AccInterest");
                if (core.equals(account.getString("coreCid"))) interest = interest.add(account.getBigDecimal("sumAccountBalance"));
            }
            for (JSONObject record : s.matching("getULFIMsgQuery", params)) ulfi = ulfi.add(record.getJSONObject("MainRisk").getBigDecimal("canGetMoney"));
            reply.put("AnnuityAmount", annuity.setScale(2).toPlainString());
            reply.put("AccInterestAmount", interest.setScale(2).toPlainString());
            reply.put("ULFIAmount", ulfi.setScale(2).toPlainString());
            reply.put("SumAmount", annuity.add(interest).add(ulfi).setScale(2).toPlainString());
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

    /** Sets the fields of the records that the accepted request changes (see UPDATES). */
    private void update(JSONObject params, String[] update) {
        JSONObject request = (JSONObject) params.clone();
        // what the request names only by code: the bank's name, the postal address (county's or city's name and street)
        for (String code : new String[]{"bankCode", "getBankCode"}) {
            if (request.containsKey(code)) request.put(code.replace("Code", "Name"), banks.get(request.getString(code)));
        }
        String place = places.containsKey(request.getString("countyCode")) ? places.get(request.getString("countyCode")) : places.get(request.getString("cityCode"));
        request.put("postalAddress", (place == null ? "" : place) + request.getString("street"));
        List<?> entries = request.containsKey("contNoList") ? request.getJSONArray("contNoList") : Collections.singletonList(new JSONObject());
        for (Object entry : entries) {
            JSONObject asked = (JSONObject) request.clone();
            asked.putAll((JSONObject) entry);
            for (int i = 1; i < update.length; i++) {
                String[] target = update[i].split(": ")[0].split("\\.");
                for (JSONObject record : matching(target[0], asked)) {
                    Object at = target.length > 1 ? record.get(target[1]) : record;
                    for (Object fields : at instanceof JSONArray ? (JSONArray) at : Collections.singletonList(at)) {
                        for (String field : update[i].split(": ")[1].split(" ")) {
                            String from = field.substring(field.indexOf('=') + 1);
                            String[] other = from.split("\\.");
                            ((JSONObject) fields).put(field.split("=")[0], from.startsWith("'") ? from.substring(1, from.length() - 1)
                                    : other.length > 1 ? matching(other[0], asked).get(0).get(other[1]) : asked.get(from));
                        }
                    }
                }
            }
        }
    }

    /** The records of a service that the request matches on the service's keys. */
    private List<JSONObject> matching(String service, JSONObject request) {
        return StubServer.matching(services.getJSONObject(service), request).toJavaList(JSONObject.class);
    }

    /** code → name from the INSERT lines of a table in a database script */
    private static Map<String, String> names(String script, String table, String code, String name) {
        Map<String, String> names = new HashMap<String, String>();
        Matcher row = Pattern.compile("INSERT INTO " + table + " \\(([^)]*)\\) VALUES \\(([^)]*)\\)").matcher(script);
        while (row.find()) {
            List<String> columns = Arrays.asList(row.group(1).split(", "));
            String[] values = row.group(2).replace("'", "").split(", ");
            names.put(values[columns.indexOf(code)], values[columns.indexOf(name)]);
        }
        return names;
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
