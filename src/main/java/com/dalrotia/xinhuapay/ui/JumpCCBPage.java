/*
 * Hosts a WebView that opens an external bank page, then asks the server for the outcome of the
 * business done there. initViews reads card, account, URL and business fields from intent extras
 * and configures the WebView with JavaScript on. It loads aimUrl by GET, or, when jumpType is
 * "POST", by posting its query string. JumpCCBWebViewClient and JumpCCBActionListener both receive
 * this page. queryJumpBizResult sends the inquiry to Nfs/jumpBizProcessResultINQ with
 * JumpBizResultCallback, and gotoSetPayPwd moves on to SettingPayPwdPage.
 */
package com.dalrotia.xinhuapay.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalrotia.xinhuapay.model.JumpBizProcessResultINQRequest;
import com.dalrotia.xinhuapay.model.JumpBizProcessResultINQResponse;
import com.dalrotia.xinhuapay.model.RemoteBuildCertRequest;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.io.Serializable;

import org.apache.http.util.EncodingUtils;

public class JumpCCBPage extends RootActivity {
    private WebView webView;
    private WebSettings webSettings;
    /**
     * Set only when the intent carries an "object" extra; otherwise it stays null and userName is
     * never filled.
     */
    RemoteBuildCertRequest certRequest;
    private String cardNo;
    private String userName;
    private int acctId;

    private String aimUrl;
    private String jumpType;
    private JumpBizProcessResultINQRequest inqRequest;

    String accreditId;
    String channelId;
    String bizType;

    /**
     * Passes the cert request on under the same "object" key and finishes this page, so Back does
     * not return to the bank page.
     */
    final void gotoSetPayPwd(RemoteBuildCertRequest certRequest) {
        Intent intent = new Intent(this, SettingPayPwdPage.class);
        intent.putExtra("object", certRequest);
        startActivity(intent);
        this.finish();
    }

    @Override
    int getLayoutId() {
        return ResourceUtil.getResId(this, "layout", "pay_activity_jump_ccb");
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    void initViews() {

        Serializable obj = getIntent().getSerializableExtra("object");
        if (obj != null) {
            certRequest = (RemoteBuildCertRequest) obj;
            userName=certRequest.name;
            cardNo=certRequest.cardNo;
        }else{
            cardNo = this.getIntent().getStringExtra("cardNo");
        }
        acctId = this.getIntent().getIntExtra("acctID", 0);

        titleView.setText(this.getIntent().getStringExtra("title"));

        jumpType = this.getIntent().getStringExtra("jumpType");
        aimUrl = this.getIntent().getStringExtra("aimUrl");

        accreditId = this.getIntent().getStringExtra("accreditId");
        channelId = this.getIntent().getStringExtra("channelId");
        bizType= this.getIntent().getStringExtra("bizType");

        webView = (WebView) this.findViewById(ResourceUtil.getResId(this, "id", "pay_jump_ccb_wv_addCCBCard"));
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);

        // POST mode splits aimUrl at '?': the part before the first '?' is the target and
        // urlParts[1] is the body. aimUrl must contain '?', or urlParts[1] throws; any text after
        // a second '?' is not sent.
        if (jumpType != null && jumpType.equals("POST")) {
            String[] urlParts = aimUrl.split("\\?");
            // '+' is escaped to %2B so that form decoding reads it as a literal plus, not a space;
            // for example, a=x+y is sent as a=x%2By.
            String param = urlParts[1].replace("+", "%2B");
            webView.postUrl(urlParts[0], EncodingUtils.getBytes(param, "base64"));
        } else {
            webView.loadUrl(aimUrl);
        }
        webView.setWebViewClient(new JumpCCBWebViewClient(this));


        finishView.setOnClickListener(new JumpCCBActionListener(this));
    }

    // Queries the result of the process finished on the bank page
    protected void queryJumpBizResult() {
        showProgress();
        // bizType must be non-null here. A type equal to "B", or one ending in "R", uses the
        // constructor without userName; every other type also sends userName, which is null unless
        // an "object" extra was given.
        if(bizType.equals("B")||bizType.endsWith("R")){
            inqRequest = new JumpBizProcessResultINQRequest(
                    cardNo, accreditId, channelId, bizType);
        }else {
            inqRequest = new JumpBizProcessResultINQRequest(
                    userName,cardNo, accreditId, channelId, bizType);
        }
        NetworkClient.sendRequest(this, "Nfs/jumpBizProcessResultINQ", "jumpBizProcessResultINQ", inqRequest,
                new JumpBizResultCallback(this, JumpBizProcessResultINQResponse.class));
    }
}
