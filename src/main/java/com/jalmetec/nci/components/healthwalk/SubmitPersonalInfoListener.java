/*
 * Validates the personal-info form and submits it. The nickname must match the pattern, and the
 * organisation name, height and weight must be non-empty, with a toast for the first failure. It
 * then looks up the organisation id in the local SQLite database and fills the fragment's params
 * with session data and the form values. It serialises these to JSON and sends a
 * "saveVigorousWalkUser" request, and SaveWalkUserResponseHandler, which handles the reply, reads
 * the same fragment fields again.
 */
package com.jalmetec.nci.components.healthwalk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.data.DatabaseHelper;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;

	/**提交健走个人信息监听器*/
	class SubmitPersonalInfoListener implements OnClickListener {

		/**外部类对象引用*/
		final HealthWalkPersonalInformationFragment fragment;		
		
		/**构造方法
		 * @param fragment
		 */
		SubmitPersonalInfoListener(HealthWalkPersonalInformationFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			fragment.nickName = fragment.nameInput.getText().toString();
			// 用户名由1-10个汉字、英文字母,数字组成
			String pattern = "^[\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w]{1,10}$";
			// The pattern allows 1 to 10 characters from the listed CJK ranges or \w (ASCII
			// letters, digits and underscore), so "Tom_1" passes, while "Tom 1" and an empty name
			// fail.
			if (!fragment.nickName.matches(pattern)) {
				Toast.makeText(fragment.hostActivity, "用户名格式错误，请输入1-10个中文或字母或数字", Toast.LENGTH_SHORT)
						.show();
			} else {
				// The checks run in order and stop at the first failure.
				if (fragment.organizationName.equals("")) {
					Toast.makeText(fragment.hostActivity, "机构不能为空", Toast.LENGTH_LONG).show();
				} else {
					if (fragment.heightValue.equals("")) {
						Toast.makeText(fragment.hostActivity, "身高不能为空", Toast.LENGTH_LONG)
								.show();
					} else {
						if (fragment.weightValue.equals("")) {
							Toast.makeText(fragment.hostActivity, "体重不能为空", Toast.LENGTH_LONG)
									.show();
						} else {
							
							// 按机构名称查询二级机构的ID
							DatabaseHelper databaseHelper = new DatabaseHelper(fragment.hostActivity);
							SQLiteDatabase db = databaseHelper.openDatabase();
							// This matches a level "2" organisation by name. If several rows
							// match, organizationId keeps the last id; if none match, it keeps its
							// previous value.
							Cursor cursor =	db.rawQuery("select organization_id from organization where organization_level=? and organization_name=?", new String[]{	"2",fragment.organizationName});
							while (cursor.moveToNext()) {
								fragment.organizationId = cursor.getString(cursor.getColumnIndex("organization_id"));
								System.out.println("organizationId:"+fragment.organizationId);
							}
							cursor.close();
							db.close();
							
							// params is a field of the fragment, so each submit overwrites these
							// eight keys in the same map, and session values are read at click
							// time.
							fragment.params.put("cid", UserSession.getInstance().getCid());
							fragment.params.put("sessionId", UserSession.getInstance().getSessionId());
							fragment.params.put("loginId", UserSession.getInstance().getUserName());
							fragment.params.put("organizationId", fragment.organizationId);
							fragment.params.put("nickName", fragment.nickName);
							fragment.params.put("height", fragment.heightValue);
							fragment.params.put("weight", fragment.weightValue);
							fragment.params.put("sex", fragment.selectedSex);
							
							String jsonStr = JSON.toJSONString(fragment.params);
							
							/******************请求保存健走用户信息******************/
							RequestCallback requestHandler = new SaveWalkUserResponseHandler(this,fragment.hostActivity);
							// This listener is passed to the response handler so that, on success,
							// it can reach the fragment's manager, fields and host activity.
							ServiceEngine.Request(fragment.hostActivity, "",
									"saveVigorousWalkUser", jsonStr, requestHandler);

						}
					}
				}
			}

		}
	}
