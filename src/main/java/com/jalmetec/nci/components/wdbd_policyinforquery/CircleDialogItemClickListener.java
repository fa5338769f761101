/*
 * Dispatches a tap on a CircleDialogFragment menu item by comparing fragment.selectedName against
 * fixed labels. Most labels open another module through ModuleLauncher with a fresh Bundle that
 * holds policyNo, and some labels add riskName as well. Two labels instead send a JSON request
 * through ServiceEngine, and the reply is handled by SurrenderQueryResponseCallback or
 * AnnuityQueryResponseCallback. Every label from "万能险领取" through "累计生息领取" acts only when
 * fragment.checkCertification() returns true.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.ModuleLauncher;

import java.util.HashMap;
import java.util.Map;

class CircleDialogItemClickListener implements OnClickListener {

	final CircleDialogFragment fragment;

	CircleDialogItemClickListener(CircleDialogFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * selectedName must not be null, because equals is called on it. A name that matches no label
	 * does nothing.
	 */
	@Override
	public void onClick(View v) {

		if (fragment.selectedName.equals("交费信息")) {
			// Each branch builds a new Bundle and stores it in fragment.activityArgs before
			// launching, so keys from an earlier tap never reach the new module.
			fragment.activityArgs = new Bundle();
			fragment.activityArgs.putString("policyNo", fragment.policyNo);
			ModuleLauncher.launchActivity(fragment.hostActivity, "10006",
					fragment.activityArgs);
		} else if (fragment.selectedName.equals("分红信息")) {
			fragment.activityArgs = new Bundle();
			fragment.activityArgs.putString("policyNo", fragment.policyNo);
			ModuleLauncher.launchActivity(fragment.hostActivity, "10003",
					fragment.activityArgs);
		} else if (fragment.selectedName.equals("万能险领取")) {
			// When checkCertification() returns false, this label launches nothing and sends no
			// request.
			if (fragment.checkCertification()) {
				fragment.activityArgs = new Bundle();
				fragment.activityArgs.putString("policyNo", fragment.policyNo);
				fragment.activityArgs.putString("riskName", fragment.riskName);
				ModuleLauncher.launchActivity(fragment.hostActivity, "45",
						fragment.activityArgs);
			}
		} else if (fragment.selectedName.equals("保单复效")) {
			if (fragment.checkCertification()) {
				fragment.activityArgs = new Bundle();
				fragment.activityArgs.putString("policyNo", fragment.policyNo);
				fragment.activityArgs.putString("riskName", fragment.riskName);
				ModuleLauncher.launchActivity(fragment.hostActivity, "46",
						fragment.activityArgs);
			}
		} else if (fragment.selectedName.equals("整单退保")) {
			if (fragment.checkCertification()) {
				// The request body is a flat JSON object built from the session's cid, loginId and
				// sessionId, plus contNo set to the policy number, for example
				// {"cid":…,"loginId":…,"sessionId":…,"contNo":"P1"}.
				Map<String, String> map = new HashMap<String, String>();
				map.put("cid", UserSession.getInstance().getCid());
				map.put("loginId", UserSession.getInstance().getUserName());
				map.put("sessionId", UserSession.getInstance().getSessionId());
				map.put("contNo", fragment.policyNo);
				String json = JSON.toJSONString(map);
				// The reply arrives later in SurrenderQueryResponseCallback. That callback reads
				// policyNo and riskName from this fragment when the reply arrives, not when the
				// request is sent.
				ServiceEngine.Request(
						fragment.hostActivity,
						"08_00_08_01_I01",
						"allPolicySurrenderQuery",
						json,
						new SurrenderQueryResponseCallback(
								CircleDialogItemClickListener.this,
								fragment.hostActivity));
			}
		} else if (fragment.selectedName.equals("保单质押贷款")) {
			if (fragment.checkCertification()) {
				fragment.activityArgs = new Bundle();
				fragment.activityArgs.putString("policyNo", fragment.policyNo);
				fragment.activityArgs.putString("riskName", fragment.riskName);
				ModuleLauncher.launchActivity(fragment.hostActivity, "48",
						fragment.activityArgs);
			}
		} else if (fragment.selectedName.equals("贷款续贷")) {
			if (fragment.checkCertification()) {
				fragment.activityArgs = new Bundle();
				fragment.activityArgs.putString("policyNo", fragment.policyNo);
				fragment.activityArgs.putString("riskName", fragment.riskName);
				ModuleLauncher.launchActivity(fragment.hostActivity, "49",
						fragment.activityArgs);
			}
		} else if (fragment.selectedName.equals("贷款清偿")) {
			if (fragment.checkCertification()) {
				fragment.activityArgs = new Bundle();
				fragment.activityArgs.putString("policyNo", fragment.policyNo);
				fragment.activityArgs.putString("riskName", fragment.riskName);
				ModuleLauncher.launchActivity(fragment.hostActivity, "50",
						fragment.activityArgs);
			}
		} else if (fragment.selectedName.equals("年金/满期金领取")) {
			if (fragment.checkCertification()) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("cid", UserSession.getInstance().getCid());
				map.put("loginId", UserSession.getInstance().getUserName());
				map.put("sessionId", UserSession.getInstance().getSessionId());
				map.put("contNo", fragment.policyNo);
				String json = JSON.toJSONString(map);

				// This sends the same body as the surrender request to a different service.
				// AnnuityQueryResponseCallback then passes the decoded reply to
				// handleRiskResponse.
				ServiceEngine.Request(
						fragment.hostActivity,
						"02_00_03_10_01_I01",
						"getAnnuityQuery",
						json,
						new AnnuityQueryResponseCallback(
								CircleDialogItemClickListener.this,
								fragment.hostActivity));
			}
		} else if (fragment.selectedName.equals("累计生息领取")) {
			if (fragment.checkCertification()) {
				fragment.activityArgs = new Bundle();
				fragment.activityArgs.putString("policyNo", fragment.policyNo);
				fragment.activityArgs.putString("riskName", fragment.riskName);
				ModuleLauncher.launchActivity(fragment.hostActivity, "44",
						fragment.activityArgs);
			}
		} else if (fragment.selectedName.equals("账户信息查询")) {
			// Like the first two labels, the last two launch without a certification check and
			// pass only policyNo.
			fragment.activityArgs = new Bundle();
			fragment.activityArgs.putString("policyNo", fragment.policyNo);
			ModuleLauncher.launchActivity(fragment.hostActivity, "10017",
					fragment.activityArgs);
		} else if (fragment.selectedName.equals("生存/满期领取信息查询")) {
			fragment.activityArgs = new Bundle();
			fragment.activityArgs.putString("policyNo", fragment.policyNo);
			ModuleLauncher.launchActivity(fragment.hostActivity, "10013",
					fragment.activityArgs);
		}

	}

}
