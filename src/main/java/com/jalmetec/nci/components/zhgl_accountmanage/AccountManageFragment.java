/*
 * Builds the account management page and ties its items to listener classes that call back into
 * this fragment. onCreateView inflates the layout, injects the annotated views and loads the
 * customer record into the static accountInfo that the listeners read. It also shows the
 * certification block for a certified customer. The mobile phone change and trade password query
 * methods build JSON parameters from the session and accountInfo, then send them through
 * ServiceEngine, each with its own reply callback. parseTradePwdStatus turns a trade password
 * status reply into a message or into the SDK's password authentication flow.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;
import com.dalrotia.xinhuapay.cert.PaySdk;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 账户管理主页面
 * 
 */
public class AccountManageFragment extends BaseFragment {

    private View rootView;
    /**
     * Static so the click listeners and reply callbacks can reach it. It is null when getInstance
     * returns null. The listeners test for that before calling the request methods below, which
     * use it without a check.
     */
    public static CustomerInfo accountInfo;

    @ViewInject(R.id.personal_info_item)
    private RelativeLayout personalInfoItem;
    @ViewInject(R.id.modify_password_item)
    private RelativeLayout modifyPasswordItem;
    @ViewInject(R.id.certification_layout)
    private LinearLayout certificationLayout;
    @ViewInject(R.id.account_info_item)
    private RelativeLayout accountInfoItem;
    @ViewInject(R.id.mobile_phone_item)
    private RelativeLayout mobilePhoneItem;
    @ViewInject(R.id.trade_item)
    private RelativeLayout tradePwdItem;
    @ViewInject(R.id.trade_pwd_set_item)
    private RelativeLayout tradePwdSetItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.module_zhgl_accountinfo, null);
        // Injection must come before bindClickListeners, which sets listeners on the injected
        // fields.
        ViewUtils.inject(this, rootView);
        init(rootView, "账户管理");

        // Replaced on each view creation. The certification layout keeps its layout default unless
        // sertificationStatus returns true.
        accountInfo = CustomerInfo.getInstance(getActivity(), new AccountInfoCallback(this));
        if (accountInfo != null) {
            if (accountInfo.sertificationStatus()) {
                certificationLayout.setVisibility(View.VISIBLE);
            }
        }
        bindClickListeners();

        return rootView;
    }

    /**
     * 解析用户交易密码设置判断的结果
     */
    void parseTradePwdStatus(String result) {
        // Values are compared with equals against strings, so a field matches only when it is a
        // JSON string such as "0"; a numeric 0 would not match.
        com.alibaba.fastjson.JSONObject json = JSON.parseObject(result);
        if (json.get("ResultCode") != null && json.get("ResultCode").equals("0")) {
            // With ResultCode "0" and CoreIdSum "1", IsTradePwd picks the branch. "1" says the
            // password is already set, "0" starts password authentication with the order number
            // from IndentDetail, and anything else says the state is unknown.
            if (json.get("CoreIdSum") != null && json.get("CoreIdSum").equals("1")) {
                if (json.get("IsTradePwd") != null && json.get("IsTradePwd").equals("1")) {
                    new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", "已经设置过交易密码").show();
                } else if (json.get("IsTradePwd") != null && json.get("IsTradePwd").equals("0")) {
                    JSONObject jsonObject = json.getJSONObject("IndentDetail");
                    int acctId = Integer.parseInt(accountInfo.getAcctID());
					PaySdk.payPwdAuth(hostActivity, acctId,
							jsonObject.getString("indentNo"), new OpenChangeTradePwdCallback(this));
                } else {
                    new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", "不知道是否设置过交易密码").show();
                }
            } else {
                // When CoreIdSum isn't "1", IsTradePwd "0" gives the not-a-policy-customer message
                // and every other value gives the several-customer-ids message.
                if (json.get("IsTradePwd") != null && json.get("IsTradePwd").equals("0")) {
                    new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", "您不是示例人寿已有保单客户，不能设置交易密码").show();
                } else {
                    new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", "您存在多个客户ID，请至柜面进行客户合并").show();
                }
            }
        } else {
            // A failed reply shows its resultMsg unless ResultCode is missing or "99", or
            // resultMsg is absent.
            if (json.get("ResultCode") != null && !json.get("ResultCode").toString().equals("99")) {
                if (json.get("resultMsg") != null) {
                    new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", json.get("resultMsg").toString()).show();
                }
            }
        }
    }

    private void bindClickListeners() {
        personalInfoItem.setOnClickListener(new PersonalInfoClickListener(this));
        modifyPasswordItem.setOnClickListener(new ModifyPasswordClickListener(this));
        accountInfoItem.setOnClickListener(new AccountInfoClickListener(this));
        mobilePhoneItem.setOnClickListener(new MobilePhoneClickListener(this));
        tradePwdItem.setOnClickListener(new ChangePwdClickListener(this));
        tradePwdSetItem.setOnClickListener(new TradePwdPutClickListener(this));
    }

    /**
     * Callers must make sure accountInfo is non-null. The reply goes to MobileChangeQueryCallback,
     * which starts the SDK's mobile number change.
     */
    final void requestMobilePhoneChange() {
        Map<String, String> temp = new HashMap<String, String>();
        temp.put("cid", UserSession.getInstance().getCid());
        temp.put("coreCid", accountInfo.getUniCustmorId());
        temp.put("acctId", accountInfo.getAcctID());
        temp.put("loginId", UserSession.getInstance().getUserName());
        temp.put("sessionId", UserSession.getInstance().getSessionId());
        String servicePara = JSON.toJSONString(temp);
        DebugLog.Log("AccountManageFragment", "生成定单接口servicePara----->" + servicePara);
        ServiceEngine.Request(hostActivity, "01_00_01_02_04_I01",
                "mobilePhoneChange", servicePara,
                new MobileChangeQueryCallback(this, hostActivity));
    }

    final void queryTradePwdPut() {
        // 交易密码设置接口
        HashMap<String, String> temp = new HashMap<String, String>();
        temp.put("cid", UserSession.getInstance().getCid());
        temp.put("loginId", UserSession.getInstance().getUserName());
        temp.put("sessionId", UserSession.getInstance().getSessionId());
        temp.put("name", accountInfo.getUserName());
        // Sex "男" maps to "0" and anything else to "1", and id type "I" maps to "0" and anything
        // else to "1". So sex "女" with type "I" sends sex 1 and idtype 0.
        if (accountInfo.getSex().equals("男")) {
            temp.put("sex", "0");
        } else {
            temp.put("sex", "1");
        }
        if (accountInfo.getIdType().equals("I")) {
            temp.put("idtype", "0");
        } else {
            temp.put("idtype", "1");
        }
        temp.put("birthday", accountInfo.getBirthday());
        temp.put("idno", accountInfo.getIdNo());
        String servicePara = JSON.toJSONString(temp);
        ServiceEngine.Request(hostActivity, "01_00_01_03_01_I01", "tradePwdPutQuery", servicePara, new AccountManageCallback(this, hostActivity));
    }
}
