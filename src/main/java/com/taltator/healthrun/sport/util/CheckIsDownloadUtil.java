/*
 * Asks the server whether the member's local workout records need downloading by sending the
 * member id and the local workout count, then returns the server's result code. When that code is
 * "7", the action_summary object in the reply is parsed into a Summary and written to the local
 * summary table. Any failure, checked or not, is rethrown unchanged.
 */
package com.taltator.healthrun.sport.util;

import android.content.Context;

import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionSummaryTable;
import com.taltator.healthrun.sport.enity.Summary;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 查看是否需要下载的工具类
 */
public class CheckIsDownloadUtil {
	private static final CommonLog log = LogFactory.createLog();
	/**
	 * Returns the server's "result" string. A null response becomes an IllegalStateException, and
	 * a JSONException or parse error escapes unwrapped even though none is declared.
	 */
	public static String checkIsDownload(String service_address,String member_id,Context context){
		try {
			String result="";
			// The member's locally stored workout count is what the server compares against.
			int action_times = new ActionLstTable(context).queryTimes(member_id);
			log.e("action_times = "+action_times);
			JSONObject json = null;
			List<NameValuePair> list=new ArrayList<NameValuePair>();
			list.add(new BasicNameValuePair("member_id", member_id));
			list.add(new BasicNameValuePair("action_times", Integer.toString(action_times)));
			
			String response = HttpUtil.post(Constant.TIME_OUT, Constant.TIME_OUT, service_address, list);
			if (response == null) {
				throw new IllegalStateException("服务器状态异常");
			}
			json = new JSONObject(response);
			result = json.getString("result");
			
			// Only "7" writes the summary; every other result is returned without touching the
			// database.
			if("7".equals(result)){
				//解析json并更新本地summary表
				JSONObject actionSummary =  json.getJSONObject("action_summary");
				// getString throws if a key is missing, so the summary is written only when all
				// eleven fields are present.
				String rank = actionSummary.getString("rank");
				String score = actionSummary.getString("score");
				String experience = actionSummary.getString("experience");
				String old_honor_num = actionSummary.getString("honor_num");
				String new_honor_action_times = actionSummary.getString("honor_action_times");
				String honor_action_distance = actionSummary.getString("honor_action_distance");
				String distance = actionSummary.getString("distance");
				String seconds = actionSummary.getString("seconds");
				String calorie = actionSummary.getString("calorie");
				String step = actionSummary.getString("step");
				String times = actionSummary.getString("times");
				
				ActionSummaryTable actionSummaryTable = new ActionSummaryTable(context);
				Summary summary = new Summary();
				summary.setMember_id(member_id);
				// Each numeric field must parse or a NumberFormatException skips updateData, e.g.
				// rank "12" becomes 12 but "12.0" throws.
				summary.setRank(Integer.parseInt(rank));
				summary.setScore(Integer.parseInt(score));
				summary.setExperience(Integer.parseInt(experience));
				summary.setHonor_num(Integer.parseInt(old_honor_num));
				// The honor action times and distance are stored as strings without parsing.
				summary.setHonor_action_times(new_honor_action_times);
				summary.setHonor_action_distance(honor_action_distance);
				
				// Distance alone is parsed as a float, e.g. "3.5" gives 3.5f.
				summary.setDistance(Float.parseFloat(distance));
				summary.setSeconds(Integer.parseInt(seconds));
				summary.setCalorie(Integer.parseInt(calorie));
				summary.setStep(Integer.parseInt(step));
				summary.setTimes(Integer.parseInt(times));
				
				actionSummaryTable.updateData(summary);
			}
			return result;
		} catch (Throwable e) {
			// rethrow never returns; the throw only satisfies the compiler's return check.
			throw rethrow(e);
		}
	}

	// 不包装，原样抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException and the cast is erased, so the
		// original throwable, even a checked one, is thrown as-is.
		throw (T) thrown;
	}

}
