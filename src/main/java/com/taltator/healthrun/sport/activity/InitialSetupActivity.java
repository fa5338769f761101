/*
 * Collects gender, height, weight and birthday on a setup form, saves them to the "user_info"
 * preferences, then moves on to HealthRunActivity. Tapping a row opens a picker popup seeded with
 * that row's current text and given the shared mHandler. Each picker sends back a message with a
 * what code from 5 to 8 and a bundle value, and the handler writes that value into the matching
 * label. The save button reads the labels back, refuses to continue while any is empty, stores the
 * values with isFirstOpen set to true, and finishes.
 */
package com.taltator.healthrun.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taltator.healthrun.sport.widget.SelectBirthdayPopupWindow;
import com.taltator.healthrun.sport.widget.SelectGenderPopupWindow;
import com.taltator.healthrun.sport.widget.SelectHeightPopupWindow;
import com.taltator.healthrun.sport.widget.SelectWeightPopupWindow;

public class InitialSetupActivity extends Activity implements View.OnClickListener {

	// 设置个人信息窗口
	private RelativeLayout  layout_gender, layout_height, layout_weight, layout_date_of_birth;
	private Button btn_save_user_info;
	TextView tv_gender,
			tv_height, tv_weight, tv_date_of_birth;

	/**
	 * Opened in findViewById() and used only by saveUserInfo, which needs it assigned first.
	 */
	private SharedPreferences userinfo;

	/**
	 * Filled from the labels by the save listener just before saveUserInfo runs; sex is stored as
	 * a code rather than the shown text.
	 */
	String sex, height, weight, birth;

	SelectGenderPopupWindow popwindow_selectgender;
	SelectHeightPopupWindow popwindow_selectheight;
	SelectWeightPopupWindow popwindow_selectweight;
	SelectBirthdayPopupWindow popwindow_selectbirthday;

	// 页面的更新
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 5:
				tv_gender.setText(msg.getData().getString("gender"));
				break;
			case 6:
				tv_height.setText(msg.getData().getString("height"));
				break;
			case 7:
				tv_weight.setText(msg.getData().getString("weight"));
				break;
			case 8:
				tv_date_of_birth.setText(msg.getData().getString("birthday"));
				break;
			}

		}
	};

	// 个人信息
	private void findViewById() {
		userinfo = getSharedPreferences("user_info", MODE_PRIVATE);

		layout_gender = (RelativeLayout) findViewById(MyResource
				.getIdByName(this, "id",
						"layout_gender_modify_personal_information"));// 性别
		layout_height = (RelativeLayout) findViewById(MyResource
				.getIdByName(this, "id",
						"layout_height_modify_personal_information"));// 身高
		layout_weight = (RelativeLayout) findViewById(MyResource
				.getIdByName(this, "id",
						"layout_weight_modify_personal_information"));// 体重
		layout_date_of_birth = (RelativeLayout) findViewById(MyResource
				.getIdByName(this, "id",
						"layout_date_of_birth_modify_personal_information"));// 出生年月

		tv_gender = (TextView) findViewById(MyResource.getIdByName(this, "id",
				"tv_gender_modify_personal_information")); // 性别
		tv_height = (TextView) findViewById(MyResource.getIdByName(this, "id",
				"tv_height_modify_personal_information")); // 身高
		tv_weight = (TextView) findViewById(MyResource.getIdByName(this, "id",
				"tv_weight_modify_personal_information")); // 体重
		tv_date_of_birth = (TextView) findViewById(MyResource.getIdByName(this,
				"id", "tv_date_of_birth_modify_personal_information")); // 生日

		btn_save_user_info = (Button) findViewById(MyResource.getIdByName(this,
				"id", "btn_save_user_info"));

		layout_gender.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Log.e("click1", "click1");
				// A new popup is built on every tap, passing the trimmed label text so the picker
				// can start from the current value. It is anchored at the bottom of the root view.
				popwindow_selectgender = new SelectGenderPopupWindow(
						InitialSetupActivity.this, tv_gender.getText()
								.toString().trim(), mHandler);
				// 显示窗口
				popwindow_selectgender.showAtLocation(
						(View) findViewById(MyResource.getIdByName(InitialSetupActivity.this,
								"id", "root_modify_personal_information")),
						Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置

			}
		});

		layout_height.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e("click2", "click2");
				popwindow_selectheight = new SelectHeightPopupWindow(
						InitialSetupActivity.this, tv_height.getText()
								.toString().trim(), mHandler);
				// 显示窗口
				popwindow_selectheight.showAtLocation(
						(View) findViewById(MyResource.getIdByName(InitialSetupActivity.this,
								"id", "root_modify_personal_information")),
						Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置

			}
		});

		layout_weight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e("click3", "click3");
				popwindow_selectweight = new SelectWeightPopupWindow(
						InitialSetupActivity.this, tv_weight.getText()
								.toString().trim(), mHandler);
				// 显示窗口
				popwindow_selectweight.showAtLocation(
						(View) findViewById(MyResource.getIdByName(InitialSetupActivity.this,
								"id", "root_modify_personal_information")),
						Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置

			}
		});

		// Unlike the other three rows, the birthday picker is opened by tapping the text view
		// itself; layout_date_of_birth gets no listener.
		tv_date_of_birth.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e("click4", "click4");
				popwindow_selectbirthday = new SelectBirthdayPopupWindow(
						InitialSetupActivity.this, tv_date_of_birth.getText()
								.toString().trim(), mHandler);
				// 显示窗口
				popwindow_selectbirthday.showAtLocation(
						(View) findViewById(MyResource.getIdByName(InitialSetupActivity.this,
								"id", "root_modify_personal_information")),
						Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置

			}
		});

		btn_save_user_info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e("clicksave", "clicksave");
				
				sex = tv_gender.getText().toString().trim();
				// Any non-empty text other than "男" maps to "2"; empty text stays empty and is
				// caught by the check below.
				if (sex.equals("男"))
					sex = "1";
				else if (!sex.equals(""))
					sex = "2";

				height = tv_height.getText().toString().trim();
				weight = tv_weight.getText().toString().trim();
				birth = tv_date_of_birth.getText().toString().trim();
				// Example: gender "女", height "170", weight "" shows the toast, and nothing is
				// saved or navigated.
				if(sex.equals("")||height.equals("")||weight.equals("")||birth.equals("")){
					Toast.makeText(InitialSetupActivity.this, "亲,请补全数据",
							Toast.LENGTH_SHORT).show();
				}else{
					// The values are committed before HealthRunActivity starts, and this screen is
					// then finished so the back key does not return to it.
					saveUserInfo();
					Intent intent = new Intent();
					intent.setClass(InitialSetupActivity.this, HealthRunActivity.class);
					startActivity(intent);
					InitialSetupActivity.this.finish();
					}
			}

		});
	}

	final void saveUserInfo() {
		// commit() writes synchronously. All four values are stored as strings, and isFirstOpen is
		// always stored as true.
		userinfo.edit().putString("birth", birth).putString("weight", weight)
				.putString("height", height).putString("sex", sex)
				.putBoolean("isFirstOpen", true).commit();
	}

	private void clickRegister() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(MyResource.getIdByName(this, "layout",
				"initial_setup_activity"));
		findViewById();
		clickRegister();

		// Mirrors the save mapping in reverse: "1" shows 男 and any other non-empty code shows 女.
		// Empty or null fields leave their labels as they are.
		if (sex != null && sex.length() != 0) {
			if (sex.equals("1"))
				tv_gender.setText("男");
			else
				tv_gender.setText("女");
		}

		if (height != null && height.length() != 0)
			tv_height.setText(height);

		if (weight != null && weight.length() != 0)
			tv_weight.setText(weight);

		if (birth != null && birth.length() != 0)
			tv_date_of_birth.setText(birth);
	}
}
