/*
 * Second step of the receive-age change, built from the map that AgeChange passes on. When its
 * view is created it sends a trial request with the current age and the chosen age. When
 * TrialCallback gets ResultCode "0", parseStandMoneyResponse stores the returned StandMoney, and
 * init shows the before and after sections, a notice and a submit button. requestSubmit sends the
 * same parameter set to the submit service, and SubmitCallback hands the reply to
 * handleSubmitResult, which shows a success or failure dialog.
 */
package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.view.Gravity;
import com.jalmetec.nci.R;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * ageData must hold contNo, chgBeforeAge, chgBeforeAgeName, chgAfterAgeCode, chgAfterAgeName,
 * dutyCode, getDutyCode, getDutyKind, polNo and standMoney. The lint suppression covers the
 * non-default constructor.
 */
@SuppressLint({"ValidFragment"})
public class AgeChangeSubmit extends BaseFragment {
    // The map object AgeChange passed in. It supplies the request parameters and the values shown
    // in the before section.
    private Map<String, String> ageData;
    // Holds the current dialog and is replaced by each new one. The dismiss listeners close
    // whichever dialog is stored here.
    protected MessageDialog dialog;
    // Holds only the trial's standMoney and the chosen age name. It is null until the trial
    // succeeds, and the after section reads it.
    private HashMap<String, String> newAgeData;
    private View rootView;
    Button submitButton;
    private LinearLayout scaffoldContent;

    // Receives the trial response and passes the decoded JSON to parseStandMoneyResponse. A decode
    // failure shows the request-failed dialog and leaves the screen empty.
    class TrialCallback extends RequestCallback {
        TrialCallback(FragmentActivity activity) {
            super(activity);
        }

        /**
         * Calls the superclass first and then shows the payinforquery dialog. The layout stays
         * blank because init never runs.
         */
        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);
            AgeChangeSubmit.this.dialog = new MessageDialog(AgeChangeSubmit.this.hostActivity, 1, "确定", null, null, null, "提示", AgeChangeSubmit.this.getResources().getString(R.string.payinforquery));
            AgeChangeSubmit.this.dialog.show();
        }

        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            super.onSuccess(responseInfo);
            canclDialog();
            String res_json = null;
            try {
                res_json = ResponseDecoder.decode(responseInfo.result.toString());
                DebugLog.Log("AgeChangeSubmit", "result---试算->" + res_json);
            } catch (Exception e) {
                e.printStackTrace();
                AgeChangeSubmit.this.dialog = new MessageDialog(AgeChangeSubmit.this.hostActivity, 1, "确定", null, null, null, "提示", AgeChangeSubmit.this.getResources().getString(R.string.payinforquery));
                AgeChangeSubmit.this.dialog.show();
            }
            // If decoding failed, res_json is still null, so only the dialog from the catch block
            // is left.
            if (res_json != null) {
                AgeChangeSubmit.this.parseStandMoneyResponse(res_json);
            }
        }
    }

    // Receives the submit reply. A network or decode failure shows a dialog whose OK only
    // dismisses it; otherwise the JSON goes to handleSubmitResult.
    class SubmitCallback extends RequestCallback {
        SubmitCallback(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);
            AgeChangeSubmit.this.dialog = new MessageDialog(AgeChangeSubmit.this.hostActivity, 1, "确定", null, new DismissDialogListener(), null, "提示", AgeChangeSubmit.this.getResources().getString(R.string.payinforquery));
            AgeChangeSubmit.this.dialog.show();
        }

        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            super.onSuccess(responseInfo);
            canclDialog();
            String res_json = null;
            try {
                res_json = ResponseDecoder.decode(responseInfo.result.toString());
                DebugLog.Log("AgeChangeSubmit", "result---提交前试算->" + res_json);
            } catch (Exception e) {
                e.printStackTrace();
                AgeChangeSubmit.this.dialog = new MessageDialog(AgeChangeSubmit.this.hostActivity, 1, "确定", null, new DismissDialogListener(), null, "提示", AgeChangeSubmit.this.getResources().getString(R.string.payinforquery));
                AgeChangeSubmit.this.dialog.show();
            }
            if (res_json != null) {
                AgeChangeSubmit.this.handleSubmitResult(res_json);
            }
        }
    }

    // OK on a failed submit request: only dismisses, so the user can submit again.
    class DismissDialogListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AgeChangeSubmit.this.dialog.dismiss();
        }
    }

    // Keeps the map object itself, so values AgeChange put there before handing it over are read
    // here.
    public AgeChangeSubmit(Map<String, String> data) {
        this.ageData = data;
    }

    // ResultCode "0" stores StandMoney and the chosen age name in a new newAgeData and builds the
    // screen. "99" does nothing, and any other code shows ResultMsg in a dialog titled 请求失败.
    private void parseStandMoneyResponse(String json) {
        JSONObject jsonObj = JSON.parseObject(json);
        if (jsonObj != null) {
            String ResultCode = jsonObj.getString("ResultCode");
            String ResultMsg = jsonObj.getString("ResultMsg");
            if ("0".equals(ResultCode)) {
                String standMoney = jsonObj.getString("StandMoney");
                this.newAgeData = new HashMap();
                this.newAgeData.put("standMoney", standMoney);
                // Copied here so the after section can read its age label from newAgeData alone.
                this.newAgeData.put("chgAfterAgeName", (String) this.ageData.get("chgAfterAgeName"));
                init(this.rootView, "领取年龄变更");
            } else if (!"99".equals(ResultCode)) {
                // This dialog is not stored in the dialog field, unlike the other dialogs on this
                // screen.
                new MessageDialog(this.hostActivity, 1, "确定", null, null, null, "请求失败", ResultMsg).show();
            }
        }
    }

    // Builds the session fields plus the contract and duty values from ageData and sends them to
    // receiveAgeChangeTrial; TrialCallback receives the reply.
    private void requestTrial() {
        Map<String, String> param = new HashMap();
        String loginId = UserSession.getInstance().getUserName();
        String cid = UserSession.getInstance().getCid();
        String sessionId = UserSession.getInstance().getSessionId();
        UserSession.getInstance().getPassword();
        param.put("loginId", loginId);
        param.put("cid", cid);
        param.put("sessionId", sessionId);
        param.put("contNo", (String) this.ageData.get("contNo"));
        param.put("chgBeforeAge", (String) this.ageData.get("chgBeforeAge"));
        // The server key chgAfterAge carries the spinner's code, not its display name; it is null
        // if AgeChange never recorded a selection.
        param.put("chgAfterAge", (String) this.ageData.get("chgAfterAgeCode"));
        param.put("dutyCode", (String) this.ageData.get("dutyCode"));
        param.put("getDutyCode", (String) this.ageData.get("getDutyCode"));
        param.put("getDutyKind", (String) this.ageData.get("getDutyKind"));
        param.put("polNo", (String) this.ageData.get("polNo"));
        String json_param = JSON.toJSONString(param);
        // the session id is left out of the log
        Map<String, String> logParam = new HashMap<String, String>(param);
        logParam.remove("sessionId");
        DebugLog.Log("AgeChangeSubmit", "param----试算-->" + JSON.toJSONString(logParam));
        ServiceEngine.Request(this.hostActivity, "02_00_03_17_02_I01", "receiveAgeChangeTrial", json_param, new TrialCallback(this.hostActivity));
    }

    // ResultCode "0" shows 操作成功 with SuccessConfirmListener, and any other code except "99" shows
    // ResultMsg with FailureConfirmListener. "99" or a null parse result shows nothing.
    final void handleSubmitResult(String json) {
        JSONObject jsonObj = JSON.parseObject(json);
        if (jsonObj != null) {
            String ResultCode = jsonObj.getString("ResultCode");
            String ResultMsg = jsonObj.getString("ResultMsg");
            if ("0".equals(ResultCode)) {
                this.dialog = new MessageDialog(this.hostActivity, 1, "确定", null, new SuccessConfirmListener(this), null, "提示", "操作成功");
                this.dialog.show();
            } else if (!"99".equals(ResultCode)) {
                this.dialog = new MessageDialog(this.hostActivity, 1, "确定", null, new FailureConfirmListener(this), null, "提示", ResultMsg);
                this.dialog.show();
            }
        }
    }

    // Called from init after the button exists.
    private void bindSubmitButton() {
        this.submitButton.setOnClickListener(new SubmitButtonListener(this));
    }

    // Sends the same parameters as requestTrial, with chgAfterAgeCode again under the key
    // chgAfterAge, to receiveAgeChangeSubmit.
    final void requestSubmit() {
        Map<String, String> param = new HashMap();
        String loginId = UserSession.getInstance().getUserName();
        String cid = UserSession.getInstance().getCid();
        String sessionId = UserSession.getInstance().getSessionId();
        UserSession.getInstance().getPassword();
        param.put("loginId", loginId);
        param.put("cid", cid);
        param.put("sessionId", sessionId);
        param.put("contNo", (String) this.ageData.get("contNo"));
        param.put("chgBeforeAge", (String) this.ageData.get("chgBeforeAge"));
        param.put("chgAfterAge", (String) this.ageData.get("chgAfterAgeCode"));
        param.put("dutyCode", (String) this.ageData.get("dutyCode"));
        param.put("getDutyCode", (String) this.ageData.get("getDutyCode"));
        param.put("getDutyKind", (String) this.ageData.get("getDutyKind"));
        param.put("polNo", (String) this.ageData.get("polNo"));
        String json_param = JSON.toJSONString(param);
        // the session id is left out of the log
        Map<String, String> logParam = new HashMap<String, String>(param);
        logParam.remove("sessionId");
        DebugLog.Log("AgeChangeSubmit", "param----提交-->" + JSON.toJSONString(logParam));
        // The reply goes through SubmitCallback, which, on a network failure, shows a dialog that
        // only dismisses.
        ServiceEngine.Request(this.hostActivity, "02_00_03_17_03_I01", "receiveAgeChangeSubmit", json_param, new SubmitCallback(this.hostActivity));
    }

    // Builds one titled section. row[0] is the label and row[1] the key looked up in sourceMap,
    // take sets the change marker's visibility, and an empty label hides the title bar.
    // scaffoldContent must be set first.
    public void addContentLineGone(String label, String[][] keyValueList, Map<String, String> sourceMap, int take) {
        View TempView = LayoutInflater.from(this.hostActivity).inflate(R.layout.c_policy_layout, null);
        TempView.setPadding(0, 20, 0, 0);
        TextView labelView = (TextView) TempView.findViewById(R.id.content_line_title);
        LinearLayout labelLayout = (LinearLayout) TempView.findViewById(R.id.content_line_title_bg);
        ((TextView) TempView.findViewById(R.id.widget_form_widgetformview_textview_change)).setVisibility(take);
        if (label.equals("")) {
            labelView.setVisibility(View.INVISIBLE);
            labelLayout.setVisibility(View.GONE);
        } else {
            labelView.setText(label);
        }
        LinearLayout subContent = (LinearLayout) TempView.findViewById(R.id.content_line_content);
        for (int i = 0; i < keyValueList.length; i++) {
            KeyValueView item = new KeyValueView(this.hostActivity);
            // A key missing from sourceMap gives a null value for that row.
            item.setValue(keyValueList[i][0], sourceMap.get(keyValueList[i][1]));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.setMargins(50, 0, 0, 20);
            item.setLayoutParams(param);
            subContent.addView(item);
        }
        this.scaffoldContent.addView(TempView);
    }

    @Override
    protected void init(View rootView, String title) {
        super.init(rootView, title);
        this.scaffoldContent = (LinearLayout) this.rootView.findViewById(R.id.scaffold_content);
        // The before section takes standMoney from ageData, which was filled by the query, while
        // the after section's row with the same label reads the trial result from newAgeData.
        String[][] labelList1 = new String[][]{new String[]{"领取年龄", "chgBeforeAgeName"}, new String[]{"标准给付金额", "standMoney"}};
        addContentLineGone("变更前领取年龄", labelList1, this.ageData, View.GONE);
        ImageView bottomLine = new ImageView(this.hostActivity);
        bottomLine.setBackgroundColor(Color.parseColor("#e9ecf1"));
        bottomLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
        this.scaffoldContent.addView(bottomLine);
        addContentLineGone("变更后领取年龄", new String[][]{new String[]{"领取年龄", "chgAfterAgeName"}, new String[]{"标准给付金额", "standMoney"}}, this.newAgeData, View.GONE);
        TextView textView = new TextView(this.hostActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params.setMargins(10, 20, 10, 10);
        textView.setLayoutParams(params);
        // Html.fromHtml turns the font tag into styled text, so the notice shows in red.
        textView.setText(Html.fromHtml("<font color = red>温馨提示：请注意变更后的领取年龄要符合条款以及公司规定的年龄范围！</font>"));
        this.scaffoldContent.addView(textView);
        LinearLayout submitBar = new LinearLayout(this.hostActivity);
        submitBar.setOrientation(LinearLayout.HORIZONTAL);
        submitBar.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.setMargins(10, 10, 10, 10);
        submitBar.setLayoutParams(params3);
        this.submitButton = new Button(this.hostActivity);
        this.submitButton.setBackgroundResource(R.drawable.c_button);
        this.submitButton.setText("提 交");
        this.submitButton.setTextColor(Color.WHITE);
        // A weight of 1 lets the single button take the bar's spare width.
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        this.submitButton.setLayoutParams(params4);
        submitBar.addView(this.submitButton);
        this.scaffoldContent.addView(submitBar);
        // Bound last because the button is created just above.
        bindSubmitButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.c_box_layout, null);
        requestTrial();
        return this.rootView;
    }
}
