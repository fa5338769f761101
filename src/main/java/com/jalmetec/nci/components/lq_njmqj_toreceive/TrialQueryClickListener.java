/*
 * Handler for the trial query button on AnnuityReceive. It builds a JSON body from the session's
 * customer id, login name and session id plus the fragment's contract number, and sends it through
 * requestData.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.session.UserSession;

import java.util.HashMap;

/**
 * 
 * 响应 “试算查询”按钮的拦截
 * 
 */
class TrialQueryClickListener implements View.OnClickListener {

	final AnnuityReceive	owner;

	/**
	 * 
	 * 构造函数获取当前对象
	 * 
	 * @param owner
	 */
	TrialQueryClickListener(AnnuityReceive owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		HashMap<String, String> applyMoney = new HashMap<String, String>();
		applyMoney.put("cid", UserSession.getInstance().getCid());
		applyMoney.put("loginId", UserSession.getInstance().getUserName());
		applyMoney.put("sessionId", UserSession.getInstance().getSessionId());
		// contractNo comes from the fragment's constructor. If it is null, fastjson leaves the
		// contNo key out of the JSON by default.
		applyMoney.put("contNo", owner.contractNo);
		String requestArgs = JSON.toJSONString(applyMoney);
		// Each click sends a new request, and the reply reaches parseQueryResult through
		// AnnuityReceiveRequestCallback.
		owner.requestData("02_00_03_10_02_I01", "getAnnuityTrialQuery", requestArgs);
	}
}
