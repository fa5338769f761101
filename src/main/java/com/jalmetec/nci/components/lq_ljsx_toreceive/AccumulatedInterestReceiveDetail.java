/*
 * Final step of the receive flow: shows the refund total and a 确定 button whose click object gets
 * this fragment. requestData sends a request with a PasswordResultCallback, and parseResponse
 * decides by ResultCode: 0 with IndentDetail shows the order dialog and records the order number
 * in the host activity, 2 asks for a trade password, 3 shows the message and re-enables the
 * confirm button, and other codes except 99 show a bind-card or error dialog. enabled,
 * confirmButton, dialog and bindCardDialog are shared with the listener objects.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misarel.safekeyboard.PasswordEditText;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.OrderDetailDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;

@SuppressLint("ValidFragment")
public class AccumulatedInterestReceiveDetail extends BaseFragment {
     LinearLayout[] layouts;

    private HashMap<String, String> indentDetail;
    com.jalmetec.nci.common.view.MessageDialog bindCardDialog;
     LinearLayout extraLayout;
    String riskCode = "";

    String inputMoney = "";

    /**
     * Parsed as a double when the view is built; the no-argument constructor leaves it null, and
     * null or non-numeric text throws.
     */
    private String refundAmount;

    String riskName = "";

    String contNo = "";
    com.jalmetec.nci.common.view.TradePwdDialog tradePwdDialog;
    /**
     * Set back to true, with the green background, when the response code is 3.
     */
    boolean enabled = true;

    boolean  popOnResume = false;        //从后台恢复时回到的Fragment
     LinearLayout buttonLayout;
     LinearLayout tipLayout;
     LinearLayout amountLayout;
     LinearLayout confirmLayout;
     LinearLayout passwordLayout;
     PasswordEditText passwordInput;
     CharSequence title;
    @ViewInject(R.id.animation_item_layout)
    private LinearLayout container = null;
     Dialog dialog;
     /**
      * Created in addRefundSummaryAndButton, so parseResponse's code-3 branch needs onCreateView
      * to have run.
      */
     Button confirmButton;

     /**
      * Built when the fragment is constructed and holds this fragment.
      */
     TextWatcher amountWatcher = new PasswordInputWatcher(this);


    public AccumulatedInterestReceiveDetail() {

    }

    public AccumulatedInterestReceiveDetail(String riskCode, String inputMoney,
                                            String refundAmount, String riskName, String contNo) {
        this.riskCode = riskCode;
        this.inputMoney = inputMoney;
        this.refundAmount = refundAmount;
        this.riskName = riskName;

        this.contNo = contNo;
    }


    /**
     * 请求接口数据
     * @param ServiceCode
     * @param ServiceMethod
     * @param msgBody
     */

    final void requestData(String ServiceCode, String ServiceMethod, String msgBody) {
        // A new PasswordResultCallback is made per request from this fragment and the host
        // activity.
        ServiceEngine.Request(hostActivity, ServiceCode, ServiceMethod, msgBody,new PasswordResultCallback(this,hostActivity));

    }


    void parseResponse(String result) {
        JSONObject resultJson = JSON.parseObject(result);

        // A zero code is tested numerically first, so the string tests for "2" and "3" below only
        // see non-zero codes.
        if (resultJson.get("ResultCode") != null
                && Integer.parseInt(resultJson.get("ResultCode").toString()) == 0) {

            // Without IndentDetail a success shows nothing.
            if (resultJson.getJSONObject("IndentDetail") != null) {
                JSONObject accountDetailJson = resultJson.getJSONObject("IndentDetail");
                indentDetail = new HashMap<String, String>();
                indentDetail.put("createdDate", accountDetailJson.getString("createdDate"));     //交易日期
                indentDetail.put("goodName", accountDetailJson.getString("goodName"));  //产品名称
                indentDetail.put("indentNo", accountDetailJson.getString("indentNo"));   //订单编号
                // The host must be AccumulatedInterestReceiveActivity, or this cast throws
                // ClassCastException.
                AccumulatedInterestReceiveActivity accumulatedInterestReceiveActivity = (AccumulatedInterestReceiveActivity) this.getActivity();
                // Writes the static field; from then on the activity's back key refuses to go
                // back.
                accumulatedInterestReceiveActivity.indentNo = accountDetailJson.getString("indentNo");
                indentDetail.put("paySum", accountDetailJson.getString("paySum"));           //交易金额


                // The order dialog gets the IndentDetail fields and the customer's account id.
                dialog = new OrderDetailDialog(hostActivity,
                        indentDetail, CustomerInfo.getInstance(
                        hostActivity, null).getAcctID());
                dialog.show();

            }
        }else if ("2".equals(resultJson.getString("ResultCode"))) {  //未设置交易密码
            dialog = new MessageDialog(hostActivity,
                    1, "确定",
                    null, new PayPwdAuthClick(this), null,"提示"
                    ,"您还没有设置交易密码，是否现在设置交易密码");
            dialog.show();
        }else if ("3".equals(resultJson.getString("ResultCode"))) {
            dialog = new MessageDialog(hostActivity,
                    1, "确定",
                    null, null, null,"提示"
                    ,resultJson.get("ResultMsg")
                    .toString());
            dialog.show();
            // Code 3 re-enables confirmation so the user can try again.
            enabled = true;
            confirmButton.setBackgroundResource(R.drawable.btn_green);

        }else if (resultJson.get("ResultCode") != null
                && !resultJson.get("ResultCode").toString().equals("99")&&resultJson.get("ResultMsg")!=null) {

            //未绑定银行卡时弹出提示
            if(resultJson.get("ResultMsg").toString().contains("未绑定银行卡")){
                bindCardDialog = new com.jalmetec.nci.common.view.MessageDialog(hostActivity,
                        2, "确定",
                        "取消", new ConfirmAccountClickListener(this),
                        new DismissClickListener(this), "提示",resultJson.get("ResultMsg").toString());
                bindCardDialog.show();
            }else{
                dialog = new MessageDialog(hostActivity,
                        1, "确定",
                        null, new CloseClickListener(this), null,"提示\t"
                        ,resultJson.get("ResultMsg").toString());
                dialog.show();
            }


        }
    }


    /**
     * 添加“补退费金额合计”和“确定”按钮
     */
    private void addRefundSummaryAndButton() {
        //添加"补退费金额合计"
        TextView refundTitle = new TextView(hostActivity);
        refundTitle.setTextColor(Color.BLACK);
        refundTitle.setTextSize(18);

        refundTitle.setPadding(20, 70, 0, 10);
        // Shows the magnitude only; e.g. refundAmount "-150.5" displays 150.5, and "-150" displays
        // 150.0.
        refundTitle.setText("补退费金额合计："+Math.abs(Double.parseDouble(refundAmount)));
        container.addView(refundTitle);

        //添加“确定” 按钮
        confirmButton = new Button(hostActivity);

        confirmButton.setBackgroundResource(R.drawable.btn_green);
        confirmButton.setText("确定");
        confirmButton.setTextColor(0xffffffff);

        // Full width with 40px side margins, below the total.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(40, 20, 40, 10);
        confirmButton.setLayoutParams(params);

        container.addView(confirmButton);
        // The click object gets this fragment.
        confirmButton.setOnClickListener(new PasswordKeyboardOpenClick(this)) ;  //点击弹出输入密码键盘
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.animation_item, null);
        // Injects container through its @ViewInject annotation; this must run before
        // addRefundSummaryAndButton, which adds views to it.
        ViewUtils.inject(this, rootView);

        //添加补退费金额合计
        addRefundSummaryAndButton();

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
