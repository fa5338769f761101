/*
 * Shows the applicant and beneficiaries of one policy. onCreateView sends an appBnfPersonQuery
 * request for the contract number. handleQueryResponse turns the reply into one applicant row and
 * one row per beneficiary. On success, showSections finds the activity's container and appends the
 * applicant section, a grey divider and the beneficiary sections, in that order. The row lists are
 * rebuilt on each reply, and the section builders read them, so drawing happens only after
 * parsing.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.jalmetec.nci.R;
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
 * Silences the Lint check for fragments without a no-argument constructor; contNo is set only
 * through the constructor.
 */
@SuppressLint("ValidFragment")
public class PolicyQuePh extends BaseFragment {
    private String contNo;
    private LinearLayout container;
    private HashMap<String, String> row;
    /**
     * Holds exactly one row after a successful reply; addApplicantSection reads index 0.
     */
    private ArrayList<HashMap<String, String>> applicantRows;
    /**
     * One row per entry of BnfPersonList; empty when the reply has no such list.
     */
    private ArrayList<HashMap<String, String>> beneficiaryRows;

    String subtitle;

    public PolicyQuePh(String contNo) {
        this.contNo = contNo;
    }
   
    /**
     * Both lists are reset first, so a second reply replaces the earlier rows instead of adding to
     * them.
     */
    void handleQueryResponse(String response) {
        applicantRows = new ArrayList<HashMap<String, String>>();
        beneficiaryRows = new ArrayList<HashMap<String, String>>();
        ApplicantInfo applicantInfo = null;
        List<BeneficiaryBean> list = null;
        JSONArray array = null;
        JSONObject json = JSON.parseObject(response);
        // A missing ResultCode or code 99 shows nothing; any other non-zero code shows a
        // one-button failure dialog with ResultMsg and no click handler.
        if (json.get("ResultCode") == null || (Integer.parseInt(json.get("ResultCode").toString())) != 0) {
            if (json.get("ResultCode") != null && !json.get("ResultCode").toString().equals("99")) {
                MessageDialog messageDialog = new MessageDialog(hostActivity, 1, "确定", null,
                        null, null, "请求失败", json.get("ResultMsg").toString());
                messageDialog.show();
            }
        } else {
            // Any exception while parsing or drawing is caught and dropped, so a malformed reply
            // leaves the screen without sections and without a message.
            try {
                JSONObject json1 = json.getJSONObject("AppPerson");

                applicantInfo = JSON.parseObject(json1.toString(), ApplicantInfo.class);

                
                // BnfPersonList is optional; when it is absent, array stays null and no
                // beneficiary rows are built.
                if (json.getJSONArray("BnfPersonList") != null) {
                    array = json.getJSONArray("BnfPersonList");
                    list = JSON.parseArray(array.toString(), BeneficiaryBean.class);
                }
                row = new HashMap<String, String>();
                row = new HashMap<String, String>();
                row.put("appName", applicantInfo.getAppName());
                row.put("appSex", applicantInfo.getAppSex());
                row.put("idType", applicantInfo.getIdType());
                row.put("appBirthday", applicantInfo.getAppBirthday());
                row.put("mobile", applicantInfo.getMobile());
                row.put("companyPhone", applicantInfo.getCompanyPhone());
                row.put("homePhone", applicantInfo.getHomePhone());
                row.put("fax", applicantInfo.getFax());
                row.put("idNo", applicantInfo.getIdNo());
                row.put("zipCode", applicantInfo.getZipCode());
                row.put("eMail", applicantInfo.getEMail());
                row.put("postalAddress", applicantInfo.getPostalAddress());
                applicantRows.add(row);
                if (array != null) {
                    // list is parsed from array, so both have the same length and index i is valid
                    // in each.
                    for (int i = 0; i < array.size(); i++) {
                        row = new HashMap<String, String>();
                        row.put("bnfName", list.get(i).getBnfName());
                        row.put("bnfSex", list.get(i).getBnfSex());
                        row.put("bnfIdType", list.get(i).getBnfIdType());
                        row.put("bnfIdNo", list.get(i).getBnfIdNo());
                        row.put("relationToInsured", list.get(i).getRelationToInsured());
                        row.put("bnfLot", list.get(i).getBnfLot());
                        beneficiaryRows.add(row);
                    }
                }
                showSections();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends cid, login id, session id and the contract number as JSON to the appBnfPersonQuery
     * service; the reply goes to a PolicyQuePhResponseCallback built with this fragment and the
     * host activity.
     */
    private void requestPersonQuery() {
    	Map<String,String> map = new HashMap<String,String>();
		map.put("cid", UserSession.getInstance().getCid());
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		map.put("contNo", contNo);
		String requestJson=JSON.toJSONString(map);
        ServiceEngine.Request(hostActivity, "02_00_03_01_01_I01", "appBnfPersonQuery",requestJson
                , new PolicyQuePhResponseCallback(PolicyQuePh.this,hostActivity));
    }

    private void showSections() {
        // Looked up here rather than in onCreateView, so this is the activity's container at reply
        // time; every section is appended to it in call order.
        container = (LinearLayout) hostActivity.findViewById(R.id.container);
        addApplicantSection();
        addDivider();
        addBeneficiarySections();

    }

    private void addApplicantSection() {
    	String[][] keyvalues = { { "姓名", "appName" }, { "性别", "appSex" },
                { "证件类型", "idType" }, { "证件号码", "idNo" },
                { "出生日期", "appBirthday" }, { "移动电话", "mobile" },
                { "办公电话", "companyPhone" }, { "住宅电话", "homePhone" },
                { "传真电话", "fax" }, { "邮编", "zipCode" },
                { "电子邮箱", "eMail" }, { "联系地址", "postalAddress" } };
        // The applicant section's line uses GONE, so it takes no space.
        addContent("投保人", keyvalues, applicantRows.get(0),View.GONE);
    }

    private void addDivider(){
        // A 20-pixel grey strip across the full width separates the applicant from the
        // beneficiaries; it is added even when there are no beneficiaries.
        ImageView divider = new ImageView(hostActivity);
        divider.setBackgroundColor(Color.parseColor("#e9ecf1"));
        android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,20);
        divider.setLayoutParams(params);
        container.addView(divider);
    }
    /**
     * With no rows, nothing is added. Otherwise each beneficiary gets its own section with the
     * same title, in row order, and with the line INVISIBLE, so the line keeps its height but is
     * not drawn.
     */
    private void addBeneficiarySections() {
        String[][] keyvalues = { { "姓名", "bnfName" }, { "性别", "bnfSex" },
                { "证件类型", "bnfIdType" }, { "证件号码", "bnfIdNo" },
                { "与被保险人关系", "relationToInsured" }, { "受益份额", "bnfLot" } };
        if (beneficiaryRows.size() == 0) {
            return;
        } else if (beneficiaryRows.size() == 1) {
            addContent("受益人", keyvalues, beneficiaryRows.get(0),View.INVISIBLE);
        } else {
            if (beneficiaryRows.size() > 1) {
                for (int i = 0; i < beneficiaryRows.size(); i++) {
                 	 if (i == beneficiaryRows.size() - 1) {
                        addContent("受益人", keyvalues, beneficiaryRows.get(i),View.INVISIBLE);
                    } else {
                        addContent("受益人", keyvalues, beneficiaryRows.get(i),View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 添加数据到展示界面
     *
     * @param title              ：标题，为空时隐藏标题
     * @param sectionContents    每行的标签与map中对应的key
     * @param map                map的key与对应的sectionContents匹配
     * @param visible            底部细线的可见性(View.GONE ：不可见    View.VISIBLE：可见)
     */
    @SuppressWarnings("unchecked")
    public void addContent(String title, String[][] sectionContents, Map<String, String> map,int visible) {
        // Inflates a section layout, fills it and appends it to container, which showSections must
        // already have set.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(hostActivity).inflate(
                R.layout.policysectioncontainer, null);

        TextView tv_sectionTitle = (TextView) layout.findViewById(R.id.sectionTitle);
        TextView line = (TextView)layout.findViewById(R.id.line);
        line.setVisibility(visible);//可见:View.VISIBLE,不可见:View.GONE
        // Only the exact empty string hides the title.
        if(title.equals("")) {
        	tv_sectionTitle.setVisibility(View.GONE);
        } else {
        	tv_sectionTitle.setText(title);
        }
        
        LinearLayout sectionContainer = (LinearLayout) layout.findViewById(R.id.sectionContainer);
        for (int i = 0; i < sectionContents.length; i++) {
            KeyValueView cell = new KeyValueView(hostActivity);
            // Label from column 0 and the map value under the key in column 1; a key not in map
            // gives null.
            cell.setValue(sectionContents[i][0], map.get(sectionContents[i][1]));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Cells here get a 10-pixel bottom margin, half of the 20 used on the policy detail
            // screen.
            layoutParams.setMargins(50, 0, 0, 10);
            cell.setLayoutParams(layoutParams);
            sectionContainer.addView(cell); 
        }
        container.addView(layout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.policyquepersonalinfo_content, null);
        // Lets the xUtils library bind any annotated members of this fragment to contentView
        // before init runs.
        ViewUtils.inject(this, contentView);
        init(contentView, "保单信息");

        // The query is sent on every view creation; sections are drawn only when the reply is
        // handled.
        requestPersonQuery();
        return contentView;
    }
}
