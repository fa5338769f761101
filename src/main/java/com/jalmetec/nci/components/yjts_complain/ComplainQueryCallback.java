/*
 * Handles the reply to the complaint query made for ComplainActivity. On success the response text
 * is decoded with ResponseDecoder, stored on the activity and parsed as JSON. ResultCode and
 * isPolicyRelation then choose between an error message, a prompt to relate a policy, or placing
 * ComplainFragment in the main container. A network failure shows an error dialog whose button
 * finishes the activity through FinishClickListener.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;

class ComplainQueryCallback extends RequestCallback {

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		canclDialog();
		// The error dialog is not stored anywhere, so only its own button, through
		// FinishClickListener, acts on it.
		new MessageDialog(this.complainActivity.activity, 1, "确定", null, new FinishClickListener(this), null, "提示", this.complainActivity.getResources().getString(R.string.service_exception)).show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		super.onSuccess(response);
		canclDialog();
		try {
			// The decoded text goes into decodedReply and is parsed below. If decoding throws, the
			// previous decodedReply is parsed.
			this.complainActivity.decodedReply = ResponseDecoder.decode(response.result.toString());
			DebugLog.Log("ComplainActivity", "请求成功" + this.complainActivity.decodedReply);
		} catch (Exception e) {
			e.printStackTrace();
		}
		parseResult(this.complainActivity.decodedReply);
	}

    ComplainQueryCallback(ComplainActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.complainActivity = activity;
    }

    private void parseResult(String response) {
        JSONObject object = JSON.parseObject(response);
        // A missing ResultCode or any value other than 0 counts as failure. A value that is not an
        // integer makes parseInt throw NumberFormatException. Example: "0" goes on to the relation
        // check, while "3" shows ResultMsg.
        if ((object.getString("ResultCode") == null) || (Integer.parseInt(object.get("ResultCode").toString()) != 0)) {
			// Code "99" fails with no dialog at all.
			if (!"99".equals(object.getString("ResultCode")))
				new MessageDialog(this.complainActivity.activity, 1, "确定", null, null, null, "提示", object.getString("ResultMsg")).show();;
        } else {
            // A missing or non-zero isPolicyRelation leads to a two-button prompt showing
            // ResultMsg. The prompt is kept on the activity so that LaunchActivityClickListener
            // can dismiss it after launching module "15".
            if ((object.getString("isPolicyRelation") == null) || (Integer.parseInt(object.get("isPolicyRelation").toString()) != 0)) {
                this.complainActivity.relationDialog = new MessageDialog(this.complainActivity.activity, 2, "关联", "取消", new LaunchActivityClickListener(this), null, "提示", object.getString("ResultMsg"));
                this.complainActivity.relationDialog.show();
            } else {
                Log.i("testuser", object.toJSONString());
                // Only isPolicyRelation equal to 0 reaches this line. The customer name and sex
                // from the reply are passed to ComplainFragment, and the transaction is added to
                // the back stack so that back returns to the screen it replaced.
                complainActivity.fragmentManager.beginTransaction().replace( R.id.MainFragmentLayout, new ComplainFragment(object.getString("customerName"), object.getString("customerSex"))).addToBackStack("ComplainFragment").commit();
            }
        }
    }
	/**
	 * The owning activity. The listeners created here reach its activity, dialogs and decodedReply
	 * through this field.
	 */
	final ComplainActivity complainActivity;
}
