/*
 * Connects the sport screens to local storage and to the server. It keeps the user's profile in
 * the "user_info" preferences, opens or starts a run, reports the newest run not yet shown, and
 * syncs runs with the cloud. startSport checks three things in order: an active run, then GPS,
 * then a member id and profile. It then seeds a summary row and a daily calorie goal when they are
 * missing, copies a daily mission into App fields, opens InMotionActivity and starts SportService
 * one second later. synchronouData corrects local upload flags once against the server's list,
 * uploads pending runs, then asks whether cloud data should be downloaded. member_id is cached in
 * a field and reloaded from preferences at several points, and setUserId writes both.
 */
package com.taltator.healthrun.sport.util;

import com.jalmetec.nci.framework.AppConfig;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import com.taltator.healthrun.sport.activity.InMotionActivity;
import com.taltator.healthrun.sport.activity.InitialSetupActivity;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionSummaryTable;
import com.taltator.healthrun.sport.db.GoalHistoryTable;
import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.enity.Goal;
import com.taltator.healthrun.sport.enity.LatestData;
import com.taltator.healthrun.sport.enity.Mission;
import com.taltator.healthrun.sport.enity.Summary;
import com.taltator.healthrun.sport.msgshow.UndoBarController;
import com.taltator.healthrun.sport.service.SportService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthRunUtil {
	private CloudUploadUtil cloudUploadUtil;

	private App app;
	/**
	 * Must be an Activity: the constructor and mHandler cast it to one.
	 */
	Context context;
	private SharedPreferences userinfo;
	private String member_id;
	private String url_checkIsDownload;
	private String url_downloadCloud;
	private String uploadSportData_url;

	/**
	 * Passing a Context that is not an Activity throws ClassCastException at the CloudUploadUtil
	 * line.
	 */
	public HealthRunUtil(Context context) {
		this.context = context;
		app = App.getIns();
		userinfo = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		member_id = userinfo.getString("member_id", "");
		cloudUploadUtil = CloudUploadUtil.getInstance(context,
				(Activity) context);
		// DEVELOP_FLG selects a fixed development server. Otherwise all three endpoints are built
		// on AppConfig.baseUrl with the same query strings.
		if (Constant.DEVELOP_FLG) {
			url_checkIsDownload = "http://203.0.113.10:8080/server/index.php?m=Interface&a=checkIsDownload";
			url_downloadCloud = "http://203.0.113.10:8080/server/index.php?m=Interface&a=downloadCloudData";
			uploadSportData_url = "http://203.0.113.10:8080/server/index.php?m=Interface&a=uploadSportData";
		} else {
			url_checkIsDownload = AppConfig.baseUrl + "/index.php?m=Interface&a=checkIsDownload";
			url_downloadCloud = AppConfig.baseUrl + "/index.php?m=Interface&a=downloadCloudData";
			uploadSportData_url = AppConfig.baseUrl + "/index.php?m=Interface&a=uploadSportData";
		}
		// Seeds a default profile only while "birth" is absent, so a profile the user has saved is
		// never overwritten. Seeding also stores isFirstOpen as true.
		if (!userinfo.contains("birth")) {
			setUserInfo("1980-10-10", "60.0", "170", "1");
		}

	}

	/**
	 * Returns the stored flag, which defaults to false. Only setNotFirstOpen and the constructor's
	 * default-profile seeding write true.
	 */
	public boolean getIsFirstOpen() {
		return userinfo.getBoolean("isFirstOpen", false);
	}

	/*
	 * 返回最近一次尚未展示的运动数据
	 */
	public LatestData getLatestData() {
		// Returns an empty LatestData when there is no summary, when the summary distance is 0, or
		// when the newest run's upload flag is not "0". Each run is therefore reported once.
		Summary summary = new Summary();
		LatestData latestData = new LatestData();
		ActionSummaryTable summaryTable = new ActionSummaryTable(
				context);
		summary = summaryTable.queryData(member_id);
		// A summary distance of 0 is taken as no runs yet, so the run table is not read.
		if (summary != null && summary.getDistance() != 0) {
			ActionLstTable actionLstTable = new ActionLstTable(
					context);
			ActionLst actionLst = new ActionLst();
			actionLst = actionLstTable.queryData(member_id);
			if (actionLst.getUpload().equals("0")) {
				// 每小时距离
				float speed = actionLst.getDistance() * 3600 / actionLst.getSeconds();
				latestData.setSpeed(speed);
				latestData.setDistance(actionLst.getDistance());
				latestData.setCalorie(actionLst.getCalorie());
				latestData.setSeconds(TimeUtil.getTimeForShow(actionLst
						.getSeconds()));
				latestData.setStep(actionLst.getStep());
				// 查询成功后更新运动详细的上传标志: "2" marks the run shown but not uploaded, so the
				// sync, which takes every run whose flag is not "1", still uploads it.
				actionLstTable.updateUpload(actionLst.getAction_id(), "2");
			}

		}
		return latestData;
	}

	public void setNotFirstOpen() {
		userinfo.edit().putBoolean("isFirstOpen", true).commit();
	}

	public void setUserId(String member_id) {
		userinfo.edit().putString("member_id", member_id).commit();
		this.member_id = member_id;
	}

	private void setUserInfo(String birth, String weight, String height,
			String sex) {
		userinfo.edit()
				.putString("birth", birth)
				.putString("weight", weight)
				.putString("height", height)
				.putString("sex", sex)
				.putBoolean("isFirstOpen", true)
				.commit();
		// Reloads the cached id, because setUserId may have changed the stored one.
		member_id = userinfo.getString("member_id", "");
	}

	/**
	 * Nothing is set up and no service starts unless GPS is on, a member id exists and the profile
	 * passes the length checks. The Settings button and InitialSetupActivity cover the failing
	 * cases.
	 */
	public void startSport() {
		Intent intent_starSport_manual;
		if (Constant.getInMotion()) {
			intent_starSport_manual = new Intent();
			intent_starSport_manual.setClass(context, InMotionActivity.class);
			context.startActivity(intent_starSport_manual);
			return;// 如果运动过程中界面丢失，点击运动按钮，跳转到运动界面
		} else {
			boolean isOPen = GPSUtil.isOPen(context);
			if (!isOPen) {
				new AlertDialog.Builder(context).setTitle("温馨提示")
						.setMessage("请开启GPS卫星定位")
						.setPositiveButton("设置", new OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								Intent intent = new Intent();
								// Tries the location settings screen first and falls back to the
								// general Settings screen if no activity handles it. A failure of
								// the fallback is swallowed so the click cannot crash.
								intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								try {
									context.startActivity(intent);
								} catch (ActivityNotFoundException ex) {
									intent.setAction(Settings.ACTION_SETTINGS);
									try {
										context.startActivity(intent);
									} catch (Exception e) {
									}
								}
							}
						})
						.setNegativeButton("取消", new OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).show();
			} else {
				// Rereads the id, since setUserId may have run on another instance of this class.
				member_id = userinfo.getString("member_id", "");
				// An id shorter than two characters counts as unset and gets the prompt at the end
				// of this method.
				if (!member_id.isEmpty() && member_id.length() >= 2) {
					String birth = userinfo.getString("birth", "1980");
					String weight = userinfo.getString("weight", "70.0");
					String height = userinfo.getString("height", "170");
					String sex = userinfo.getString("sex", "1");

					// Birth needs at least two characters and height at least one. Otherwise the
					// user goes to InitialSetupActivity instead of starting a run.
					if (!birth.isEmpty() && birth.length() >= 2
							&& !height.isEmpty() && height.length() >= 1) {
						App mApp = App.getIns();
						List<Mission> mList = new ArrayList<Mission>();

						/*
						 * 需要先判断summary表是否存在数据
						 */

						ActionSummaryTable summaryDB = new ActionSummaryTable(
								context);

						// Per the case labels, 1 means a summary row exists and 0 means it does
						// not. Any other value leaves the table untouched.
						switch (summaryDB.queryDataExist(member_id)) {
						case 1:// 已存在
							break;
						case 0:// 不存在
							// A new member starts at rank 1, with 50 score and 50 experience, zero
							// totals and voice set to "1".
							Summary summary = new Summary();
							summary.setMember_id(member_id);
							summary.setRank(1);
							summary.setScore(50);
							summary.setExperience(50);
							summary.setHonor_num(0);
							summary.setHonor_action_times("00000000");
							summary.setHonor_action_distance("000000000");
							summary.setDistance(0);
							summary.setSeconds(0);
							summary.setCalorie(0);
							summary.setStep(0);
							summary.setTimes(0);
							summary.setVoice("1");
							summaryDB.addData(summary);
							break;

						default:
							break;
						}
						Goal goal = new Goal();
						GoalHistoryTable goalTable = new GoalHistoryTable(
								context);
						goal = goalTable.queryData(member_id);
						// A goal counts as missing when the query returns null or a goal with no
						// member id. Only then is a goal derived from the profile and stored.
						if (goal == null || goal.getMember_id() == null
								|| goal.getMember_id().length() == 0) {

							String year = TimeUtil.getStringNowYear();
							// Age is the current year minus the first four characters of birth.
							// With the default "1980-10-10", that is the current year minus 1980.
							int age = Integer.valueOf(year)
									- Integer.valueOf(birth.substring(0, 4));
							float mweight = Float.valueOf(weight);
							int mheight = Integer.valueOf(height);

							// 2.计算基础代谢率
							if (sex.equals("1")) {// 男性
								// For the default male profile (60.0 kg, 170 cm) at age 40: 13.7 *
								// 60 + 5 * 170 - 6.8 * 40 + 66 = 1466. The cast drops any
								// fraction.
								mApp.BMR = (int) (13.7 * mweight + 5 * mheight
										- 6.8 * age + 66);
							} else {// 女性
								mApp.BMR = (int) (9.6 * mweight + 1.8 * mheight
										- 4.7 * age + 655);
							}

							// 3.每天消耗热量(每天目标卡路里) = 体重 * 30 - 1.1 * 基础代谢 （最小=100）
							int calorie = (int) (30 * mweight - 1.1 * mApp.BMR);
							// Continuing that example: 30 * 60 - 1.1 * 1466 = 187.4, truncated to
							// 187, so the floor of 100 is not applied. A larger BMR against a low
							// weight can drop below 100, and is then raised to 100.
							if (calorie < 100) {
								calorie = 100;
							}

							// 4.每天目标距离 = 热量/(基础代谢率*0.038)（小数点后2位，四舍五入）
							BigDecimal b_distance = new BigDecimal(calorie / (mApp.BMR * 0.038));
							// Continuing the example: 187 / (1466 * 0.038) = 3.3568, rounded
							// half-up to 3.36. Steps are 230000 * 187 / (1466 * 170 * 0.042),
							// which is about 4109.0 and truncates to 4109.
							float distance = b_distance.setScale(2,
									BigDecimal.ROUND_HALF_UP).floatValue();
							// 5.每天目标步数 = 热量 *
							// 230000/(基础代谢率*用户身高*0.042)
							int step = (int) (230000 * calorie / (mApp.BMR
									* mheight * 0.042));

							// 6.每天目标插入历史表

							goal = new Goal();
							goal.setYmd(TimeUtil.getStringNowDate());
							goal.setMember_id(member_id);
							goal.setMode("1");
							goal.setCalorie(calorie);
							goal.setDistance(distance);
							goal.setStep(step);
							goal.setSlim_month(0);
							goal.setSlim_weight(0);

							// Storing the goal means later starts on any day find it and skip this
							// calculation.
							goalTable.addData(goal);

						}
						/*
						 * 生成每日任务
						 */

						if (goal != null) {
							// goal is non-null here on every path, so mList always holds exactly
							// this one mission when it is read below.
							int calorie_goal = goal.getCalorie();
							ActionLstTable actionLst = new ActionLstTable(
									context);
							String ymd = TimeUtil.getStringNowDate();
							// The completed value is what queryData reports for this member and
							// today's date, with 0 as the third argument.
							int completed_calorie = actionLst.queryData(
									member_id, ymd, 0);// 当日目标的完成值
							Mission mission = new Mission();
							mission.setMission_name("每日任务");
							mission.setAction_mode(0);
							mission.setRule(0);
							mission.setRule_calorie(calorie_goal);
							mission.setRule_distance(0);
							mission.setRule_minute(0);
							mission.setRule_week("0");
							mission.setRule_time_start("0");
							mission.setRule_time_end("0");
							mission.setCompleted_calorie(completed_calorie);
							mission.setCompleted_distance(0);
							mission.setCompleted_minute(0);

							mList.add(mission);

						}
						// Copies the mission into fields on the App singleton.
						mApp.mission_name = "每日任务";
						mApp.action_mode = 0;
						mApp.rule = 0;
						mApp.rule_calorie = mList.get(0)
								.getRule_calorie();
						mApp.rule_distance = 0;
						mApp.rule_minute = 0;
						mApp.rule_week = "0";
						mApp.rule_time_start = "0";
						mApp.rule_time_end = "0";
						mApp.completed_calorie = mList.get(0)
								.getCompleted_calorie();
						mApp.completed_distance = 0;
						mApp.completed_minute = 0;

						// 跳转至运动页面，一秒后启动SportService
						intent_starSport_manual = new Intent();
						intent_starSport_manual.setClass(context,
								InMotionActivity.class);
						context.startActivity(intent_starSport_manual);
						// A one-shot timer starts SportService on the timer's thread 1000 ms after
						// the activity launch. It then cancels itself so the timer thread ends.
						final Timer timer = new Timer();
						TimerTask timerTask = new TimerTask() {
							@Override
							public void run() {
								Intent intent_service = new Intent(context,
										SportService.class);
								context.startService(intent_service);
								timer.cancel();
							}
						};
						timer.schedule(timerTask, 1 * 1000);
					} else {
						intent_starSport_manual = new Intent();
						intent_starSport_manual.setClass(context,
								InitialSetupActivity.class);
						context.startActivity(intent_starSport_manual);
					}
				} else {
					// The OK button does nothing beyond the default dismissal. No id is set here.
					new AlertDialog.Builder(context)
							.setTitle("提示")
							.setMessage("您还没有设置用户ID")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).show();
				}
			}
		}
	}

	/**
	 * Makes its network calls synchronously. It returns true only when the download check answers
	 * "7", or answers "8" and the download then returns "8". It sets the App in-sync flag to true,
	 * and only mHandler's cases 4 and 5 clear it.
	 */
	public boolean synchronouData() {

		boolean rtn = false;

		// 判读网络连接是否可用
		if (NetWorkUtil.netWorkConnection(context)) {
			try {
				App.getIns().setIsInSynchronous(true);
				ActionLstTable actionLstDB = new ActionLstTable(context);
				List<String> unUploadActionid = new ArrayList<String>(); // 未上传过的Actionid

				// The correction runs until it succeeds once. After that, every sync takes the
				// pending ids straight from queryUploadActionID.
				boolean flg_done = userinfo.getBoolean("is_upload_correction",
						false);
				// 补正过程主要根据一个条件标志来判断是否还需要补正,“true”：已经补正过,“false”：未补正
				if (!flg_done) {
					/*
					 * 需要进行补正,即查询uploaded不为1的数据中,
					 * 已经存在于cloud端,但是没有修改过upload的数据
					 */
					List<String> actions_already_uploaded = new ArrayList<String>();
					ArrayList<String> actions_need_correct = new ArrayList<String>();
					// A null list means the server's uploaded ids could not be fetched. An empty
					// list means the server has none.
					actions_already_uploaded = getAlreadyUploadIds();
					List<String> actions = new ArrayList<String>();
					// When the fetch failed, actions stays empty, nothing is uploaded this round,
					// and the flag stays false so the correction runs again next time.
					if (actions_already_uploaded != null) {
						actions = actionLstDB.queryUploadActionID(member_id);
					}
					for (String action : actions) {
						// 需要校正的actionid
						if (actions_already_uploaded.contains(action)) {
							actions_need_correct.add(action);
						} else {
							unUploadActionid.add(action);
						}
					}
					// Ids the server already holds are marked "1" and are not sent again. Only the
					// remaining ids are uploaded below.
					for (String action : actions_need_correct) {
						actionLstDB.updateUpload(action, "1");
					}
					if (actions_already_uploaded != null) {
						userinfo.edit().putBoolean("is_upload_correction", true)
								.commit();
					}
				} else {
					unUploadActionid = actionLstDB.queryUploadActionID(
							member_id);
				}

				// 查询并上传详细数据
				if (unUploadActionid.size() > 0) {

					for (int i = 0; i < unUploadActionid.size(); i++) {
						String uploadReturnNum = cloudUploadUtil
								.sendDataByHttpClientPost(context,
										uploadSportData_url, member_id,
										unUploadActionid.get(i));

						// Only a reply of "8" marks the run as uploaded. Any other reply, or null,
						// leaves the flag so the next sync retries that id.
						if (uploadReturnNum != null
								&& uploadReturnNum.equals("8")) {
							actionLstDB.updateUpload(
									unUploadActionid.get(i) + "", "1");
						}
					}
				}

				// 判断用户是否有新的数据需要下载
				while (true) {
					String isUpload = CheckIsDownloadUtil.checkIsDownload(
							url_checkIsDownload, member_id, context);
					if (isUpload != null) {
						// 判断当前的返回码：
						// 7：还没有数据可下载
						if (isUpload.equals("7")) {
							rtn = true;
							break;
						}
						// 8：有数据可下载，进行下载
						else if (isUpload.equals("8")) {
							String downloadReturnNum = DownloadCloudDataUtil
									.downloadCloudData(context,
											url_downloadCloud, member_id);
							if (downloadReturnNum != null) {
								if (downloadReturnNum.equals("8")) {
									// 下载成功
									rtn = true;
									break;
								} else if (downloadReturnNum.equals("9")) {
									// 下载失败
									rtn = false;
									break;
								} else {
									rtn = false;
									break;
								}
							} else {
								// 下载失败
								rtn = false;
								break;
							}
						}
						// 9：失败
						else if (isUpload.equals("9")) {
							rtn = false;
							break;
						} else {
							rtn = false;
							break;
						}
					} else {
						// 没有返回值
						rtn = false;
						break;
					}
				}
			} catch (Exception e) {
				// An exception is only printed. rtn is still false at every point where one can be
				// thrown, so the method returns false and the in-sync flag stays set.
				e.printStackTrace();
			}
		} else {
			rtn = false;
		}

		return rtn;
	}

	/**
	 * Message 5 shows the success bar and message 4 the failure bar, and both clear the in-sync
	 * flag. Other codes are ignored.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 5:
				// 同步成功
				UndoBarController.show((Activity) context,
						Constant.UPLOAD_DOWNLOAD_SUCCESS,
						2);

				App.getIns().setIsInSynchronous(false);
				break;

			case 4:
				// 同步失败
				UndoBarController.show((Activity) context,
						Constant.UPLOAD_DOWNLOAD_FAILED,
						1);
				App.getIns().setIsInSynchronous(false);
				break;

			default:
				break;
			}
		}
	};

	private List<String> getAlreadyUploadIds(){
		// Reuses the upload endpoint with its action swapped for getUploadedActionId, so both URL
		// variants follow DEVELOP_FLG.
		String url=uploadSportData_url.replace("a=uploadSportData", "a=getUploadedActionId");
        List<NameValuePair> data = new ArrayList<NameValuePair>();
        data.add(new BasicNameValuePair("member_id", member_id));
        String res = HttpUtil.post(Constant.TIME_OUT, Constant.TIME_OUT, url, data);
        List<String> result = null;
        try {
			JSONObject jsonObject=new JSONObject(res);
			String resultCode=jsonObject.getString("result");
			// Expects a JSON object whose "result" is "8", with ids at data.action_id. Any other
			// result, or a parse failure, returns null, which the correction treats as a failed
			// fetch.
			if ("8".equals(resultCode)){
				result = new ArrayList<>();
				JSONArray action_id=jsonObject.getJSONObject("data").getJSONArray("action_id");
				for (int i=0;i<action_id.length();i++){
					result.add(action_id.getString(i));
				}
			}
		} catch (JSONException e) {
			result = null;
			e.printStackTrace();
		}

		return result;
	}

}
