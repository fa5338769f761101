/*
 * Builds the residentInfoSubmit request from the edit fragment's collected fields plus the
 * session's cid, user name and session id. It serialises the request to JSON with fastjson and
 * passes the server's reply to showResult. isModified guards the whole path, so an unchanged form
 * never reaches the server.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存: when something was changed, sends the collected details (under the names CustomerInfo
 * reads them by) and shows the reply; otherwise says that nothing changed.
 */
class SaveClickListener implements View.OnClickListener {

	final ResidentInformationEditFragment fragment;

	SaveClickListener(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!fragment.isModified()) {
			Toast.makeText(fragment.hostActivity, "信息未修改", Toast.LENGTH_SHORT).show();
			return;
		}
		ResidentInformationEditFragment f = fragment;
		// A HashMap keeps no key order, so the order of fields in the JSON is not fixed.
		Map<String, Object> para = new HashMap<String, Object>();
		// Session values are read at tap time, so they reflect the current login.
		para.put("cid", UserSession.getInstance().getCid());
		para.put("loginId", UserSession.getInstance().getUserName());
		para.put("sessionId", UserSession.getInstance().getSessionId());
		para.put("customerId", f.customerId);
		para.put("sourceId", f.sourceId);
		para.put("sourceName", f.sourceName);
		// Fragment field names differ from the keys: identityCode is sent as customerIdentity,
		// countryCode as enationCode, and the en… fields as e… keys. Renaming either side means
		// updating this mapping.
		para.put("customerIdentity", f.identityCode);
		para.put("surName", f.surName);
		para.put("ename", f.eName);
		para.put("nationCode", f.nationCode);
		para.put("province", f.province);
		para.put("city", f.city);
		para.put("district", f.district);
		para.put("postAddress", f.postAddress);
		para.put("enationCode", f.countryCode);
		para.put("eprovince", f.enProvince);
		para.put("ecity", f.enCity);
		para.put("edistrict", f.enDistrict);
		para.put("epostAddress", f.enPostAddress);
		para.put("nativeNationCode", f.nativeNationCode);
		para.put("nativeProvince", f.nativeProvince);
		para.put("nativeCity", f.nativeCity);
		para.put("nativeDistrict", f.nativeDistrict);
		para.put("nativePostAddress", f.nativePostAddress);
		para.put("enativeNationCode", f.enNativeNationCode);
		para.put("enativeProvince", f.enNativeProvince);
		para.put("enativeCity", f.enNativeCity);
		para.put("enativeDistrict", f.enNativeDistrict);
		para.put("enativePostAddress", f.enNativePostAddress);
		para.put("reasoncode1", f.reasonCode1);
		para.put("reasoncode2", f.reasonCode2);
		para.put("reason", f.reason);
		para.put("remark", f.remark);
		// Put as an object, not as pre-built text, so JSON.toJSONString writes it nested inside
		// the request.
		para.put("taxList", f.collectedTaxList);
		// This Request overload takes no callback, and its return value goes straight to
		// showResult.
		f.showResult(ServiceEngine.Request(f.hostActivity, "", "residentInfoSubmit", JSON.toJSONString(para)));
	}
}
