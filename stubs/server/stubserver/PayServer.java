// Stand-in for the payment SDK's server (which can't be had here), mounted under /pay/ of the
// stand-in server: answers the SDK's POST Nfs/* and Fin/* (the request object as JSON with its head;
// the reply JSON with head.respCode "S" on success and the fields each screen reads) from the "pay"
// data in data.json, and keeps the accounts' changes in memory. It makes an RSA certificate for itself
// (served at certUrl; the SDK encrypts PINs with it and this server reads them with its private key),
// serves the bank page (aimUrl) that ends at the result URL the SDK watches for, and the agreement page.
// The payment itself is a billing service: every payment, recharge and withdrawal is answered as not
// paid (see Billing).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V1TBSCertificateGenerator;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

/**
 * Routes each request under /pay/ by its path: the certificate, the agreement and result pages and
 * the two bank-page steps are answered directly, and every other path has its JSON body passed to
 * answer, which names the service from the text after the first slash, lets serve fill the reply
 * and turns a thrown Refusal into head.respCode and respCodeDesc instead of "S". Account state
 * lives in data, reloaded by reset. codeOrders and bankTasks link the calls: checkCode passes only
 * for a merOrderId that genVerifyCode or bindpasswdResetAppl recorded, and a task from
 * askForTransAimUrl counts only once bank/confirm has marked it done.
 */
public class PayServer implements HttpHandler {
    static final String RESULT_PATH = "IcbcFrontend/icbcResultReceive";

    /** The billing service a payment asks whether it was paid. */
    public interface Billing {
        boolean paid(JSONObject payment);
    }

    /** The stand-in's billing: nothing is ever paid. */
    public static final Billing NOT_PAID = new Billing() {
        @Override
        public boolean paid(JSONObject payment) {
            return false;
        }
    };

    public static Billing billing = NOT_PAID;

    private static KeyPair keyPair;
    private static byte[] certificate;

    private JSONObject data;
    /** merOrderIds an SMS code was sent for */
    private final Set<String> codeOrders = new HashSet<String>();
    /** accreditId → the bank page business (bizType, cardNo, acctID, done) */
    private final Map<String, JSONObject> bankTasks = new HashMap<String, JSONObject>();
    private int serial;

    /** The handler the running server mounted. */
    public static PayServer mounted;

    public PayServer() throws IOException {
        reset();
        synchronized (PayServer.class) {
            try {
                if (keyPair == null) makeCertificate();
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        mounted = this;
    }

    /** Reloads the accounts from data.json, dropping the changes made since. */
    public synchronized void reset() throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(StubServer.DATA.toPath()), "UTF-8")).getJSONObject("pay");
        codeOrders.clear();
        bankTasks.clear();
    }

    private static void makeCertificate() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=pay stand-in");
        AlgorithmIdentifier sha256Rsa = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V1TBSCertificateGenerator tbs = new V1TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(System.currentTimeMillis()));
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new Time(new Date(System.currentTimeMillis() - 86400000L)));
        tbs.setEndDate(new Time(new Date(System.currentTimeMillis() + 3650L * 86400000L)));
        tbs.setSignature(sha256Rsa);
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded()));
        TBSCertificate body = tbs.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(body.getEncoded());
        ASN1EncodableVector cert = new ASN1EncodableVector();
        cert.add(body);
        cert.add(sha256Rsa);
        cert.add(new DERBitString(signature.sign()));
        certificate = new DERSequence(cert).getEncoded();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/pay/".length());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/pay/";
        if (path.equals("cert")) {
            StubServer.send(exchange, certificate);
        } else if (path.equals("agreement")) {
            html(exchange, "<h3>" + data.getString("agreementTitle") + "</h3><p>本协议为支付服务的示例协议。</p>");
        } else if (path.equals("bank/page")) {
            String accreditId = String.valueOf(exchange.getRequestURI().getQuery()).replace("accreditId=", "");
            synchronized (this) {
                if (!bankTasks.containsKey(accreditId)) {
                    html(exchange, "<p>无此银行业务</p>");
                    return;
                }
            }
            html(exchange, "<h3>网上银行</h3><p>请确认办理本次业务。</p><form method=\"post\" action=\"confirm\">"
                    + "<input type=\"hidden\" name=\"accreditId\" value=\"" + accreditId + "\"/>"
                    + "<input type=\"submit\" value=\"确认\"/></form>");
        } else if (path.equals("bank/confirm")) {
            String accreditId = StubServer.form(exchange.getRequestBody()).get("accreditId");
            synchronized (this) {
                if (bankTasks.containsKey(accreditId)) bankTasks.get(accreditId).put("done", true);
            }
            exchange.getResponseHeaders().set("Location", base + RESULT_PATH + "?accreditId=" + accreditId);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        } else if (path.equals(RESULT_PATH)) {
            html(exchange, "<p>业务已办理完成。</p>");
        } else {
            JSONObject request;
            try {
                request = JSON.parseObject(new String(readAll(exchange), "UTF-8"));
            } catch (Exception e) {
                request = new JSONObject();
            }
            JSONObject reply = answer(path.substring(path.indexOf('/') + 1), request == null ? new JSONObject() : request, base);
            byte[] body = JSON.toJSONString(reply).getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(buf)) > 0; ) bytes.write(buf, 0, n);
        return bytes.toByteArray();
    }

    private static void html(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = ("<html><head><meta charset=\"utf-8\"/></head><body>" + body + "</body></html>").getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** A failed answer: respCode other than "S", and the text the SDK shows. */
    static class Refusal extends Exception {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    synchronized JSONObject answer(String service, JSONObject req, String base) {
        JSONObject reply = new JSONObject();
        JSONObject head = new JSONObject();
        head.put("serviceName", service);
        head.put("respTime", System.currentTimeMillis());
        reply.put("head", head);
        try {
            head.put("respCodeDesc", serve(service, req, reply, base));
            head.put("respCode", "S");
        } catch (Refusal r) {
            head.put("respCode", r.code);
            head.put("respCodeDesc", r.getMessage());
            if (reply.containsKey("isShowMsg")) reply.put("isShowMsg", "Y");
        }
        return reply;
    }

    /** Fills the reply of one service; answers the success text. */
    private String serve(String service, JSONObject req, JSONObject reply, String base) throws Refusal {
        JSONObject acct;
        if (service.equals("upCert")) {
            reply.put("certVersion", data.getString("certVersion"));
            reply.put("certUrl", base + "cert");
        } else if (service.equals("acctStatusINQByPID")) {
            acct = byIdentity(req.getString("idType"), req.getString("idNo"));
            reply.put("statusFlag", "N");
            reply.put("otcCerStatus", "N");
            reply.put("remoteCerStatus", "N");
            if (acct != null) {
                for (String key : new String[]{"statusFlag", "otcCerStatus", "remoteCerStatus", "acctID", "name", "idType", "idNo"}) {
                    reply.put(key, acct.get(key));
                }
            }
        } else if (service.equals("totalInfoQuery")) {
            reply.putAll(account(req));
            reply.remove("payPassword");
            reply.remove("remitAmt");
            reply.remove("merOrderList");
        } else if (service.equals("bankListINQ")) {
            reply.put("bankSupportList", data.getJSONArray("banks"));
        } else if (service.equals("serviceAgreement")) {
            reply.put("serviceAgreementTitle", data.getString("agreementTitle"));
            reply.put("serviceAgreementUrl", base + "agreement");
        } else if (service.equals("binINQ")) {
            JSONObject bank = bank(req.getString("cardNo"));
            reply.put("cardNo", req.getString("cardNo"));
            reply.put("bankName", bank.getString("bankName"));
            reply.put("bizProcessType", bank.getString("bizProcessType"));
        } else if (service.equals("askForTransAimUrl")) {
            String bizType = req.getString("bizType");
            if (!"N".equals(bizType)) {
                acct = account(req);
                if ("R".equals(bizType)) {
                    checkPin(acct, req.getString("password"));
                    card(acct, req.getString("cardNo"));
                }
            }
            bank(req.getString("cardNo"));
            String accreditId = "AC" + stamp() + (++serial);
            JSONObject task = new JSONObject(req);
            task.put("done", false);
            bankTasks.put(accreditId, task);
            reply.put("isNeedJump", "Y");
            reply.put("jumpType", "GET");
            reply.put("aimUrl", base + "bank/page?accreditId=" + accreditId);
            reply.put("accreditId", accreditId);
            reply.put("channelId", "BANKWEB");
        } else if (service.equals("jumpBizProcessResultINQ")) {
            JSONObject task = bankTasks.get(req.getString("accreditId"));
            if (task == null) throw new Refusal("J001", "无此银行业务");
            if (!task.getBooleanValue("done")) throw new Refusal("J002", "银行页面的业务尚未办理完成");
            if ("B".equals(task.getString("bizType"))) {
                addCard(account(task), task.getString("cardNo"));
            } else if ("R".equals(task.getString("bizType"))) {
                account(task).getJSONArray("cardList").remove(card(account(task), task.getString("cardNo")));
            }
            reply.put("jumpBizProcessResult", "S");
        } else if (service.equals("genVerifyCode")) {
            reply.put("isShowMsg", "N");
            String mobile = req.getString("mobileNo");
            if (mobile == null || mobile.isEmpty()) mobile = account(req).getString("mobileNo");
            String order = req.getString("merOrderId");
            if (order == null || order.trim().isEmpty()) order = newOrderId();
            codeOrders.add(order);
            reply.put("merOrderId", order);
            reply.put("mobileNo", mobile);
            return "短信验证码已发送";
        } else if (service.equals("cardBuildContract")) {
            checkCode(req);
            acct = account(req);
            addCard(acct, req.getString("cardNo"));
            reply.put("acctID", acct.get("acctID"));
            reply.put("cardList", acct.get("cardList"));
        } else if (service.equals("cardReleaseContract")) {
            acct = account(req);
            checkPin(acct, req.getString("password"));
            acct.getJSONArray("cardList").remove(card(acct, req.getString("cardNo")));
            reply.put("cardList", acct.get("cardList"));
        } else if (service.equals("bindAcct")) {
            checkCode(req);
            acct = byIdentity(req.getString("idType"), req.getString("idNo"));
            if (acct == null) throw new Refusal("A001", "账户不存在");
            checkPin(acct, req.getString("password"));
            reply.put("acctID", acct.get("acctID"));
        } else if (service.equals("confirmRemoteCert")) {
            checkCode(req);
            acct = account(req);
            checkRemit(acct, req.getBigDecimal("remitAmt"));
            acct.put("remoteCerStatus", "R");
            acct.put("remitConfirmFlag", "N");
            return "实名认证成功";
        } else if (service.equals("passwdModify")) {
            acct = account(req);
            checkPin(acct, req.getString("oldPassword"));
            acct.put("payPassword", pin(req.getString("newPassword")));
            return "支付密码修改成功";
        } else if (service.equals("passwdVerify")) {
            checkPin(account(req), req.getString("password"));
            return "支付密码验证成功";
        } else if (service.equals("changeMobileNbr")) {
            checkCode(req);
            acct = account(req);
            if (req.getString("password") != null) checkPin(acct, req.getString("password"));
            acct.put("mobileNo", req.getString("newMobileNo"));
            reply.put("newMobileNo", req.getString("newMobileNo"));
        } else if (service.equals("passwdResetAppl")) {
            checkCode(req);
            acct = account(req);
            JSONArray cards = acct.getJSONArray("cardList");
            if (cards == null || cards.isEmpty()) throw new Refusal("R001", "账户未绑定银行卡");
            String remitOrder = req.getString("merOrderId");
            String expiry = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + 2 * 86400000L));
            acct.put("remitConfirmFlag", "Y");
            acct.put("remitMerOrderId", remitOrder);
            acct.put("cardNo", cards.getJSONObject(0).getString("cardNo"));
            acct.put("remitBankName", cards.getJSONObject(0).getString("bankName"));
            acct.put("remitExpiryDate", expiry);
            for (String key : new String[]{"acctID", "cardNo", "mobileNo", "remitExpiryDate"}) reply.put(key, acct.get(key));
            reply.put("bankName", acct.get("remitBankName"));
            reply.put("merOrderId", remitOrder);
        } else if (service.equals("confirmPasswdReset")) {
            acct = account(req);
            if (!req.getString("merOrderId").equals(acct.getString("remitMerOrderId"))) throw new Refusal("R002", "无此打款验证");
            checkRemit(acct, req.getBigDecimal("remitAmt"));
            acct.put("payPassword", pin(req.getString("newPassword")));
            acct.put("remitConfirmFlag", "N");
            return "支付密码重置成功";
        } else if (service.equals("bindpasswdResetAppl")) {
            acct = account(req);
            String order = newOrderId();
            codeOrders.add(order);
            reply.put("merOrderId", order);
            reply.put("mobileNo", acct.get("mobileNo"));
        } else if (service.equals("bindPasswdReset")) {
            checkCode(req);
            account(req).put("payPassword", pin(req.getString("newPassword")));
            return "支付密码重置成功";
        } else if (service.equals("remoteBuildCert")) {
            if ("T".equals(req.getString("bizProcessType"))) {
                JSONObject task = bankTasks.get(req.getString("accreditId"));
                if (task == null || !task.getBooleanValue("done")) throw new Refusal("J002", "银行页面的业务尚未办理完成");
            } else {
                checkCode(req);
            }
            acct = byIdentity(req.getString("idType"), req.getString("idNo"));
            if (acct != null && "R".equals(acct.getString("remoteCerStatus"))) throw new Refusal("A002", "该证件已实名认证");
            if (acct == null) {
                acct = new JSONObject(new HashMap<String, Object>(data.getJSONObject("newAccount")));
                acct.put("acctID", nextAcctID());
                acct.put("cardList", new JSONArray());
                acct.put("merOrderList", new JSONArray());
                data.getJSONArray("accounts").add(acct);
            }
            for (String key : new String[]{"name", "idType", "idNo", "mobileNo"}) acct.put(key, req.getString(key));
            acct.put("payPassword", pin(req.getString("newPassword")));
            addCard(acct, req.getString("cardNo"));
            for (String key : new String[]{"acctID", "name", "idType", "idNo", "mobileNo", "remoteCerStatus", "otcCerStatus", "remitConfirmFlag"}) {
                reply.put(key, acct.get(key));
            }
            reply.put("cardNo", req.getString("cardNo"));
            return "实名认证成功";
        } else if (service.equals("prepayOrderInq")) {
            acct = account(req);
            String order = req.getString("merOrderId");
            for (String key : req.keySet()) if (!key.equals("head")) reply.put(key, req.get(key));
            reply.put("merOrderId", order == null || order.trim().isEmpty() ? newOrderId() : order);
            reply.put("balance", acct.get("balance"));
            reply.put("cardList", acct.get("cardList"));
        } else if (service.equals("paymentService")) {
            checkCode(req);
            acct = account(req);
            checkPin(acct, req.getString("password"));
            BigDecimal amount = req.getBigDecimal("txnAmt");
            if ("B".equals(req.getString("paymentMethod"))) {
                if (acct.getBigDecimal("balance").compareTo(amount) < 0) throw new Refusal("P002", "账户余额不足");
            } else {
                card(acct, req.getString("cardNo"));
            }
            if (!billing.paid(req)) throw new Refusal("P001", "订单未支付");
            if ("B".equals(req.getString("paymentMethod"))) acct.put("balance", acct.getBigDecimal("balance").subtract(amount));
            JSONObject order = new JSONObject();
            for (String key : new String[]{"merOrderId", "productDesc", "txnAmt", "paymentMethod", "cardNo", "merchantId"}) order.put(key, req.get(key));
            order.put("paymentTime", stamp());
            order.put("payStatus", "P");
            acct.getJSONArray("merOrderList").add(order);
            reply.putAll(order);
            return "交易支付成功";
        } else if (service.equals("acctBalRecharge") || service.equals("acctBalWithDraw")) {
            boolean recharge = service.equals("acctBalRecharge");
            checkCode(req);
            acct = account(req);
            checkPin(acct, req.getString("password"));
            card(acct, req.getString("cardNo"));
            BigDecimal amount = req.getBigDecimal("txnAmt");
            if (!recharge && acct.getBigDecimal("balance").compareTo(amount) < 0) throw new Refusal("P002", "账户余额不足");
            if (!billing.paid(req)) throw new Refusal("P001", recharge ? "充值未完成：银行卡扣款未支付" : "提现未完成：银行未付款");
            acct.put("balance", recharge ? acct.getBigDecimal("balance").add(amount) : acct.getBigDecimal("balance").subtract(amount));
            reply.put("balance", acct.get("balance"));
            return recharge ? "充值成功" : "提现成功";
        } else if (service.equals("transQuery")) {
            acct = account(req);
            JSONArray orders = new JSONArray();
            String begin = req.getString("beginDate"), end = req.getString("endDate");
            for (Object o : acct.getJSONArray("merOrderList")) {
                String day = ((JSONObject) o).getString("paymentTime").substring(0, 8);
                if ((begin == null || day.compareTo(begin) >= 0) && (end == null || day.compareTo(end) <= 0)) orders.add(o);
            }
            reply.put("acctID", acct.get("acctID"));
            reply.put("merOrderList", orders);
        } else {
            throw new Refusal("9999", "未知服务: " + service);
        }
        return "成功";
    }

    private JSONObject account(JSONObject req) throws Refusal {
        for (Object o : data.getJSONArray("accounts")) {
            JSONObject acct = (JSONObject) o;
            if (acct.getIntValue("acctID") == req.getIntValue("acctID")) return acct;
        }
        throw new Refusal("A001", "账户不存在");
    }

    private JSONObject byIdentity(String idType, String idNo) {
        for (Object o : data.getJSONArray("accounts")) {
            JSONObject acct = (JSONObject) o;
            if (acct.getString("idNo").equalsIgnoreCase(String.valueOf(idNo))
                    && (idType == null || idType.equals(acct.getString("idType")))) return acct;
        }
        return null;
    }

    private int nextAcctID() {
        int max = 0;
        for (Object o : data.getJSONArray("accounts")) max = Math.max(max, ((JSONObject) o).getIntValue("acctID"));
        return max + 1;
    }

    /** The bank whose BIN the card number starts with. */
    private JSONObject bank(String cardNo) throws Refusal {
        for (Object o : data.getJSONArray("banks")) {
            JSONObject bank = (JSONObject) o;
            for (Object bin : bank.getJSONArray("binNoList")) {
                if (cardNo != null && cardNo.startsWith((String) bin)) return bank;
            }
        }
        throw new Refusal("B001", "暂不支持该银行卡");
    }

    private JSONObject card(JSONObject acct, String cardNo) throws Refusal {
        for (Object o : acct.getJSONArray("cardList")) {
            if (((JSONObject) o).getString("cardNo").equals(cardNo)) return (JSONObject) o;
        }
        throw new Refusal("C001", "该银行卡未绑定");
    }

    private void addCard(JSONObject acct, String cardNo) throws Refusal {
        JSONObject bank = bank(cardNo);
        for (Object o : acct.getJSONArray("cardList")) {
            if (((JSONObject) o).getString("cardNo").equals(cardNo)) throw new Refusal("C002", "该银行卡已绑定");
        }
        JSONObject card = new JSONObject();
        card.put("cardNo", cardNo);
        for (String key : new String[]{"bankName", "bankPath", "bizProcessType", "channelBankTransLimitAmt", "channelBankDayLimitAmt"}) {
            card.put(key, bank.get(key));
        }
        card.put("defaultInd", acct.getJSONArray("cardList").isEmpty() ? "Y" : "N");
        acct.getJSONArray("cardList").add(card);
    }

    /** The SMS code was sent for this merOrderId, and the request carries it. */
    private void checkCode(JSONObject req) throws Refusal {
        if (!codeOrders.contains(req.getString("merOrderId"))) throw new Refusal("V001", "请先获取短信验证码");
        if (!data.getString("smsCode").equals(req.getString("smsVerifyCode"))) throw new Refusal("V002", "短信验证码错误");
    }

    private void checkPin(JSONObject acct, String encrypted) throws Refusal {
        if (!acct.getString("payPassword").equals(pin(encrypted))) throw new Refusal("E001", "支付密码错误");
    }

    private void checkRemit(JSONObject acct, BigDecimal amount) throws Refusal {
        if (amount == null || amount.compareTo(acct.getBigDecimal("remitAmt")) != 0) throw new Refusal("M001", "打款金额不符");
    }

    /** A PIN the SDK sent: Base64 of its RSA/PKCS#1 encryption with this server's certificate. */
    static String pin(String encrypted) throws Refusal {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), "UTF-8");
        } catch (Exception e) {
            throw new Refusal("E002", "支付密码无法解密");
        }
    }

    private String newOrderId() {
        return "PO" + stamp() + (++serial);
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
