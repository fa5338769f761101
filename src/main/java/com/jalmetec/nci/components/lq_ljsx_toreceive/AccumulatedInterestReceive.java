/*
 * Shows the accumulated-interest account of one policy and lets the payee go on to the next step.
 * onCreateView builds the query body and stores it in accountQuery, then starts a background
 * runnable; the handler answers its message 0 by calling requestData. parseResponse turns a
 * response string into riskList and accountDetail and, for a matching customer, calls
 * addActionButtons, which adds an info block and a button row to container. container,
 * customerInfo and accountQuery are shared state: container and accountQuery are set in
 * onCreateView, and customerInfo must be non-null before parseResponse runs, since it is
 * dereferenced there.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 累计生息账户领取
 */

@SuppressLint("ValidFragment")
public class AccumulatedInterestReceive extends BaseFragment {
    /**
     * Set only by the two-argument constructor and sent as contNo in the account query; the
     * no-argument constructor leaves it null.
     */
    String policyNo;
    private LinearLayout pageContentLayout;
    /**
     * Filled only when the current customer is the payee; holds the three keys named in
     * fieldMapping plus accountCode and firstCid.
     */
    HashMap<String, String> accountDetail;
    /**
     * Replaced for each GetRiskList element, so after parsing it refers to the last element added
     * to riskList.
     */
    private HashMap<String, String> riskItem;
    /**
     * Rebuilt on every successful response, one map per GetRiskList element with accountBalance,
     * getRiskCode and getRiskName.
     */
    ArrayList<HashMap<String, String>> riskList;
    @ViewInject(R.id.animation_item_layout)
    private LinearLayout container = null;
    /**
     * Each row is {label, key in accountDetail}; addContentLineGone shows one KeyValueView per row
     * in this order.
     */
    private String[][] fieldMapping = new String[][]{
            {"保单号", "contNo"},
            {"账户名称", "accountName"},
            {"累计生息账户余额", "sumAccountBalance"},
    };
    /**
     * Read by parseResponse to compare with the response's coreCid; a null value there throws.
     */
    com.jalmetec.nci.common.session.CustomerInfo customerInfo = null;
    /** The account query's body, sent by the handler on message 0, once customerInfo is set. */
    String accountQuery;
    boolean isProcessing = false;
    String riskName;
    /**
     * When true, onResume pops the back stack at once, leaving this fragment.
     */
    boolean popOnResume = false;      //从后台恢复时回到的Fragment
    MessageDialog errorDialog;       //错误信息显示的对话框
    MessageDialog bindCardDialog;    //绑定银行卡
    /**
     * Receives what codes 0, 1, 10, 8 and 99. Built in the field initializer, so it binds to the
     * Looper of the thread that constructs the fragment.
     */
    Handler handler = new AccumulatedInterestReceiveHandler(this);

    public AccumulatedInterestReceive() {

    }

    /**
     * riskName is stored but not sent in the account query.
     */
    public AccumulatedInterestReceive(String policyNo, String riskName) {
        this.policyNo = policyNo;
        this.riskName = riskName;

    }

    /**
     * 请求接口数据
     *
     * @param ServiceCode   服务码
     * @param ServiceMethod 服务方法
     * @param msgBody       请求报文
     */

    void requestData(String ServiceCode, String ServiceMethod, String msgBody) {
        // A new callback object is made per request from this fragment and the host activity; the
        // handler calls this with the account query's service code and method.
        ServiceEngine.Request(hostActivity, ServiceCode, ServiceMethod, msgBody, new ReceiveResultCallback(AccumulatedInterestReceive.this, hostActivity));

    }

    /**
     * 解析接口返回数据
     */

    void parseResponse(String result) {
        JSONObject resultJson = JSON.parseObject(result);
        //请求成功
        if (resultJson.get("ResultCode") != null && Integer.parseInt(resultJson.get("ResultCode").toString()) == 0) {
            // GetRiskList must be present on success, since size() is called on it.
            JSONArray riskArray = resultJson.getJSONArray("GetRiskList");
            riskList = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < riskArray.size(); i++) {
                JSONObject riskJson = riskArray.getJSONObject(i);
                riskItem = new HashMap<String, String>();
                riskItem.put("accountBalance", riskJson.getString("accountBalance"));  // 账户余额
                riskItem.put("getRiskCode", riskJson.getString("getRiskCode"));  //领取险种代码
                riskItem.put("getRiskName", riskJson.getString("getRiskName"));  //领取险种名称
                riskList.add(riskItem);
            }
            JSONObject accountDetailJson = resultJson.getJSONObject("AccInterest");
            String userCid = accountDetailJson.getString("coreCid");
            //判断当前用户是否为领取人
            if (customerInfo.getUniCustmorId().equals(userCid)) {
                accountDetail = new HashMap<String, String>();
                accountDetail.put("sumAccountBalance", accountDetailJson.getString("sumAccountBalance"));   //账户余额
                accountDetail.put("accountName", accountDetailJson.getString("accountName"));     //账户名称
                accountDetail.put("contNo", accountDetailJson.getString("contNo"));            //保单号
                accountDetail.put("accountCode", accountDetailJson.getString("accountCode"));
                accountDetail.put("firstCid", accountDetailJson.getString("firstCid"));

                addActionButtons();
            } else {         //当前用户不是领取人时给出提示
                // A non-payee sees only this notice, with no click listener passed, and
                // accountDetail keeps its previous value.
                new MessageDialog(hostActivity, 1,
                        "确定", null, null, null, "提示", "您无权申请此变更业务").show();
            }
        } else if (resultJson.get("ResultCode") != null && !resultJson.get("ResultCode").toString().equals("99")) {

            // ResultMsg must be present here, as toString() is called on it; a message containing
            // the no-bank-card text gets the two-button dialog, anything else the one-button error
            // dialog.
            if (resultJson.get("ResultMsg").toString().contains("未绑定银行卡")) {
                bindCardDialog = new MessageDialog(hostActivity,
                        2, "确定",
                        "取消", new AccountInfoClick(this),
                        new DialogDismissClick(this), "提示",
                        resultJson.get("ResultMsg").toString());
                bindCardDialog.show();
            } else {
                errorDialog = new MessageDialog(hostActivity, 1,
                        "确定", null,
                        new DismissPopBackClick(this),
                        null, "提示", resultJson.get("ResultMsg").toString());
                errorDialog.show();
            }
        }
    }


    /**
     * 添加按钮
     */
    private void addActionButtons() {
        //保单基本信息
        addContentLineGone("基本信息", fieldMapping, accountDetail, View.INVISIBLE);

        // The account block is added first, so the button row appears below it in container.
        LinearLayout layout = new LinearLayout(hostActivity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(40, 20, 40, 10);
        layout.setLayoutParams(layoutParams);


        Button btnGain = new Button(hostActivity);
        btnGain.setBackgroundResource(R.drawable.btn_green);
        btnGain.setText("上一步");
        btnGain.setTextColor(0xffffffff);
        // Weight 1 with wrap width lets the two buttons share the row's width equally; this one
        // params object is used by both buttons.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        layoutParams1.setMargins(10, 0, 10, 0);
        btnGain.setLayoutParams(layoutParams1);
        layout.addView(btnGain);


        Button btnConfirm = new Button(hostActivity);
        btnConfirm.setBackgroundResource(R.drawable.btn_green);
        btnConfirm.setText("下一步");
        btnConfirm.setTextColor(0xffffffff);
        // Sets the same margins again on the params object already given to btnGain.
        layoutParams1.setMargins(10, 0, 10, 0);
        btnConfirm.setLayoutParams(layoutParams1);
        layout.addView(btnConfirm);

        container.addView(layout);
        // 下一步 moves on to amount entry, 上一步 goes back.
        btnConfirm.setOnClickListener(new OpenInputSumClick(this));
        btnGain.setOnClickListener(new PopBackClick(this));
    }

    /**
     * 添加内容块
     *
     * @param groupTitle  GroupBox 的标题
     * @param fieldNames  内容的字段名
     * @param fieldValues 内容对应字段名的值
     * @param visibiFlag  提示文字的可见性
     */
    public void addContentLineGone(String groupTitle,
                                   String[][] fieldNames,
                                   Map<String, String> fieldValues, int visibiFlag) {
        // Each call inflates a new content_line block and appends it to container, so two calls
        // add two blocks; pageContentLayout refers to the newest.
        pageContentLayout = (LinearLayout) LayoutInflater.from(hostActivity).inflate(
                R.layout.content_line, null);
        //布局边框上下间距
        pageContentLayout.setPadding(0, 20, 0, 0);

        TextView groupTitleTextView = (TextView) pageContentLayout.findViewById(R.id.component_group_box_group_title);
        LinearLayout groupContainer = (LinearLayout) pageContentLayout.findViewById(R.id.component_group_box_group_container);
        TextView emptyTextView = (TextView) pageContentLayout.findViewById(R.id.auth_context);
        // visibiFlag goes straight to setVisibility; INVISIBLE, as passed here, hides the text but
        // keeps its space.
        emptyTextView.setVisibility(visibiFlag);


        //是否要显示内容标题
        if (groupTitle.equals("")) {
            groupTitleTextView.setVisibility(View.INVISIBLE);
            groupContainer.setVisibility(View.GONE);
        } else {
            groupTitleTextView.setText(groupTitle);      //设置内容标题

        }

        LinearLayout layout = (LinearLayout) pageContentLayout.findViewById(R.id.content_layout);
        for (int j = 0; j < fieldNames.length; j++) {
            KeyValueView keyValueView = new KeyValueView(hostActivity);
            // A key missing from fieldValues passes null as the value.
            keyValueView.setValue(fieldNames[j][0], fieldValues.get(fieldNames[j][1]));
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            linearLayoutParams.setMargins(50, 0, 0, 20);
            keyValueView.setLayoutParams(linearLayoutParams);

            layout.addView(keyValueView);
        }
        container.addView(pageContentLayout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root's layout_* attributes are not applied.
        View rootView = inflater.inflate(R.layout.animation_item, null);
        // Assigned directly because this class never calls ViewUtils.inject. It must be set before
        // the account query, whose results add views to container.
        this.container = (LinearLayout) rootView.findViewById(R.id.animation_item_layout);
        //初始化标题
        init(rootView, "累计生息领取");
        //查询累计生息账户信息
        Map<String, String> data = new HashMap<String, String>();
        // Body keys: contNo, cid, sessionId and loginId, the last three from UserSession.
        data.put("contNo", this.policyNo);
        data.put("cid", UserSession.getInstance().getCid());
        data.put("sessionId", UserSession.getInstance().getSessionId());
        data.put("loginId", UserSession.getInstance().getUserName());
        accountQuery = JSON.toJSONString(data);

        // Sets customerInfo, then sends message 0, on which the handler sends the account query.
        new Thread(new AccountFetchRunnable(this)).start();

        // The view is returned before the account query completes; the info block and buttons are
        // added to container later.
        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pops this fragment when resumed with the flag set.
        if (popOnResume) {
            fragmentManager.popBackStackImmediate();
        }
    }
}
