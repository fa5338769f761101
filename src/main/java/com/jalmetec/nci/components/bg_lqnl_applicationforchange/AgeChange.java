/*
 * First step of the receive-age change. When its view is created it asks the server for the
 * contract's current receiving age and the allowed ages, and it builds the screen only after a
 * successful answer. parseQueryResponse fills receiveAgeData, and init then lays out the
 * current-age block, a spinner of allowed ages and the Previous and Next buttons. The spinner
 * listener records the chosen code and name. Next copies contNo and that choice into
 * receiveAgeData and replaces this fragment with AgeChangeSubmit on the back stack, while Previous
 * and the error dialogs pop the back stack.
 */
package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.view.Gravity;
import com.jalmetec.nci.R;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets its contract number through a constructor argument rather than fragment arguments; the lint
 * suppression covers that non-default constructor.
 */
@SuppressLint({"ValidFragment"})
public class AgeChange extends BaseFragment {
    // Holds the current message dialog. Package listeners such as DismissAndPopListener and
    // AgeChangeQueryCallback read or replace it, so each new dialog overwrites the last one.
    protected MessageDialog dialog;
    private Button nextButton;
    private Button prevButton;
    private View rootView;
    private Spinner spinner;
    private LinearLayout scaffoldContent;
    // Code of the age chosen in the spinner, set only by AgeItemSelectedListener and read when
    // Next is pressed.
    String chgAfterAgeCode;
    String chgAfterAgeName;
    String contNo;
    // Server values for the contract, stored under the keys that AgeChangeSubmit reads. It is null
    // until a query succeeds, and init, setupSpinner and the Next handler all need it filled.
    Map<String, String> receiveAgeData;

    /** Remembers the code and display name of the age chosen in the spinner. */
    class AgeItemSelectedListener implements AdapterView.OnItemSelectedListener {
        private final String[] codes;
        private final String[] names;

        AgeItemSelectedListener(String[] codes, String[] names) {
            this.codes = codes;
            this.names = names;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // position indexes both arrays, so the comma lists for codes and names must have the
            // same length and order; a shorter codes list throws here.
            AgeChange.this.chgAfterAgeCode = this.codes[position];
            AgeChange.this.chgAfterAgeName = this.names[position];
        }

        /**
         * Keeps the last recorded choice when the selection is cleared.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    // The contract number is used for the query and later copied into the data handed to the next
    // step.
    public AgeChange(String contNo) {
        this.contNo = contNo;
    }

    // Acts on ResultCode. "0" copies the ReceiveAge fields into a new receiveAgeData and builds
    // the screen, and "99" returns with nothing shown. Any other code shows ResultMsg in a dialog
    // whose OK dismisses it and pops this step. A null parse result does nothing.
    void parseQueryResponse(String response) {
        JSONObject jsonObj = JSON.parseObject(response);
        if (jsonObj != null) {
            String ResultCode = jsonObj.getString("ResultCode");
            String ResultMsg = jsonObj.getString("ResultMsg");
            if ("0".equals(ResultCode)) {
                JSONObject ageObj = (JSONObject) jsonObj.get("ReceiveAge");
                this.receiveAgeData = new HashMap();
                this.receiveAgeData.put("chgBeforeAge", ageObj.getString("chgBeforeAge"));
                // Display form of the age: for example, a chgBeforeAge of "60" gives "60岁".
                // Because of String.valueOf, a missing value gives "null岁".
                this.receiveAgeData.put("chgBeforeAgeName", new StringBuilder(String.valueOf(ageObj.getString("chgBeforeAge"))).append("岁").toString());
                this.receiveAgeData.put("dutyCode", ageObj.getString("dutyCode"));
                this.receiveAgeData.put("getDutyCode", ageObj.getString("getDutyCode"));
                this.receiveAgeData.put("getDutyKind", ageObj.getString("getDutyKind"));
                this.receiveAgeData.put("polNo", ageObj.getString("polNo"));
                this.receiveAgeData.put("standMoney", ageObj.getString("standMoney"));
                // paramsCode and paramsName are comma-separated lists that setupSpinner splits
                // side by side.
                this.receiveAgeData.put("paramsCode", ageObj.getString("paramsCode"));
                this.receiveAgeData.put("paramsName", ageObj.getString("paramsName"));
                // The layout is built only on this path, so a failed or rejected query leaves the
                // inflated box empty.
                init(this.rootView, "领取年龄变更");
                return;
            } else if ("99".equals(ResultCode)) {
                // Code 99 ends quietly, with no dialog and no layout.
                return;
            } else {
                this.dialog = new MessageDialog(this.hostActivity, 1, "确定", null, new DismissAndPopListener(this), null, "提示", ResultMsg);
                this.dialog.show();
            }
        }
    }

    // Sends loginId, cid and sessionId from the user session, plus contNo, as JSON to the
    // receiveAgeChangeQuery service. The reply comes back through AgeChangeQueryCallback, which
    // calls parseQueryResponse.
    private void requestReceiveAge() {
        Map<String, String> param = new HashMap();
        String loginId = UserSession.getInstance().getUserName();
        String cid = UserSession.getInstance().getCid();
        String sessionId = UserSession.getInstance().getSessionId();
        UserSession.getInstance().getPassword();
        param.put("loginId", loginId);
        param.put("cid", cid);
        param.put("sessionId", sessionId);
        param.put("contNo", this.contNo);
        String json_param = JSON.toJSONString(param);
        // the session id is left out of the log
        Map<String, String> logParam = new HashMap<String, String>(param);
        logParam.remove("sessionId");
        DebugLog.Log("AgeChange", "param----初始化-->" + JSON.toJSONString(logParam));
        ServiceEngine.Request(this.hostActivity, "02_00_03_17_01_I01", "receiveAgeChangeQuery", json_param, new AgeChangeQueryCallback(this, this.hostActivity));
    }

    // Must run after init has created both buttons.
    private void bindButtons() {
        this.prevButton.setOnClickListener(new PopBackListener(this));
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is read only when Next is clicked, so the last spinner selection
                // wins. The same map object goes to AgeChangeSubmit, which reads contNo and
                // chgAfterAgeCode from it.
                AgeChange.this.receiveAgeData.put("contNo", AgeChange.this.contNo);
                AgeChange.this.receiveAgeData.put("chgAfterAgeCode", AgeChange.this.chgAfterAgeCode);
                AgeChange.this.receiveAgeData.put("chgAfterAgeName", AgeChange.this.chgAfterAgeName);
                // Adding to the back stack lets a pop from the next step return to this screen
                // instead of leaving the flow.
                AgeChange.this.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new AgeChangeSubmit(AgeChange.this.receiveAgeData)).addToBackStack("AgeChange").commit();
            }
        });
    }

    // Splits paramsName and paramsCode on commas and needs both keys to be present. For example,
    // "60岁,65岁" and "60,65" give two entries, and position 1 picks code "65". The names fill the
    // adapter, and both arrays go to the listener.
    private void setupSpinner() {
        new AgeChangeHelper();
        List<String> data_list = new ArrayList();
        String names = this.receiveAgeData.get("paramsName");
        String codes = this.receiveAgeData.get("paramsCode");
        String[] paramsName = names.split(",");
        String[] paramsCode = codes.split(",");
        for (String name : paramsName) {
            data_list.add(name);
        }
        this.spinner.setAdapter(new AgeSpinnerAdapter(this, data_list));
        this.spinner.setOnItemSelectedListener(new AgeItemSelectedListener(paramsCode, paramsName));
    }

    // Inflates one titled section and sets the change marker's visibility to take. It adds one
    // KeyValueView per row, where row[0] is the label and row[1] the key looked up in sourceMap.
    // An empty label hides the title bar, and an empty row array leaves only the title. The
    // section is appended to scaffoldContent, so that field must be set first.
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
            // A key that is missing from sourceMap passes null as the value.
            item.setValue(keyValueList[i][0], sourceMap.get(keyValueList[i][1]));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(50, 0, 0, 20);
            item.setLayoutParams(params);
            subContent.addView(item);
        }
        this.scaffoldContent.addView(TempView);
    }

    @Override
    protected void init(View rootView, String title) {
        super.init(rootView, title);
        // Reads the rootView field set in onCreateView, which is the same view passed in as the
        // parameter.
        this.scaffoldContent = (LinearLayout) this.rootView.findViewById(R.id.scaffold_content);
        String[][] labelList1 = new String[][]{new String[]{"领取年龄", "chgBeforeAgeName"}};
        addContentLineGone("变更前领取年龄", labelList1, this.receiveAgeData, View.INVISIBLE);
        ImageView bottomLine = new ImageView(this.hostActivity);
        bottomLine.setBackgroundColor(Color.parseColor("#e9ecf1"));
        bottomLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
        this.scaffoldContent.addView(bottomLine);
        String[][] labelList2 = new String[0][];
        // An empty row array with an empty map gives a section that shows only its title, placed
        // above the spinner row.
        addContentLineGone("变更后领取年龄", labelList2, new HashMap(), View.GONE);
        View selectContent = LayoutInflater.from(this.hostActivity).inflate(R.layout.age_change_spinner, null);
        ((TextView) selectContent.findViewById(R.id.spinner_label)).setText("领取年龄:");
        this.spinner = (Spinner) selectContent.findViewById(R.id.select_account_institution);
        this.spinner.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) BitmapCache.getSoftBitmap(this.hostActivity, R.drawable.c_select_spinner).get()));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(50, 0, 0, 20);
        selectContent.setLayoutParams(params);
        this.scaffoldContent.addView(selectContent);
        // The spinner has to be assigned above before setupSpinner gives it an adapter.
        setupSpinner();
        LinearLayout submitBar = new LinearLayout(this.hostActivity);
        submitBar.setOrientation(LinearLayout.HORIZONTAL);
        submitBar.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.setMargins(10, 20, 10, 10);
        submitBar.setLayoutParams(params3);
        this.prevButton = new Button(this.hostActivity);
        this.prevButton.setBackgroundResource(R.drawable.c_button);
        this.prevButton.setText("上一步");
        this.prevButton.setTextColor(Color.WHITE);
        // Both buttons get a weight of 1, so they split the bar's spare width equally.
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        this.prevButton.setLayoutParams(params4);
        // These margins still take effect because the button holds this same params object and has
        // not been laid out yet.
        params4.setMargins(10, 0, 20, 0);
        submitBar.addView(this.prevButton);
        this.nextButton = new Button(this.hostActivity);
        this.nextButton.setBackgroundResource(R.drawable.c_button);
        this.nextButton.setText("下一步");
        this.nextButton.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params5.setMargins(20, 0, 10, 0);
        this.nextButton.setLayoutParams(params5);
        submitBar.addView(this.nextButton);
        this.scaffoldContent.addView(submitBar);
        // Bound last because both buttons are created just above.
        bindButtons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.c_box_layout, null);
        requestReceiveAge();
        return this.rootView;
    }
}
