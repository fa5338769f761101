/*
 * Shows the current and the proposed contact details side by side and submits the change.
 * bindTexts reads the old values from ApplicantInfo.getInstance() and the new ones from
 * ApplicantInfo.getInstanceNew(), both filled by the detail form before this fragment opens.
 * submitChange sends the new record with the session ids through ServiceEngine and a
 * PreviewCallback. handleSubmitResponse takes the reply text and shows its ResultMsg.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;

/**
 * Suppressed for the two-argument constructor; its contNo and riskName live only in fields, so the
 * empty constructor leaves them null and submitChange would then send null for both.
 */
@SuppressLint("ValidFragment")
public class ApplicantInfoChangePreview extends BaseFragment {

    /**
     * Old values, filled from the getInstance() record.
     */
    @ViewInject(R.id.apply_change_preview_oldzipcode_text)
    private TextView oldZipCodeText;
    @ViewInject(R.id.apply_change_preview_oldemail_text)
    private TextView oldEmailText;
    @ViewInject(R.id.apply_change_preview_oldprovince_text)
    private TextView oldProvinceText;
    @ViewInject(R.id.apply_change_preview_oldcity_text)
    private TextView oldCityText;
    @ViewInject(R.id.apply_change_preview_olddistrict_text)
    private TextView oldDistrictText;
    @ViewInject(R.id.apply_change_preview_oldstreet_text)
    private TextView oldStreetText;
    /**
     * Proposed values, filled from the getInstanceNew() record.
     */
    @ViewInject(R.id.apply_change_preview_newzipcode_text)
    private TextView newZipCodeText;
    @ViewInject(R.id.apply_change_preview_newemail_text)
    private TextView newEmailText;
    @ViewInject(R.id.apply_change_preview_newprovince_text)
    private TextView newProvinceText;
    @ViewInject(R.id.apply_change_preview_newcity_text)
    private TextView newCityText;
    @ViewInject(R.id.apply_change_preview_newdistrict_text)
    private TextView newDistrictText;
    @ViewInject(R.id.apply_change_preview_newstreet_text)
    private TextView newStreetText;

    /**
     * Package-visible, unlike the back button, so other classes in this package can reach it.
     */
    @ViewInject(R.id.apply_change_preview_confirm_button)
    Button confirmButton;
    @ViewInject(R.id.back_button)
    private Button backButton;

    private MyApplication app6;
    private String contNo;
    private String riskName;
    /**
     * Assigned only on ResultCode "0"; the dialog for any other code is not stored.
     */
    MessageDialog resultDialog;

    public ApplicantInfoChangePreview() {
        super();
    }

    /**
     * contNo and riskName are used only as submit parameters.
     */
    public ApplicantInfoChangePreview(String contNo, String riskName) {
        super();
        this.contNo = contNo;
        this.riskName = riskName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle bundle) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.app_apply_info_change_preview,
                null);
        ViewUtils.inject(this, view);
        app6 = (MyApplication) hostActivity.getApplication();
        // Bound at once, unlike the detail form, since both shared records were already filled
        // before this fragment opened.
        bindTexts();
        return view;
    }


    /**
     * ResultCode "0" (as a JSON string) shows ResultMsg with a CloseDialogClickListener attached.
     * Every other case, including a missing code, shows ResultMsg with no listener. toString is
     * called on ResultMsg in both branches, so the reply must include it.
     */
    void handleSubmitResponse(String responseData) {
        JSONObject jsonObj = JSON.parseObject(responseData);
        if (jsonObj.get("ResultCode") != null && jsonObj.get("ResultCode").equals("0")) {
            resultDialog = new MessageDialog(hostActivity, 1, "确定", null,
                    new CloseDialogClickListener(this), null, "提示", jsonObj.get("ResultMsg").toString());
            resultDialog.show();
        } else {
            new MessageDialog(hostActivity, 1, "确定", null,
                    null, null, "提示", jsonObj.get("ResultMsg").toString()).show();
        }
    }

    /**
     * Each value is read from the shared records when the view is built, so edits made after that
     * point are not shown.
     */
    private void bindTexts() {
        oldZipCodeText.setText(ApplicantInfo.getInstance().getZipCode());
        oldEmailText.setText(ApplicantInfo.getInstance().getEmail());
        oldProvinceText.setText(ApplicantInfo.getInstance().getProvinceName());
        oldCityText.setText(ApplicantInfo.getInstance().getCityName());
        oldDistrictText.setText(ApplicantInfo.getInstance().getDistrictName());
        oldStreetText.setText(ApplicantInfo.getInstance().getStreet());

        newZipCodeText.setText(ApplicantInfo.getInstanceNew().getZipCode());
        newEmailText.setText(ApplicantInfo.getInstanceNew().getEmail());
        newProvinceText.setText(ApplicantInfo.getInstanceNew().getProvinceName());
        newCityText.setText(ApplicantInfo.getInstanceNew().getCityName());
        newDistrictText.setText(ApplicantInfo.getInstanceNew().getDistrictName());
        newStreetText.setText(ApplicantInfo.getInstanceNew().getStreet());


        // The buttons are wired only after the texts are set.
        backButton.setOnClickListener(new PreviewBackClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

    }

    /**
     * Sends one flat JSON object holding the session's cid, sessionId and user name, contNo,
     * riskName and the new record's fields. The new record's district code goes under the key
     * countyCode, and appName and appMobile are the values showPreview copied unchanged from the
     * current record.
     */
    final void submitChange() {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("cid", UserSession.getInstance().getCid());
        parameters.put("loginId", UserSession.getInstance().getUserName());
        parameters.put("contNo", contNo);
        parameters.put("appNo", ApplicantInfo.getInstanceNew().getAppNo());
        parameters.put("sessionId", UserSession.getInstance().getSessionId());
        parameters.put("riskName", riskName);
        parameters.put("zipCode", ApplicantInfo.getInstanceNew().getZipCode());
        parameters.put("email", ApplicantInfo.getInstanceNew().getEmail());
        parameters.put("street", ApplicantInfo.getInstanceNew().getStreet());
        parameters.put("provinceCode", ApplicantInfo.getInstanceNew().getProvince());
        parameters.put("cityCode", ApplicantInfo.getInstanceNew().getCity());
        parameters.put("countyCode", ApplicantInfo.getInstanceNew().getDistrict());
        parameters.put("appName", ApplicantInfo.getInstanceNew().getAppName());
        parameters.put("appMobile", ApplicantInfo.getInstanceNew().getMobile());

        String jsonParam = JSON.toJSONString(parameters);
        String serviceName = "appPersonChangeSubmit";
        String transNo = "02_00_03_01_02_I01";
        // The reply is handled by a PreviewCallback bound to this fragment.
        ServiceEngine.Request(hostActivity, transNo, serviceName, jsonParam, new PreviewCallback(this, hostActivity));
    }

}
