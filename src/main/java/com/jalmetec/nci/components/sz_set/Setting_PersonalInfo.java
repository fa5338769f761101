/*
 * Shows the signed-in user's profile as read-only text and wires an edit button. Creating the view
 * injects the annotated widgets and then, through init, sends a profile query built from the
 * UserSession values with a PersonalInfoCallback attached. handleQueryResult decodes a response,
 * copies the fields into the shared PersonalInfo singleton, and shows them in the text views. That
 * singleton is the same instance Setting_PersonalInfoModify reads to prefill its form.
 */
package com.jalmetec.nci.components.sz_set;

import android.os.Bundle;
import android.util.Log;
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
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class Setting_PersonalInfo extends BaseFragment {

    private View rootView;
    private PersonalInfo userInfo;

    String resultMessage = "";

    @ViewInject(R.id.id_tv_userName)
    private TextView userNameText;

    @ViewInject(R.id.id_tv_nickName)
    private TextView nickNameText;

    @ViewInject(R.id.id_tv_email)
    private TextView emailText;

    @ViewInject(R.id.id_tv_place)
    private TextView placeText;

    @ViewInject(R.id.id_tv_address)
    private TextView addressText;

    @ViewInject(R.id.id_tv_zipCode)
    private TextView zipCodeText;

    @ViewInject(R.id.id_tv_mobile)
    private TextView mobileText;

    @ViewInject(R.id.id_tv_telPhone)
    private TextView telPhoneText;

    @ViewInject(R.id.editbutton)
    private Button editButton;

    /**
     * Builds a map of the four session values, serialises it to a JSON string with fastjson, and
     * posts it as the "personInfoQuery" request.
     */
    private void loadPersonalInfo() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("cid", UserSession.getInstance().getCid());
        params.put("sessionId", UserSession.getInstance().getSessionId());
        params.put("loginId", UserSession.getInstance().getUserName());
        params.put("password", UserSession.getInstance().getPassword());
        String requestBody = JSON.toJSONString(params);

        ServiceEngine.Request(getActivity(),
                "02_00_01_01_06_I01",
                "personInfoQuery", requestBody,
                new PersonalInfoCallback(this, getActivity()));

        // The listener is bound here, so this depends on ViewUtils.inject having already filled
        // editButton.
        editButton.setOnClickListener(new PersonalInfoModifyClickListener(this));
    }

    /**
     * Decoding failure and unparseable JSON are treated alike and end in an error dialog. A
     * ResultCode of "0" fills the singleton and the text views. "99" is ignored silently, and any
     * other code shows the server's ResultMsg in a dialog.
     */
    protected void handleQueryResult(com.lidroid.xutils.http.ResponseInfo result) {

        String resultStr = null;
        try {
            // An exception is only printed, which leaves resultStr null so the check below reports
            // the failure.
            resultStr = ResponseDecoder.decode(result.result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        DebugLog.Log("Setting_PersonalInfo", "result---->" + resultStr);

        if (resultStr == null || JSONObject.parseObject(resultStr) == null) {
            MessageDialog errorDialog = new MessageDialog(hostActivity,
                    1, "确定", null, null, null, "请求失败",
                    "数据解析失败");
            errorDialog.show();
            return;
        }

        JSONObject PersonalInfoObject = JSONObject.parseObject(resultStr);

        // Both casts assume the server sends these values as strings.
        String msg = (String) PersonalInfoObject.get("ResultMsg");// 返回结果信息
        String ResultCode = (String) PersonalInfoObject.get("ResultCode");// 返回码

        if ("0".equals(ResultCode)) {
            JSONObject userinfoObject = PersonalInfoObject
                    .getJSONObject("UserInfo");

            // The shared instance is overwritten in place, so any screen holding it sees the new
            // values.
            userInfo = PersonalInfo.getInstance();
            userInfo.setAddress(userinfoObject.getString("address"));
            userInfo.setEmail(userinfoObject.getString("email"));
            userInfo.setMobile(userinfoObject.getString("mobile"));
            userInfo.setNickName(userinfoObject.getString("nickName"));
            userInfo.setPlace(userinfoObject.getString("place"));
            // The response key here is "telePhone", while the modify screen submits "telephone".
            userInfo.setTelPhone(userinfoObject.getString("telePhone"));
            userInfo.setUserName(userinfoObject.getString("userName"));
            userInfo.setZipCode(userinfoObject.getString("zipCode"));

            Log.e("Setting_PersonalInfo", userInfo.toString() + "");

            if (userInfo != null) {

                userNameText.setText(userInfo.getUserName());
                nickNameText.setText(userInfo.getNickName());
                emailText.setText(userInfo.getEmail());
                placeText.setText(userInfo.getPlace());
                addressText.setText(userInfo.getAddress());
                zipCodeText.setText(userInfo.getZipCode());
                mobileText.setText(userInfo.getMobile());
                telPhoneText.setText(userInfo.getTelPhone());
            }

        } else if (!"99".equals(ResultCode)) {
            MessageDialog loserDialog = new MessageDialog(hostActivity,
                    1, "确定", null, null, null, "请求失败",
                    msg);
            loserDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.setting_personalinfo, null);
        // Injection must come before init, because init calls loadPersonalInfo, which uses
        // editButton.
        ViewUtils.inject(this, rootView);
        init(rootView, "个人信息");
        return rootView;
    }

    @Override
    public void init(View view, String titleStr) {
        super.init(view, titleStr);
        loadPersonalInfo();
    }
}
