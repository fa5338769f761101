/*
 * Checks that PaySdk.init leaves the SDK with the server's public key, by sending the server PINs
 * encrypted with it and reading its verdict, and that an entry call shows a dialog when the server
 * cannot be reached. Each test starts from PayFlow.start and a fresh host activity.
 */
package com.dalrotia.xinhuapay.cert;

import static com.dalrotia.xinhuapay.PayFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.PasswdVerifyRequest;
import com.dalrotia.xinhuapay.model.PasswdVerifyResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.net.NetworkClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaySdkInitTest {
    private Activity host;

    @Before
    public void setUp() {
        PayFlow.start();
        host = host();
    }

    private static PayUserInfo loginInfo() {
        PayUserInfo info = new PayUserInfo();
        info.channelCode = "049";
        info.customerId = "C0001";
        info.version = "1.0";
        info.reserved = "";
        info.sessionId = "S0001";
        return info;
    }

    private String verify(String pin) {
        // A one-slot array lets the anonymous callback hand back its answer; null means no answer
        // yet.
        final String[] answer = new String[1];
        // Encrypts with the key init stored, so the server can accept the PIN only if that key
        // pairs with its own; Base64 flag 0 is DEFAULT.
        String encrypted = Base64.encodeToString(
                CryptoHelper.encryptByPubKey(pin.getBytes(), CertificateLoader.getPublicKey(host)), 0);
        NetworkClient.sendRequest(host, "Nfs/passwdVerify", "passwdVerify",
                new PasswdVerifyRequest(ACCT_ID, encrypted, ""),
                new ApiCallback<PasswdVerifyResponse>(PasswdVerifyResponse.class) {
                    @Override
                    public void success(PasswdVerifyResponse r) {
                        // Success yields "code:description", while failure yields the message
                        // alone.
                        answer[0] = r.head.respCode + ":" + r.head.respCodeDesc;
                    }

                    @Override
                    public void fail(String msg) {
                        answer[0] = msg;
                    }
                });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    /** init after the app's login fetches the server's certificate, and PINs sealed with it open there. */
    @Test
    public void initFetchesTheCertificatePinsAreSealedWith() {
        PaySdk.init(host, loginInfo());
        // init works asynchronously; the test goes on only once the stored version reads "1.0.1".
        waitFor(() -> "1.0.1".equals(host.getSharedPreferences("pay", Context.MODE_PRIVATE).getString("version", null)));
        assertNotNull(CertificateLoader.getPublicKey(host));
        assertEquals("S:支付密码验证成功", verify(PIN));
        assertEquals("E001:支付密码错误", verify("246802"));
    }

    @Test
    public void unreachableServerStopsTheEntryWithADialog() {
        // commit writes synchronously, so the loopback address is in place before myAccountInfo
        // runs.
        host.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("address", "http://127.0.0.1:1").commit();
        PaySdk.myAccountInfo(host, ACCT_ID);
        assertEquals("安全证书检查失败:网络连接失败，请稍候重试！", dialog());
    }
}
