/*
 * A form fragment where the user enters and submits an opinion. onCreateView inflates the layout,
 * injects the EditText, turns the top bar's right button into the submit button and binds
 * SubmitClickListener. That listener calls isInputValid and then submitOpinion, and
 * SubmitRequestCallback passes the response back to showResult. A result code of 0 offers a dialog
 * whose button calls exitToEggs, which opens BreakEggsForxslcActivity and finishes the host
 * activity.
 */
package com.jalmetec.nci.components.xslc_suggestion;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.break_eggs_xslc.BreakEggsForxslcActivity;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.ModuleLauncher;

import java.util.HashMap;
import java.util.Map;

public class SuggestionFragment extends BaseFragment {

    private View rootView;
    @ViewInject(R.id.suggestion_opinion)
    private EditText opinionInput;
    private Button submitButton;

    /**
     * The response body is decoded with ResponseDecoder and then parsed as JSON for ResultCode and
     * ResultMsg.
     */
    void showResult(ResponseInfo info) {
        try {
            String decode = ResponseDecoder.decode(info.result.toString());
            JSONObject object = JSONObject.parseObject(decode);
            String resultCode = object.getString("ResultCode"), resultMsg = object.getString("ResultMsg");

            // For code 0, the success dialog's button runs ExitToEggsClickListener. For code 99,
            // no dialog is shown. Any other code, including a missing one, shows ResultMsg as sent
            // by the server.
            if (resultCode != null && resultCode.equals("0")) {
                MessageDialog dialog = new MessageDialog(hostActivity,
                        1,
                        "确定", null, new ExitToEggsClickListener(this),
                        null,
                        "系统提示", "意见建议提交成功，感谢您的参与，您已获得一次抽奖机会！");
                dialog.show();
            } else if (!"99".equals(resultCode)) {
                MessageDialog dialog = new MessageDialog(hostActivity,
                        1,
                        "确定", null, null,
                        null,
                        "系统提示", resultMsg);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageDialog dialog = new MessageDialog(hostActivity,
                    1,
                    "确定", null, null,
                    null,
                    "系统提示", "提交失败，请稍后重试");
            dialog.show();
        }
    }

    /**
     * String.length counts UTF-16 code units, so a character outside the Basic Multilingual Plane
     * counts as two toward the 10 to 300 range.
     */
    final boolean isInputValid() {
        int valid = opinionInput.getText().toString().length();
        return (valid >= 10 && valid <= 300);
    }

    private void bindListeners() {
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * The request carries the same four UserSession fields as the use-time check, plus the raw
     * opinion text, serialized as JSON and sent as service onlineOpinionSubmit.
     */
    final void submitOpinion() {
        Map<String, String> map = new HashMap<>();
        map.put("cid", UserSession.getInstance().getCid());
        map.put("loginId", UserSession.getInstance().getUserName());
        map.put("password", UserSession.getInstance().getPassword());
        map.put("sessionId", UserSession.getInstance().getSessionId());
        map.put("opinionText", opinionInput.getText().toString());

        String request = JSON.toJSONString(map);
        ServiceEngine.Request(hostActivity, "000", "onlineOpinionSubmit", request,
                new SubmitRequestCallback(this, hostActivity));
    }

    /**
     * The egg-breaking activity is launched before getActivity().finish(), so the new screen
     * replaces this one instead of opening on top of it.
     */
    final void exitToEggs() {
        ModuleLauncher.launchActivity(hostActivity, new Intent(getActivity(), BreakEggsForxslcActivity.class));
        getActivity().finish();
    }

    private void initViews() {
        init(rootView, "\"线\"上良策");
        // The submit control is the base fragment's top-bar right button. For that reason, init
        // must run before this line, and bindListeners must run after it, or submitButton would be
        // null.
        submitButton = topBar.rightButton;
        submitButton.setText("提交");
        submitButton.setTextSize(BitmapCache.px2dip(hostActivity, 66f));
        submitButton.setBackgroundDrawable(null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewUtils.inject fills opinionInput from the inflated layout, and this must happen
        // before isInputValid or submitOpinion can read it.
        rootView = inflater.inflate(R.layout.fragment_xslc_suggestion, null);
        ViewUtils.inject(this, rootView);
        initViews();
        bindListeners();
        return rootView;
    }
}
