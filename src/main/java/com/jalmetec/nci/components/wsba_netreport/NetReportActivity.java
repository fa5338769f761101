/*
 * Online claim-report form. onCreate binds the fields and prefills the reporter name from the
 * session and the accident date with today. It fills four spinners from fixed option lists and
 * attaches listeners to submit, reset and every field's focus changes. validateForm checks the
 * text fields in a fixed order and stops at the first problem with a toast. submitReport sends the
 * field texts together with sexCode, relationName, reasonCode and courseCode exactly as they
 * stand.
 */
package com.jalmetec.nci.components.wsba_netreport;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.common.view.DatePickerClickListener;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网上报案
 * 
 *
 */

public class NetReportActivity extends BaseFragmentActivity {
	/**
	 * Bound in findview: accidentReporter holds the reporter's name and caseReporter the name of
	 * the person the accident happened to, and accidentPlace is bound to reasonNo_et.
	 */
	ClearEditText caseReporter, accidentReporter, policyNo, idcard,
			descriptionTv, phoneNoTv, mobileNoTv, accidentPlace, hospitalName;
	private Spinner sexSpinner;
	private Spinner relationSpinner;
	private Spinner caseReasonSpinner;
	private Button resetBtn;
	private Button submitBtn;
	private TextView accidentDate;
	private MyApplication app;
	/**
	 * Each init method reassigns this to a new list, and each adapter keeps its own list; after
	 * onCreate it refers to the course options.
	 */
	private List<OptionItem> options;
	private Spinner courseSpinner;
	/**
	 * Static finals are formatted once, when the class loads, and keep that day's date afterwards;
	 * timeDate below is formatted for each instance.
	 */
	public static final String lastYearDate = new SimpleDateFormat("yyyy-MM-dd")
			.format(oneYearAgo()).toString();
	public static final String todayDate = new SimpleDateFormat("yyyy-MM-dd")
			.format(new Date()).toString();
	private String timeDate = new SimpleDateFormat("yyyy-MM-dd")
			.format(new Date());
	/**
	 * Selection state: everything starts null, and submitReport sends whatever these hold at that
	 * moment.
	 */
	String sexName = null, sexCode = null, relationName = null;
	String reasonName = null, reasonCode = null, courseName = null, courseCode = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainerView("网上报案", R.layout.activity_net_report);

		app = (MyApplication) getApplication();
		// findview must run before the spinner init methods, because they use the spinners it
		// binds.
		findview();
		initSexSpinner();
		initRelationSpinner();
		initReasonSpinner();
		initCourseSpinner();

		submitBtn.setOnClickListener(new SubmitClickListener(this));
		resetBtn.setOnClickListener(new ClearFieldsClickListener(this));
	}

	/**
	 * Besides binding views, this sets the default reporter name and date and attaches one shared
	 * focus listener.
	 */
	public void findview() {
		// 报案人姓名
		accidentReporter = (ClearEditText) findViewById(R.id.accidentReporter_et);
		// The reporter name defaults to the logged-in user name and stays editable.
		accidentReporter.setText(UserSession.getInstance().getUserName());
		// 出险人姓名
		caseReporter = (ClearEditText) findViewById(R.id.caseReporter_et);
		// 保单号
		policyNo = (ClearEditText) findViewById(R.id.policyNo_et);
		// 证件号码
		idcard = (ClearEditText) findViewById(R.id.idNo_et);
		// 事故描述
		descriptionTv = (ClearEditText) findViewById(R.id.description_et);
		// 移动电话
		mobileNoTv = (ClearEditText) findViewById(R.id.mobileNo_et);
		// 固定电话
		phoneNoTv = (ClearEditText) findViewById(R.id.phoneNo_et);
		// 事故地点
		accidentPlace = (ClearEditText) findViewById(R.id.reasonNo_et);
		// 事故日期
		accidentDate = (TextView) findViewById(R.id.reasonDate_tv);
		// Starts as today in yyyy-MM-dd and is sent as displayed, without trimming.
		accidentDate.setText(timeDate);
		accidentDate.setOnClickListener(new DatePickerClickListener(this));
		// 就诊医院（医院名称）
		hospitalName = (ClearEditText) findViewById(R.id.hospitalName_et);
		// 出险人性别
		sexSpinner = (Spinner) findViewById(R.id.sex_spinner);
		// 出险人角色（角色）
		relationSpinner = (Spinner) findViewById(R.id.recipient_spinner);
		// 事故原因
		caseReasonSpinner = (Spinner) findViewById(R.id.caseReason_spinner);
		// 就医模式(门诊、住院等)
		courseSpinner = (Spinner) findViewById(R.id.role_spinner);
		
		submitBtn = (Button) findViewById(R.id.submit_btn);
		resetBtn = (Button) findViewById(R.id.reset_btn);

		// One shared listener instance serves all fourteen views, spinners and the date text
		// included.
		ValidateOnFocusLostListener focusListener = new ValidateOnFocusLostListener(this);
		accidentReporter.setOnFocusChangeListener(focusListener);
		caseReporter.setOnFocusChangeListener(focusListener);
		policyNo.setOnFocusChangeListener(focusListener);
		idcard.setOnFocusChangeListener(focusListener);
		descriptionTv.setOnFocusChangeListener(focusListener);
		phoneNoTv.setOnFocusChangeListener(focusListener);
		mobileNoTv.setOnFocusChangeListener(focusListener);
		accidentPlace.setOnFocusChangeListener(focusListener);
		accidentDate.setOnFocusChangeListener(focusListener);
		hospitalName.setOnFocusChangeListener(focusListener);
		sexSpinner.setOnFocusChangeListener(focusListener);
		relationSpinner.setOnFocusChangeListener(focusListener);
		caseReasonSpinner.setOnFocusChangeListener(focusListener);
		courseSpinner.setOnFocusChangeListener(focusListener);
	}

	/**
	 * Fills sexSpinner: 男 with pcode "0", 女 with "1".
	 */
	private void initSexSpinner() {

		options = new ArrayList<OptionItem>();
		OptionItem item1 = new OptionItem();
		item1.setName("男");
		item1.setPcode("0");
		OptionItem item2 = new OptionItem();
		item2.setName("女");
		item2.setPcode("1");
		options.add(item1);
		options.add(item2);
		OptionAdapter adapter = new OptionAdapter(this, options);
		sexSpinner.setAdapter(adapter);
		// setPrompt sets the title shown when the spinner opens as a dialog.
		sexSpinner.setPrompt("请选择");
		sexSpinner.setOnItemSelectedListener(new SexSelectListener(this));
	}

	/**
	 * Used only by the static lastYearDate initializer; Calendar.add clamps the day when the
	 * target month is shorter, so a leap day becomes the last day of February.
	 */
	private static Date oneYearAgo() {
		// 日期减一年
		Calendar c = Calendar.getInstance();
		c.add(Calendar.YEAR, -1);

		return c.getTime();
	}

	/**
	 * Relation options carry names only and no pcode, and submitReport sends relationName rather
	 * than a code.
	 */
	private void initRelationSpinner() {
		options = new ArrayList<OptionItem>();
		OptionItem item1 = new OptionItem();
		item1.setName("本人");

		OptionItem item2 = new OptionItem();
		item2.setName("保单服务人员");

		OptionItem item3 = new OptionItem();
		item3.setName("同事");

		OptionItem item4 = new OptionItem();
		item4.setName("朋友");

		OptionItem item5 = new OptionItem();
		item5.setName("亲戚");

		OptionItem item6 = new OptionItem();
		item6.setName("妻子");

		OptionItem item7 = new OptionItem();
		item7.setName("丈夫");

		OptionItem item8 = new OptionItem();
		item8.setName("儿女");

		OptionItem item9 = new OptionItem();
		item9.setName("儿女");

		OptionItem item10 = new OptionItem();
		item10.setName("父亲");

		OptionItem item11 = new OptionItem();
		item11.setName("母亲");

		OptionItem item12 = new OptionItem();
		item12.setName("其它");

		new OptionItem();

		// Spinner order follows these add calls, so position 0 is 本人.
		options.add(item1);
		options.add(item2);
		options.add(item3);
		options.add(item4);
		options.add(item5);
		options.add(item6);
		options.add(item7);
		options.add(item8);
		options.add(item9);
		options.add(item10);
		options.add(item11);
		options.add(item12);

		OptionAdapter adapter = new OptionAdapter(this, options);
		relationSpinner.setAdapter(adapter);
		relationSpinner.setPrompt("请选择");
		relationSpinner.setOnItemSelectedListener(new RelationSelectListener(this));
	}

	/**
	 * Reason codes: 意外 is "1" and 疾病 is "2".
	 */
	private void initReasonSpinner() {

		options = new ArrayList<OptionItem>();
		OptionItem item1 = new OptionItem();
		item1.setName("意外");
		item1.setPcode("1");
		OptionItem item4 = new OptionItem();
		item4.setName("疾病");
		item4.setPcode("2");

		options.add(item1);
		options.add(item4);

		OptionAdapter adapter = new OptionAdapter(this, options);
		caseReasonSpinner.setAdapter(adapter);
		caseReasonSpinner.setPrompt("请选择");
		caseReasonSpinner.setOnItemSelectedListener(new ReasonSelectListener(this));
	}

	/**
	 * Fills courseSpinner with hospital modes: 门诊 "1", 住院 "2", 其他 "3".
	 */
	private void initCourseSpinner() {

		options = new ArrayList<OptionItem>();
		OptionItem item1 = new OptionItem();
		item1.setName("门诊");
		item1.setPcode("1");
		OptionItem item2 = new OptionItem();
		item2.setName("住院");
		item2.setPcode("2");
		OptionItem item3 = new OptionItem();
		item3.setName("其他");
		item3.setPcode("3");
		options.add(item1);
		options.add(item2);
		options.add(item3);
		OptionAdapter adapter = new OptionAdapter(this, options);
		courseSpinner.setAdapter(adapter);
		courseSpinner.setPrompt("请选择");
		courseSpinner.setOnItemSelectedListener(new CourseSelectListener(this));
	}

	/**
	 * Collects every field, trimmed except the date, plus the session identity into one map,
	 * serializes it as JSON and posts it to the webReport service with a ReportRequestCallback; it
	 * runs no checks itself.
	 */
	final void submitReport() {
		// 请求

		Map<String, String> params = new HashMap<String, String>();

		params.put("cid", UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("contNo", policyNo.getText().toString().trim());// 保单号;
		params.put("reporterName", accidentReporter.getText().toString().trim());// 报案人姓名
		params.put("sex", sexCode);// 出险人性别
		params.put("accidentName", caseReporter.getText().toString().trim());// 出险人姓名
		params.put("idno", idcard.getText().toString().trim());// 证件号码
		params.put("description", descriptionTv.getText().toString().trim());// 事故描述
		params.put("mobile", mobileNoTv.getText().toString().trim());// 移动电话
		params.put("telephone", phoneNoTv.getText().toString().trim());// 固定电话
		params.put("accidentPlace", accidentPlace.getText().toString().trim());// 事故地点
		params.put("accidentDate", accidentDate.getText().toString());
		params.put("hospital",hospitalName.getText().toString().trim());// 医院名称
		// Key mapping: courseCode goes out as hospitalCourse, reasonCode as
		// accidentReason, relationName as relation, sexCode as sex.
		params.put("hospitalCourse", courseCode);// 就医模式(门诊、住院等)
		params.put("accidentReason", reasonCode);// 事故原因
		params.put("relation", relationName);// 出险人角色（角色）

		// fastjson's default toJSONString omits null map values, so an unset code leaves its key
		// out of the request.
		String servicePara = JSON.toJSONString(params);

		DebugLog.Log("MainActivity", "servicePara----->" + servicePara);
		ServiceEngine.Request(activity, "02_00_04_02_I01",
				"webReport", servicePara, new ReportRequestCallback(this,activity));

	}

	/**
	 * Returns true only when every check passes; checks run in order and the first failure shows
	 * its toast and ends the chain, so each call shows at most one message.
	 */
	public boolean validateForm() {
		boolean tag;
		// ID number: 1 to 200 ASCII letters or digits after trimming; "A12345" passes, while
		// "A-123" fails on the hyphen.
		String strPattern = "^[a-zA-Z0-9]{1,200}$";
		tag = false;
		// Whitespace-only input counts as empty, because every text is trimmed before it is
		// compared.
		if ("".equals(accidentReporter.getText().toString().trim())) {
			Toast.makeText(this, "请完善报案人姓名", Toast.LENGTH_SHORT).show();
		} else if ("".equals(caseReporter.getText().toString()
				.trim())) {
			Toast.makeText(this, "请完善出险人姓名", Toast.LENGTH_SHORT).show();
		} else if ("".equals(policyNo.getText().toString().trim())) {
			Toast.makeText(this, "请完善保单号", Toast.LENGTH_SHORT).show();
		} else if ("".equals(idcard.getText().toString().trim())) {
			Toast.makeText(this, "请完善出险人证件号码", Toast.LENGTH_SHORT).show();
		} else if (!idcard.getText().toString().trim()

		.matches(strPattern)) {
			Toast.makeText(this, "证件号码不符合规则", Toast.LENGTH_SHORT).show();
		} else if ("".equals(descriptionTv.getText().toString().trim())) {
			Toast.makeText(this, "请完善事故描述", Toast.LENGTH_SHORT).show();
		} else if (300 < descriptionTv.getText().toString().trim().length()) {
			// Length counts UTF-16 code units after trimming, so 300 characters pass and 301 fail.
			Toast.makeText(this, "详细信息在300字以内", Toast.LENGTH_SHORT).show();
		} else if ("".equals(mobileNoTv.getText().toString().trim())) {
			Toast.makeText(this, "请完善移动电话", Toast.LENGTH_SHORT).show();
		} else if (!PhoneValidator.isMobileNO(mobileNoTv.getText().toString()
				.trim())) {
			Toast.makeText(this, "移动电话不符合规则", Toast.LENGTH_SHORT).show();
		} else if ("".equals(phoneNoTv.getText().toString().trim())) {
			Toast.makeText(this, "请完善固定电话", Toast.LENGTH_SHORT).show();
		} else if (!PhoneValidator.isFax(phoneNoTv.getText().toString().trim())) {
			Toast.makeText(this, "固定电话不符合规则", Toast.LENGTH_SHORT).show();
		} else if ("".equals(accidentPlace.getText().toString().trim())) {
			Toast.makeText(this, "请完善出险地点", Toast.LENGTH_SHORT).show();
		} else if ("".equals(accidentDate.getText().toString().trim())) {
			Toast.makeText(this, "请完善出险时间", Toast.LENGTH_SHORT).show();
		} else if ("".equals(hospitalName.getText().toString().trim())) {
			Toast.makeText(this, "请完善治疗医院", Toast.LENGTH_SHORT).show();
		} else {
			tag = true;
		}
		return tag;
	}

}
