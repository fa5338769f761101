/*
 * Posts the member id through HttpUtil, using Constant.TIME_OUT for both timeouts, then walks the
 * "data" array of the JSON reply. For each action it builds an ActionLst from the action's fields,
 * ActionDetail rows from "record" and ActionStep rows from "accelero", and writes all three
 * tables. Actions stored before a later exception stay stored, even though the call then reports
 * "9".
 */
package com.taltator.healthrun.sport.util;

import android.content.Context;

import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.db.ActionDetailTable;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionStepTable;
import com.taltator.healthrun.sport.enity.ActionDetail;
import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.enity.ActionStep;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 下载云端运动数据的工具类
 */
public class DownloadCloudDataUtil {
	private static final CommonLog log = LogFactory.createLog();

	/**
	 * Fetches the member's runs kept in the cloud and stores those this device lacks, with their
	 * track points and step records, as already uploaded. Returns the server's result ("8" done,
	 * "9" failed), or null without an answer.
	 */
	public static String downloadCloudData(Context context, String service_address, String member_id) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("member_id", member_id));
		String response = HttpUtil.post(Constant.TIME_OUT, Constant.TIME_OUT, service_address, list);
		// A missing response gives null rather than a server result code.
		if (response == null) {
			return null;
		}
		try {
			JSONObject json = new JSONObject(response);
			String result = json.getString("result");
			// Any result other than "8", including a missing one caught below, stores nothing.
			if (!"8".equals(result)) {
				return result;
			}
			ActionLstTable lstTable = new ActionLstTable(context);
			JSONArray actions = json.getJSONArray("data");
			for (int i = 0; i < actions.length(); i++) {
				JSONObject a = actions.getJSONObject(i);
				String action_id = a.getString("action_id");
				// A run counts as present when queryData returns one with a non-null action_id,
				// and present runs are skipped.
				if (lstTable.queryData(member_id, action_id).getAction_id() != null) {
					continue;
				}
				ActionLst lst = new ActionLst();
				lst.setAction_id(action_id);
				lst.setMember_id(member_id);
				// These fields are required. If one is missing or has the wrong type, getInt or
				// getString throws and the whole call returns "9".
				lst.setAction_mode(a.getInt("action_mode"));
				lst.setAction_type(a.getString("action_type"));
				lst.setTest_method(a.getString("test_method"));
				lst.setDistance((float) a.getDouble("distance"));
				lst.setSeconds(a.getInt("seconds"));
				lst.setCalorie(a.getInt("calorie"));
				lst.setStep(a.getInt("step"));
				lst.setStart_time(a.getString("start_time"));
				lst.setScore(a.getInt("score"));
				lst.setUpload("1");

				ArrayList<ActionDetail> details = new ArrayList<ActionDetail>();
				// optJSONArray gives null for a missing "record", and the loop guard then leaves
				// the list empty instead of failing.
				JSONArray records = a.optJSONArray("record");
				for (int j = 0; records != null && j < records.length(); j++) {
					JSONObject r = records.getJSONObject(j);
					ActionDetail detail = new ActionDetail();
					detail.setAction_id(action_id);
					detail.setRecord_no(r.getInt("record_no"));
					detail.setRecord_time(r.getString("record_time"));
					detail.setLon(r.getDouble("lon"));
					detail.setLat(r.getDouble("lat"));
					details.add(detail);
				}

				ArrayList<ActionStep> steps = new ArrayList<ActionStep>();
				JSONArray accelero = a.optJSONArray("accelero");
				for (int j = 0; accelero != null && j < accelero.length(); j++) {
					JSONObject r = accelero.getJSONObject(j);
					ActionStep step = new ActionStep();
					step.setAction_id(action_id);
					step.setRecord_no(r.getInt("record_no"));
					step.setRecord_time(r.getString("record_time"));
					step.setStep(r.getInt("step"));
					steps.add(step);
				}
				// All of this action's JSON has been parsed before any write, so a parse error
				// never leaves a run stored without its details.
				lstTable.addData(lst);
				new ActionDetailTable(context).addData(details);
				new ActionStepTable(context).addData(steps);
			}
			// The count covers every returned action, skipped ones included.
			log.i("downloaded " + actions.length() + " actions");
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return "9";
		}
	}
}
