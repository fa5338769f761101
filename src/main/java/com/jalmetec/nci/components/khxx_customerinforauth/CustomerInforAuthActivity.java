/*
 * Screen that checks a customer's identity details. onCreate binds views, loads ID types from the
 * local db into codeList and sends customerInfoListQuery; CustomerInfoCallback then either shows
 * the existing customer data or, for code 2, calls loadAuthUser, whose worker LoadAuthInfoTask
 * posts to CustomerInforAuthHandler, which shows the authenticated user or the manual form. Both
 * paths end in buildIdInputs, which inflates one hidden input row per codeList entry and wires the
 * add and submit buttons. The listener classes share state through the package-private fields
 * here, and codeList indexes must match the rows in idInputContainer.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.components.bdgl_policyrele.InsuredIdInfo;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.DatePickerClickListener;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.SlipButton;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户信息校验页面
 */

public class CustomerInforAuthActivity extends BaseFragmentActivity {

	static String TAG = "CustomerInforAuthActivity";

	LinearLayout addIdLayout, backgroundLayout;// 添加证件号码布局，界面背景
	private LinearLayout manualInputLayout, idListLayout; // 填写信息布局,列表展示布局
	TextView nameText, sexText, birthdayText, idTypeText;// 用户数据布局(姓名，性别，生日，证件类型)
	private Button idTypeButton, submitButton;// 证件类型按钮,提交按钮
	private SlipButton sexSwitch;// 性别滑块
	TextView birthdayPicker;// 日期选择框
	EditText nameEdit; // 姓名编辑框
	/**
	 * Each entry's codeType is "0" when unselected and "1" when chosen in the type dialog; after
	 * buildIdInputs, entry i corresponds to child i of idInputContainer.
	 */
	ArrayList<IdTypeCode> codeList;// 证件类型集合
	MessageDialog messageDialog;// 消息提示框
	ProgressDialog progressDialog;// 请求服务器进度框
	List<InsuredIdInfo> customerInfoList;// 客户信息列表
	CustomerInfo authUser;// 实名用户

	/**
	 * SubmitClickListener reads mode to take name and birthday from the display texts (0) or from
	 * nameEdit and birthdayPicker (1).
	 */
	int mode; // 0显示已有信息,1手动输入

	/**
	 * Both dates are formatted once when the class loads, so they keep that day's value for as
	 * long as the class stays loaded.
	 */
	public static final String LAST_YEAR_DATE = new SimpleDateFormat(
			"yyyy-MM-dd").format(CustomerInforAuthActivity.oneYearAgo())
			.toString();
	public static final String TODAY_DATE = new SimpleDateFormat("yyyy-MM-dd")
			.format(new Date()).toString();

	LinearLayout idInputContainer;
	/**
	 * Values sent on submit; sex "0" matches the male label and the slider's unchecked state.
	 */
	String name = "", sex = "0", birthday = "", idTypes = "", idNos = "";
	/**
	 * Built during activity construction, so messages posted from LoadAuthInfoTask's worker thread
	 * are handled on the thread that created the activity.
	 */
	Handler handler = new CustomerInforAuthHandler(this);

	/**
	 * The spinner is dismissed only by CustomerInforAuthHandler, on message 0 (user loaded) or 1
	 * (failure callback); the lookup runs on a new thread and reports back only through handler
	 * messages.
	 */
	final void loadAuthUser() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("正在请求服务器...");
		progressDialog.show();

		// 开启线程
		new Thread(new LoadAuthInfoTask(this)).start();
	}

	/**
	 * 一年前的今天
	 */

	private static Date oneYearAgo() {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, -1);
		return calendar.getTime();
	}

	/**
	 * 切换为手动输入并绑定性别监听
	 */

	final void showManualInput() {
		mode = 1;
		manualInputLayout.setVisibility(android.view.View.VISIBLE);
		idListLayout.setVisibility(android.view.View.GONE);
		birthdayPicker.setText(TODAY_DATE);// 生日默认今天
		// 性别切换,默认男
		sexSwitch.SetOnChangedListener(null, new SexSwitchListener(this));

	}

	/**
	 * 显示实名用户信息
	 */

	final void showAuthUser() {
		// Sex and birthday are derived from the ID number by PhoneValidator.idRules with selectors
		// 0 and 1; the name comes straight from the user record.
		mode = 0;
		nameText.setText(authUser.getUserName());
		sexText.setText(PhoneValidator.idRules(authUser.getIdNo(), 0));
		birthdayText.setText(PhoneValidator.idRules(authUser.getIdNo(), 1));
	}

	/**
	 * 客户信息列表
	 */

	final void showCustomerInfoList() {
		mode = 0;
		// Needs a non-empty list: the header shows only the first record, and get(0) on an empty
		// list throws IndexOutOfBoundsException.
		nameText.setText(customerInfoList.get(0).getName());
		sexText.setText(customerInfoList.get(0).getSexName());
		birthdayText.setText(customerInfoList.get(0).getBirthday());
		for (InsuredIdInfo idInfo : customerInfoList) {
			KeyValueView keyValueView1 = new KeyValueView(activity);
			keyValueView1.setValue("证件类型", idInfo.getIdtypeName());
			idListLayout.addView(keyValueView1);
			KeyValueView keyValueView2 = new KeyValueView(activity);
			keyValueView2.setValue("证件号码", idInfo.getIdno());
			idListLayout.addView(keyValueView2);

			// 不显示已有证件类型
			for (int i = 0; i < codeList.size(); i++) {
				if (codeList.get(i).getCode().equals(idInfo.getIdtype())) {
					codeList.remove(i);
				}
			}
		}
	}

	/**
	 * 重构建证件号码输入框
	 * */
	final void buildIdInputs() {
		idInputContainer = (LinearLayout) findViewById(R.id.waterBox);// 证件输入布局
		// Rows are added in codeList order, so child i of idInputContainer belongs to
		// codeList.get(i); CodeItemClickListener, IdTypePositiveListener and SubmitClickListener
		// all rely on that.
		for (int i = 0; i < codeList.size(); i++) {

			LinearLayout input = (LinearLayout) LayoutInflater.from(activity)
					.inflate(R.layout.linearlayout_inputid, null);
			// idTypeText is reassigned on each pass, so after the loop it holds the last row's
			// label, which SubmitClickListener reads.
			idTypeText = (TextView) input.findViewById(R.id.types);
			idTypeText.setText(codeList.get(i).getCodeName());

			Button button = (Button) input.findViewById(R.id.cancel);
			button.setOnClickListener(new CodeItemClickListener(this, input, i));
			input.setVisibility(android.view.View.GONE);
			idInputContainer.addView(input);
		}
		idTypeButton = (Button) findViewById(R.id.add_id);
		idTypeButton.setOnClickListener(new IdTypeButtonListener(this));

		// An authenticated user's ID number fills the first row's input, the row for codeList's
		// first type.
		if (authUser != null) {
			EditText idNoEdit = (EditText) idInputContainer.getChildAt(0)
					.findViewById(R.id.et_input);
			idNoEdit.setText(authUser.getIdNo());// 显示已经认证的身份证
		}
		// 提交
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	/**
	 * 页面初始化
	 */

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 初始化
		super.onCreate(savedInstanceState);
		setContainerView("客户信息校验", R.layout.cust_can_not);

		addIdLayout = (LinearLayout) findViewById(R.id.layoutId);
		backgroundLayout = (LinearLayout) findViewById(R.id.backgroupLayout);
		SoftReference<Bitmap> bitmap = BitmapCache.getSoftBitmap(activity,
				R.drawable.img_backgroup);
		Bitmap bitMap = bitmap.get();
		BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),
				bitMap);
		backgroundLayout.setBackgroundDrawable(bitmapDrawable);

		submitButton = (Button) findViewById(R.id.submit);

		manualInputLayout = (LinearLayout) findViewById(R.id.input);
		idListLayout = (LinearLayout) findViewById(R.id.content);
		nameText = (TextView) findViewById(R.id.username);
		sexText = (TextView) findViewById(R.id.sex);
		birthdayText = (TextView) findViewById(R.id.birthday);
		nameEdit = (EditText) findViewById(R.id.name);
		sexSwitch = (SlipButton) findViewById(R.id.sex_select);
		sexSwitch.setImage(R.drawable.pic_defult, R.drawable.pic_male,
				R.drawable.pic_female);// 滑块图片资源
		birthdayPicker = (TextView) findViewById(R.id.birthday_select);
		birthdayPicker.setOnClickListener(new DatePickerClickListener(this));// 选择日期

		// 加载证件类型
		codeList = IdTypeCode.findAllId(app.db);

		UserSession session = UserSession.getInstance();

		Map<String, String> in = new HashMap<String, String>();

		in.put("cid", session.getCid());
		in.put("loginId", session.getUserName());
		in.put("sessionId", session.getSessionId());
		in.put("password", session.getPassword());// 密码

		String servicePara = JSON.toJSONString(in);

		// 日志中不输出密码和会话ID
		Map<String, String> logPara = new HashMap<String, String>(in);
		// Removing keys from the copy leaves servicePara, already serialized from in, unchanged.
		logPara.remove("password");
		logPara.remove("sessionId");
		DebugLog.Log(TAG, "servicePara----->" + JSON.toJSONString(logPara));

		ServiceEngine.Request(activity, "02_00_05_01_01_I01",
				"customerInfoListQuery", servicePara, new CustomerInfoCallback(
						this, activity));
	}

}
