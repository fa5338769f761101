/*
 * Turns the run held in the shared App singleton into stored records when a run stops. stopRun
 * decides whether AddDataToDataBase runs, based on the auto-finish flags on SportService and the
 * number of track points. AddDataToDataBase writes the track points and one ActionLst row, then
 * reads the member's Summary. It adds this run's score, distance, time, calories, steps and count,
 * recomputes the rank and both medal strings, and writes the summary back. App is reset after
 * every save attempt; a manual stop with fewer than two points skips saving and leaves App and the
 * cache untouched.
 */
package com.taltator.healthrun.sport.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.db.ActionDetailTable;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionSummaryTable;
import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.enity.Summary;
import com.taltator.healthrun.sport.service.SportService;

import java.math.BigDecimal;

public class SaveSportInfoUtil {

	
	
	/**
	 * Zeros the distance, calorie and step keys of the run cache; each put uses its own editor and
	 * a synchronous commit.
	 */
	private static void clearCache(SharedPreferences sp){
		sp.edit().putFloat("sport_distance", 0).commit();
		sp.edit().putInt("calorie", 0).commit();
		sp.edit().putInt("step_number", 0).commit();
	}
	
	/**
	 * Precondition: app.point_lst must hold at least one point, since its first entry gives the
	 * start time; stopRun only calls this with two or more. app.sport_distance is handled as
	 * meters (a 10 m cutoff, divided by 1000 for kilometres).
	 */
	public static void AddDataToDataBase(Context context, String uid) {
		App app = App.getIns();
		// 已记录距离小于10米时，不保存到数据库
		if (app.sport_distance < 10) {
			app.reset();
			return;
		}
		int pointSize = app.point_lst.size();
		new CommonLog().e("point_lst.size() = " + pointSize);
		// 每次跑步完成之后，插入到数据库当中
		int time = app.seconds;

		ActionDetailTable actionDetailTable = new ActionDetailTable(context);
		ActionLstTable lstTab = new ActionLstTable(context);

		// 设置距离
		app.sport_distance = new BigDecimal(app.sport_distance).setScale(-1, BigDecimal.ROUND_HALF_UP).floatValue();
		int honor_action_distance = 0;// 设置积分

		// Score is 5 points per 100 m, i.e. distance / 20: 1230 m gives 61.5, rounded to 62. Type
		// 3 earns 3 points per 100 m instead: 1230 m gives 36.9, rounded to 37.
		honor_action_distance = (int) Math.round(app.sport_distance / 1000 * 10 * 5.0);
		if (app.action_type == 3) {
			honor_action_distance = Math.round(app.sport_distance / 1000 * 10 * 3.0f);
		}
		// Floor of one point, so a run whose score rounds to zero still earns something.
		if (honor_action_distance <= 0) {
			honor_action_distance = 1;
		}

		// Track points are stored under the same action id that the list row below carries, which
		// links the two.
		actionDetailTable.addData(String.valueOf(app.action_id), app.point_lst);
		ActionLst lst = new ActionLst();
		lst.setAction_id(app.action_id + "");// 设置运动ID
		lst.setMember_id(uid);
		// 设置运动模式
		lst.setAction_mode(app.action_mode);
		// 设置运动类型
		lst.setAction_type(app.action_type + "");
		// 设置测试方法
		lst.setTest_method("4");
		lst.setDistance(app.sport_distance / 1000);
		// 时长无效时按距离估算
		if (time <= 0 || time > 100000) {
			// Example: 1230 m with a zero or over-100000 s timer is stored as 615 s, a pace of 2
			// m/s.
			time = (int) (app.sport_distance / 2);
		}
		lst.setSeconds(time);
		// The clamped value is also what the summary total adds below.
		if (app.calorie < 0) {
			app.calorie = 0;
		}
		lst.setCalorie(app.calorie);
		// Steps equal to Integer.MAX_VALUE or below 3 are replaced by distance × 230 / 170: 1230 m
		// gives 1664 steps. The estimate is written back to App and added to the summary total.
		if (app.step_number == Integer.MAX_VALUE || app.step_number < 3) {
			app.step_number = (int) (app.sport_distance * 230 / 170);
		}
		lst.setStep(app.step_number);
		lst.setStart_time(app.point_lst.get(0).getRecord_time());
		lst.setScore(honor_action_distance);
		lst.setUpload("0");
		lstTab.addData(lst);

		Summary hs = new Summary();

		ActionSummaryTable hsTab = new ActionSummaryTable(context);
		// queryData may return null for a member with no summary yet. In that case the defaults
		// below apply: medal strings of 8 and 9 '0' characters, voice "1" and zero totals.
		hs = hsTab.queryData(uid);

		int score = 0;
		int experience = 0;
		// 设置勋章运动次数,勋章运动距离
		String honor_action_times = "00000000";
		String honor_action_distance_medal = "000000000";
		float distance = 0;
		int seconds = 0;
		int calorie = 0;
		int step = 0;
		int times = 0;
		String voice = "1";
		if (hs != null) {
			score = hs.getScore();
			experience = hs.getExperience();

			honor_action_times = hs.getHonor_action_times();
			honor_action_distance_medal = hs.getHonor_action_distance();
			distance = hs.getDistance();
			seconds = hs.getSeconds();
			calorie = hs.getCalorie();
			step = hs.getStep();
			times = hs.getTimes();
			voice = hs.getVoice();
		}
		// 汇总
		hs = new Summary();
		hs.setMember_id(uid);
		// 设置等级
		int rank = 1;
		// Rank comes from the new experience total (old experience + this score) against the bands
		// 300, 1000, 3000, 6000, 12000, 20000, 30000, 45000 and 60000. For example, 290 + 62 = 352
		// lies in (300, 1000], giving rank 2. A negative total matches no band and keeps rank 1.
		if (0 <= experience + honor_action_distance
				&& experience + honor_action_distance <= 300) {
			rank = 1;
		} else if (300 < experience + honor_action_distance
				&& experience + honor_action_distance <= 1000) {
			rank = 2;
		} else if (1000 < experience + honor_action_distance
				&& experience + honor_action_distance <= 3000) {
			rank = 3;
		} else if (3000 < experience + honor_action_distance
				&& experience + honor_action_distance <= 6000) {
			rank = 4;
		} else if (6000 < experience + honor_action_distance
				&& experience + honor_action_distance <= 12000) {
			rank = 5;
		} else if (12000 < experience + honor_action_distance
				&& experience + honor_action_distance <= 20000) {
			rank = 6;
		} else if (20000 < experience + honor_action_distance
				&& experience + honor_action_distance <= 30000) {
			rank = 7;
		} else if (30000 < experience + honor_action_distance
				&& experience + honor_action_distance <= 45000) {
			rank = 8;
		} else if (45000 < experience + honor_action_distance
				&& experience + honor_action_distance <= 60000) {
			rank = 9;
		} else if (60000 < experience + honor_action_distance) {
			rank = 10;
		}

		hs.setRank(rank);

		hs.setScore(score + honor_action_distance);

		// 设置经验
		hs.setExperience(experience + honor_action_distance);
		// 设置勋章
		String t = honor_action_times;
		// 专注勋章
		if (honor_action_times.substring(0, 1).equals("0")) {
			int times_temp = 0;

			times_temp = lstTab.queryTwiceToday(uid, TimeUtil.getStringNowDate(app.action_id));
			if (times_temp > 1) {
				t = specialReplace(honor_action_times, 1, "1");
			}
		} else {
			t = honor_action_times;
		}
		// The queryTimes count sets positions 2 to 8 at 7, 15, 20, 30, 60, 90 and 120 runs. Each
		// threshold is checked on its own, so a count of 35 sets positions 2 to 5 at once.
		int twice = lstTab.queryTimes(uid);
		if (honor_action_times.substring(7, 8).equals("0")) {
			if (twice >= 120) {
				t = specialReplace(t, 8, "1");
			}
		}
		if (honor_action_times.substring(6, 7).equals("0")) {
			if (twice >= 90) {
				t = specialReplace(t, 7, "1");
			}
		}
		if (honor_action_times.substring(5, 6).equals("0")) {
			if (twice >= 60) {
				t = specialReplace(t, 6, "1");
			}
		}

		if (honor_action_times.substring(4, 5).equals("0")) {
			if (twice >= 30) {
				t = specialReplace(t, 5, "1");
			}
		}
		if (honor_action_times.substring(3, 4).equals("0")) {
			if (twice >= 20) {
				t = specialReplace(t, 4, "1");
			}
		}
		if (honor_action_times.substring(2, 3).equals("0")) {
			if (twice >= 15) {
				t = specialReplace(t, 3, "1");
			}
		}
		if (honor_action_times.substring(1, 2).equals("0")) {
			if (twice >= 7) {
				t = specialReplace(t, 2, "1");
			}
		}
		
		
		hs.setHonor_action_times(t);

		// 距离勋章
		float all_distance = distance + app.sport_distance / 1000;

		// Positions 1 to 3 of the 9-character distance string mark a longest single run over 1, 5
		// and 10 km. Each branch also sets every lower position, and positions already stored as
		// "1" stay set.
		float single_distance = lstTab.queryBigDistanceforMedal(uid);
		// 单次最大距离勋章
		if (single_distance > 10) {
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 1, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 2, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 3, "1");
		} else if (single_distance > 5) {
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 1, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 2, "1");
		} else if (single_distance > 1) {
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 1, "1");
		}
		// 累计距离勋章
		if (all_distance > 1000) {
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 4, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 5, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 6, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 7, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 8, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 9, "1");
		} else if (all_distance > 500) {
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 4, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 5, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 6, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 7, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 8, "1");
		} else if (all_distance > 200) {
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 4, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 5, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 6, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 7, "1");
		} else if (all_distance > 100) {
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 4, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 5, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 6, "1");
		} else if (all_distance > 50) {
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 4, "1");
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 5, "1");
		} else if (all_distance > 20) {
			honor_action_distance_medal = specialReplace(
					honor_action_distance_medal, 4, "1");
		}

		hs.setHonor_action_distance(honor_action_distance_medal);

		// 勋章总数
		int medal_num = 0;
		// The medal count is the number of '1' characters across both strings; "11000000" and
		// "100100000" give 4.
		for (int i = 0; i < t.length(); i++) {
			if (t.substring(i, i + 1).equals("1")) {
				medal_num++;
			}
		}
		for (int i = 0; i < honor_action_distance_medal.length(); i++) {
			if (honor_action_distance_medal.substring(i, i + 1).equals("1")) {
				medal_num++;
			}
		}

		hs.setHonor_num(medal_num);

		// 设置距离
		BigDecimal bg = new BigDecimal(distance + app.sport_distance / 1000);
		distance = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
		hs.setDistance(distance);
		// 设置秒数
		seconds += time;
		hs.setSeconds(seconds);
		// 设置卡路里
		hs.setCalorie(app.calorie + calorie);
		// 设置步数
		hs.setStep(step + app.step_number);
		// 设置次数
		hs.setTimes(times + 1);

		hs.setVoice(voice);
		// The score is at least 1 after the clamp above, so this write happens on every call that
		// gets this far.
		if (honor_action_distance > 0) {
			hsTab.updateData(hs);
		}

		app.reset();
		SharedPreferences preferences = context.getSharedPreferences("action_cache", Context.MODE_PRIVATE);
		clearCache(preferences);
	}

	
	/**
	 * 特殊替换：将 source 的第 n 位（从1开始）替换为 ch
	 */
	static public String specialReplace(String source, int n, String ch) {
		// n must lie between 1 and the length, or substring throws. Example: ("00000000", 3, "1")
		// gives "00100000".
		String head = source.substring(0, n - 1);
		String tail = source.substring(n, source.length());
		// 在原始字符串中，从头部开始到要进行“替换”的n值
		// 要进行替换的值n，到末尾
		return head + ch + tail;
	}


	/** 停止跑步，获取跑步数据 */
	public static void stopRun(Context context , String uid) {
		// The motion flag is cleared first, before any saving.
		Constant.setInMotion(false);
    	SharedPreferences sp_cache = context.getSharedPreferences("action_cache", Context.MODE_PRIVATE);
    	App app = App.getIns();
    	// Auto-finished runs store the flag and finish type in "user_info", then call
    	// finishProgram. Type 2 marks the run as added without saving anything; other types save
    	// only when there are at least two points.
    	if (SportService.isAoto_finish) {
    		SharedPreferences sp = context.getSharedPreferences("user_info", android.content.Context.MODE_PRIVATE);
    		sp.edit().putBoolean("is_auto_stop", true).commit();
    		sp.edit().putInt("auto_finish_type", SportService.auto_finish_type).commit();
    		App.getIns().finishProgram();
    		if (SportService.auto_finish_type == 2) {
    			sp_cache.edit().putBoolean("is_add_database", true).commit();
    		} else {
    			if (app.point_lst.size() >= 2) {
        			AddDataToDataBase(context,uid);
        			sp_cache.edit().putBoolean("is_add_database", true).commit();
        		}
    		}
    		
    		// Reset and cache clearing run on the auto path whatever was saved, repeating what
    		// AddDataToDataBase already does after a save.
    		app.reset();
    		clearCache(sp_cache);
    	} else {
    		// On a manual stop with fewer than two points, nothing is saved, and App and the cache
    		// keep their data.
    		if (app.point_lst.size() >= 2) {
    			AddDataToDataBase(context,uid);
    			sp_cache.edit().putBoolean("is_add_database", true).commit();
    		}
    	}
    
    }
	
}
