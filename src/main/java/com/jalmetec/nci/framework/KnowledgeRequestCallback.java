/*
 * Callback for the knowledge-assistant request made from ListModules. On success it decodes the
 * response and parses it as JSON. ResultCode "0" opens WebviewActivity on the returned
 * SalesmanUrl. Any other code except "99" shows a dialog with ResultMsg. On a network failure it
 * stores a dialog in modules.dialog whose button closes the dialog and finishes the host activity.
 */
package com.jalmetec.nci.framework;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.webview.WebviewActivity;

class KnowledgeRequestCallback extends RequestCallback {
	
	final ListModules modules;
	
	KnowledgeRequestCallback(ListModules modules, FragmentActivity activity) {
		super(activity);
		this.modules = modules;
	}

	public void onFailure(com.lidroid.xutils.exception.HttpException exception, String strMsg) {
        super.onFailure(exception, strMsg);
        String title = "确定";
        String negative = null;
        View.OnClickListener negativeListener = null;
    	// RequestErrorDismissListener reads modules.dialog, so the dialog must be assigned to that
    	// field before its button can be pressed.
    	View.OnClickListener positiveListener = new RequestErrorDismissListener(this);
    	String content = modules.getResources().getString(R.string.message_network_request_failure);
    	modules.dialog = new MessageDialog(modules.hostActivity, 1, title, negative, positiveListener, negativeListener, "提示", content);
		modules.dialog.show();
    }

    public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
        super.onSuccess(response);
        String strMsg = null;
        // A decoding failure is only printed. strMsg then stays null, and the response is dropped
        // by the check below.
        try {
            strMsg = ResponseDecoder.decode(response.result.toString());
            Log.e("请求成功", strMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.Log("ListModules", "result---->" + strMsg); // 显示结果

        // A null message, or one that parses to null, is dropped without any dialog or navigation.
        if (strMsg == null || JSONObject.parseObject(strMsg) == null) { // 请求是否有效

        } else {

            JSONObject json = JSONObject.parseObject(strMsg);

            // The casts assume ResultMsg and ResultCode are JSON strings. A numeric value would
            // throw ClassCastException.
            String resultMsg = (String) json.get("ResultMsg");
            String resultCode = (String) json.get("ResultCode");
            if ("0".equals(resultCode)) { // 成功
                String salesmanUrl = (String) json.get("SalesmanUrl");

                Intent intent = new Intent(modules.hostActivity, WebviewActivity.class);
                intent.putExtra("url", salesmanUrl);
                intent.putExtra("name", "知识助手");
                ModuleLauncher.launchActivity(modules.hostActivity, intent);
            } else if (!"99".equals(resultCode)) { // 失败
                String title = "确定";
                String negative = null;
                View.OnClickListener negativeListener = null;
            	View.OnClickListener positiveListener = null;
            	String content = resultMsg;
            	// Unlike the failure dialog, this one is not stored in modules.dialog and has no
            	// positive listener.
            	new MessageDialog(modules.hostActivity, 1, title, negative, positiveListener, negativeListener, "请求失败", content).show();
            }
        }
    }
	
}
