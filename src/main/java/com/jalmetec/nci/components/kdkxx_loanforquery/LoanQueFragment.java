/*
 * Loan-amount screen. onCreateView inflates the layout, binds four text views and calls
 * requestLoanInfo, which sends the session data and contract number as JSON to the
 * policyCanLoanQuery service. LoanQueCallback later hands the decoded reply to handleLoanResponse.
 * That method either posts a LoanInfoUpdater to the UI thread or shows a message dialog. The views
 * and the dialog are package-private so the callback, the updater and the listeners can reach
 * them.
 */
package com.jalmetec.nci.components.kdkxx_loanforquery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class LoanQueFragment extends BaseFragment {
    private String contractNo;// 保单号

    public LoanQueFragment(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Bound in onCreateView and filled later by LoanInfoUpdater.
     */
    TextView loanEndDateView;
    TextView loanLimitView;
    TextView stampsRateView;
    TextView loanInterestView;
    /**
     * Holds whichever message dialog is showing, so the close and OK listeners can dismiss it.
     */
    MessageDialog dialog;

    /*
     * 处理应答
     */
    void handleLoanResponse(String responseStr) {
        JSONObject respJson = JSON.parseObject(responseStr);
        // A ResultCode of 0 means success: the PolicyHypLoan object fills the views through a
        // LoanInfoUpdater posted with runOnUiThread.
        if (respJson.get("ResultCode") != null && Integer.parseInt(respJson.get("ResultCode").toString()) == 0) {
            JSONObject loanJson = respJson.getJSONObject("PolicyHypLoan");
            hostActivity.runOnUiThread(new LoanInfoUpdater(this, loanJson));
        } else if (respJson.get("ResultCode") != null && !respJson.get("ResultCode").toString().equals("99")) {
            // Reached for any non-zero ResultCode other than "99". For example, ResultCode 5 shows
            // ResultMsg, and pressing confirm finishes the activity through LoanQueOkListener. A
            // code of 99, or a missing code, shows nothing.
            dialog = new MessageDialog(hostActivity, 1, "确定", null, new LoanQueOkListener(this),
                    null, "提示", respJson.get("ResultMsg").toString());
            dialog.show();
            return;
        }
    }

    /**
     * 根据保单号请求保单信息
     */
    private void requestLoanInfo() {
        // The request body carries cid, loginId and sessionId from the UserSession singleton, plus
        // the contract number as contNo.
        final Map<String, String> data = new HashMap<String, String>();
        UserSession userSession = UserSession.getInstance();
        data.put("cid", userSession.getCid());
        data.put("loginId", userSession.getUserName());
        data.put("sessionId", userSession.getSessionId());
        data.put("contNo", contractNo);
        String requestStr = JSON.toJSONString(data);// 以json形式打包数据
        ServiceEngine.Request(hostActivity, "02_00_03_06_01_I01", "policyCanLoanQuery", requestStr,
                new LoanQueCallback(this, hostActivity));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the views are bound before requestLoanInfo, because the reply handler
        // writes into them.
        View layoutView = inflater.inflate(R.layout.component_kdkxx_loanforquery, null);
        // 0.初始化Fragment
        init(layoutView, "可贷款金额信息");

        // 1.初始化界面
        loanEndDateView = (TextView) layoutView.findViewById(R.id.LoanEndDateView);
        loanLimitView = (TextView) layoutView.findViewById(R.id.loanLimitView);
        stampsRateView = (TextView) layoutView.findViewById(R.id.stampsRateView);
        loanInterestView = (TextView) layoutView.findViewById(R.id.loanInterestView);
        // 2.请求贷款信息
        requestLoanInfo();

        return layoutView;

    }
}
