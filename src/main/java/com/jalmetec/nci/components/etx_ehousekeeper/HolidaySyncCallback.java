/*
 * Synchronises holiday data from the server into the local "Holiday" database. It applies each
 * holiday's create, delete or update operation. The server's lastUpdateDate is saved only after
 * every row has been applied. When the server date is not newer than the activity's
 * lastUpdateDate, the answer is ignored.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.ArrayList;

/**
 * 同步节假日的Callback对象
 * 
 */
class HolidaySyncCallback extends RequestCallback {

	final EhousekeeperActivity ehousekeeperActivity;

	HolidaySyncCallback(EhousekeeperActivity activity,
			FragmentActivity fragmentActivity) {
		super(fragmentActivity);
		this.ehousekeeperActivity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		// The preferences file is opened here but written only after a successful sync.
		SharedPreferences preferences = ehousekeeperActivity.activity.getSharedPreferences("lastUpdateDate",Context.MODE_PRIVATE);
		try {
			// 将ResponseInfo中数据解码出来
			ResponseDecoder decoder = new ResponseDecoder();
			String decodeStr = decoder.decode(responseInfo.result
					.toString());
			JSONObject jsonObject = JSON
					.parseObject(decodeStr);
			if (jsonObject.get("ResultCode") != null
					&& jsonObject.get("ResultCode").toString()
							.equals("0")) {
				// A missing lastUpdateDate makes toString throw, which the catch block below
				// swallows.
				String date = jsonObject.get("lastUpdateDate").toString();
				// 对比lastUpdateDate，服务器数据较新时才同步
				if (!ehousekeeperActivity.dayFormat.parse(date).after(ehousekeeperActivity.dayFormat.parse(ehousekeeperActivity.lastUpdateDate))) {
					return;
				}
				Object object;
				// 获得ResponseInfo中的JSON数组数据
				object = jsonObject.get("Holiday");
				Log.e("CalendarActivityholidaylist",
						object.toString() + "");
				ArrayList<HolidayEntity> listHolidayEntities = (ArrayList<HolidayEntity>) JSON
						.parseArray(object.toString(),
								HolidayEntity.class);
				// Opens or creates the database named "Holiday" with transactions allowed.
				DbUtils db = DbUtils.create(
						ehousekeeperActivity.activity, "Holiday");
				db.configAllowTransaction(true);
				db.configDebug(true);
				// Rows are applied in server order; an exception part way through leaves the
				// earlier rows applied and skips the date write below.
				for (HolidayEntity holiday : listHolidayEntities) {
					Log.e("CalendarActivityholidaylist",
							"全年假期" + holiday.getHolidayDate() + "");
					if (holiday.getOpeFlag().equals("c")) {
						db.save(holiday);
					} else if (holiday.getOpeFlag().equals("d")) {
						db.delete(holiday);
					} else if (holiday.getOpeFlag().equals("u")) {
						// Updates match on the HolidayDate column.
						db.update(holiday,"HolidayDate");
					}
				}
				// 将最后的更新日期进行保存
				preferences.edit().putString("lastUpdateDate", date).commit();
			} else if (jsonObject.get("ResultCode") != null
					&& !jsonObject.get("ResultCode").toString()
							.equals("99")) {
				// Any code other than 0 and 99 shows ResultMsg, and its button also pops the back
				// stack.
				ehousekeeperActivity.messageDialog = new MessageDialog(
						ehousekeeperActivity.activity, 1,
						"确定", null,new HolidaySyncErrorDismissListener(this),
						null, "提示", jsonObject.get(
								"ResultMsg").toString());
				ehousekeeperActivity.messageDialog.show();
			}
		} catch (Exception e) {
			// Decode, date-parse and database errors are only printed; nothing is shown to the
			// user.
			e.printStackTrace();
		}
	}

}
