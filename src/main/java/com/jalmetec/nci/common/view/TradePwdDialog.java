/*
 * Sends a trade password status query for the session user and turns the reply into a module
 * launch or a message dialog. queryTradePwdStatus packs session and customer fields into a JSON
 * request, and TradePwdQueryCallback passes the decoded reply to handleQueryResult. Message
 * dialogs are built on the activity, so they can show after this dialog is dismissed, as
 * RetryClickListener does before querying again. findViewById is widened so ids missing from the
 * layout can resolve to tagged views under a pwd_pad view.
 */
package com.jalmetec.nci.common.view;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.framework.ModuleLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog that queries the trade password status and reports the outcome with message dialogs
 * opened on the activity, not on itself. It is also the 6-digit trade password pad that the
 * business screens open and look views up in.
 */
public class TradePwdDialog extends Dialog {

    private FragmentActivity activity;
    private FragmentManager fragmentManager;
    private TextView titleText;
    private TextView linkText;
    private TextView contentText;

    /**
     * Themed with Dialog_Style. The activity is kept because the request and every result dialog
     * are tied to it rather than to this dialog.
     */
    public TradePwdDialog(FragmentActivity activity) {
        super(activity, R.style.Dialog_Style);
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Builds the request from UserSession (cid, login id, session id) and CustomerInfo (name, sex,
     * id type, birthday, id number). It expects non-null sex and id type, since equals is called
     * on them.
     */
    final void queryTradePwdStatus() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("cid", UserSession.getInstance().getCid());
        map.put("loginId", UserSession.getInstance().getUserName());
        map.put("sessionId", UserSession.getInstance().getSessionId());
        map.put("name", CustomerInfo.getInstance(activity, null).getUserName());
        // Sex is sent as a code: exactly "男" gives "0", and any other value gives "1".
        if (CustomerInfo.getInstance(activity, null).getSex().equals("男")) {
            map.put("sex", "0");
        } else {
            map.put("sex", "1");
        }
        // Id type "I" becomes "0"; every other id type becomes "1".
        if (CustomerInfo.getInstance(activity, null).getIdType().equals(
                "I")) {
            map.put("idtype", "0");
        } else {
            map.put("idtype", "1");
        }
        map.put("birthday", CustomerInfo.getInstance(activity, null)
                .getBirthday());
        map.put("idno", CustomerInfo.getInstance(activity, null).getIdNo());
        String param = JSON.toJSONString(map);
        // The reply is handled by TradePwdQueryCallback, which hands the decoded text to
        // handleQueryResult.
        ServiceEngine.Request(activity, "01_00_01_03_01_I01",
                "tradePwdPutQuery", param, new TradePwdQueryCallback(this, activity));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.tradepwd_dialog);
        // These lookups go through the findViewById override below, so an id missing from the
        // layout can still resolve under pwd_pad.
        titleText = (TextView) this.findViewById(R.id.tv_title);
        contentText = (TextView) this.findViewById(R.id.tv_content);
        linkText = (TextView) this.findViewById(R.id.tv_link);
        linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The underlined link retries: RetryClickListener dismisses this dialog and calls
        // queryTradePwdStatus again.
        linkText.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * The pad's input and its six digit marks answer to each id the screens look them up by (the
     * names in each view's tag).
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // The normal lookup runs first. The alias search runs only when it finds nothing and a
        // view with id pwd_pad exists, so every call also looks up pwd_pad.
        T view = super.findViewById(id);
        View pad = super.findViewById(R.id.pwd_pad);
        if (view == null && pad != null) {
            // The entry name is wrapped in spaces to match whole words. For id pwd_input the
            // needle is " pwd_input ", which the tag "box pwd_input" matches but "pwd_input2" does
            // not. getResourceEntryName throws Resources.NotFoundException for an id that is not a
            // resource.
            view = (T) findByAlias(pad, " " + getContext().getResources().getResourceEntryName(id) + " ");
        }
        return view;
    }

    /**
     * Depth-first, pre-order search: a view is tested before its children, the first match in
     * child order wins, and null means no match.
     */
    private static View findByAlias(View view, String name) {
        // The tag's toString is padded the same way, so a tag "a b" matches either name.
        if (view.getTag() != null && (" " + view.getTag() + " ").contains(name)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByAlias(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    final void handleQueryResult(String result) {
        // Values are compared with equals against strings, so codes must arrive as JSON strings; a
        // numeric 0 parses to an Integer and matches nothing.
        JSONObject resultJson = JSON.parseObject(result);
        if (resultJson.get("ResultCode") != null && resultJson.get("ResultCode").equals("0")) {
            // When CoreIdSum is "1": IsTradePwd "1" reports that the password is already set, "0"
            // launches module "10019", and any other or missing value reports that the status is
            // unknown.
            if (resultJson.get("CoreIdSum") != null && resultJson.get("CoreIdSum").equals("1")) {
                if (resultJson.get("IsTradePwd") != null && resultJson.get("IsTradePwd").equals("1")) {
                    new MessageDialog(activity,
                            1, "确定", null, null, null,
                            "提示", "已经设置过交易密码").show();
                } else if (resultJson.get("IsTradePwd") != null && resultJson.get("IsTradePwd").equals("0")) {
                    resultJson.getJSONObject("IndentDetail");
                    Integer.parseInt(CustomerInfo.getInstance(activity, null).getAcctID());
                    ModuleLauncher.launchActivity(activity, "10019");
                } else {
                    new MessageDialog(activity,
                            1, "确定", null, null, null,
                            "提示", "不知道是否设置过交易密码").show();
                }
            } else {
                if (resultJson.get("IsTradePwd") != null && resultJson.get("IsTradePwd").equals("0")) {
                    new MessageDialog(activity,
                            1, "确定", null, null, null,
                            "提示", "您不是示范人寿已有保单客户，不能设置交易密码").show();
                } else {
                    new MessageDialog(activity,
                            1, "确定", null, null, null,
                            "提示", "您存在多个客户ID，请至柜面进行客户合并").show();
                }
            }
        } else if (resultJson.get("ResultCode") != null && !resultJson.get("ResultCode").toString().equals("99")) {
            // Any other ResultCode shows the server's ResultMsg, except "99", which shows nothing;
            // a missing ResultCode also shows nothing.
            new MessageDialog(activity, 1,
                    "确定", null, null, null, "提示", resultJson.get("ResultMsg")
                    .toString()).show();
        }
    }
}
