/*
 * First page of the whole-policy surrender flow. It takes a list of field maps, where index 0
 * holds the basic policy info and index 1 the risk info. Each map is rendered as a titled block of
 * label/value rows inside the layout's good_category container, followed by a row with back and
 * next buttons. Back pops this page. Next opens PolicySurrenderConfirm with the basic-info map,
 * the policy number and the risk name.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 整单退保
 */
@SuppressLint("ValidFragment")
public class PolicySurrender extends BaseFragment {
	private View rootView;
	private ViewGroup container;
	/**
	 * onCreateView reads entries 0 and 1, so the list passed to the constructor must hold at least
	 * two maps.
	 */
	ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	/**
	 * policyNo and riskName are not displayed here. SurrenderNextListener reads them to build the
	 * confirm page.
	 */
	String policyNo;
	String riskName;

	public PolicySurrender() {
		// 页面重构时可能会调用空参数构造方法
	}

	public PolicySurrender(ArrayList<HashMap<String, String>> data,
			String policyNo, String riskName) {
		this.data = data;
		this.policyNo = policyNo;
		this.riskName = riskName;
	}

	/**
	 * Holds only the block most recently built by addContentLineGone.
	 */
	private LinearLayout pageContentLayout;

	// 基本信息和险种信息下面的标题和内容封装在这个方法里面
	public void addContentLineGone(String title, String[][] fieldRows,
			Map<String, String> data, int visibility) {
		// Each fieldRows row is {label, key}, and the value is looked up in data by key. title must not
		// be null. An empty title hides the title row. visibility is applied to
		// question_item_button.
		LayoutInflater rowInflater = LayoutInflater.from(hostActivity);
		// container is looked up again on every call. onCreateView later adds the button row to
		// this same field, so at least one block must be built first.
		container = (LinearLayout) rootView.findViewById(R.id.good_category);

		pageContentLayout = (LinearLayout) rowInflater.inflate(
				R.layout.content_3_quesion, null);
		pageContentLayout.setPadding(0, 20, 0, 0);
		TextView tv = (TextView) pageContentLayout.findViewById(R.id.text);
		LinearLayout con_title_id = (LinearLayout) pageContentLayout
				.findViewById(R.id.con_title_id);
		TextView questionButton = (TextView) pageContentLayout
				.findViewById(R.id.question_item_button);
		questionButton.setVisibility(visibility);

		// For an empty title the text is set INVISIBLE, and the whole title row is GONE, so the
		// block shows no header space.
		if (title.equals("")) {
			tv.setVisibility(View.INVISIBLE);
			con_title_id.setVisibility(View.GONE);
		} else {
			tv.setText(title);
		}

		LinearLayout content = (LinearLayout) pageContentLayout
				.findViewById(R.id.content);
		// Rows are added in array order. For example, {"保单号", "contNo"} shows the label 保单号 with
		// data.get("contNo"), and a key missing from data passes null as the value.
		for (int i = 0; i < fieldRows.length; i++) {
			KeyValueView fieldView = new KeyValueView(hostActivity);
			fieldView.setValue(fieldRows[i][0], data.get(fieldRows[i][1]));
			content.addView(fieldView);
		}
		// Blocks stack in call order: basic info, then risk info, then the button row.
		container.addView(pageContentLayout);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_policy_surrender, null);
		init(rootView, "整单退保");

		String[][] fields = new String[][] { { "保单号", "contNo" },
				{ "投保人", "appName" }, { "被保险人", "insName" },
				{ "贷款状态", "loanState" } };

		String[][] riskFields = new String[][] { { "险种代码", "riskCode" },
				{ "险种名称", "riskName" }, { "保费标准", "standPrem" }, };

		// data.get(0) must exist, and a list with fewer than two entries throws at the get(1) that
		// follows.
		addContentLineGone("基本信息", fields, data.get(0), View.GONE);
		String standPrem = data.get(1).get("standPrem");
		data.get(1).put("standPrem", standPrem);
		addContentLineGone("险种信息", riskFields, data.get(1), View.GONE);

		// -----------按钮上一步 下一步
		LinearLayout ll = new LinearLayout(hostActivity);
		ll.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams layoutParams1 = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams1.setMargins(40, 20, 40, 10);
		ll.setLayoutParams(layoutParams1);

		Button backButton = new Button(hostActivity);
		backButton.setBackgroundResource(R.drawable.button);
		backButton.setText("上一步");
		backButton.setTextColor(Color.WHITE);
		// layoutParams2 is shared by both buttons. Its weight of 1.0f on each splits the row's
		// width equally between back and next.
		LayoutParams layoutParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
		layoutParams2.setMargins(10, 0, 10, 0);
		backButton.setLayoutParams(layoutParams2);
		ll.addView(backButton);

		Button nextButton = new Button(hostActivity);
		nextButton.setBackgroundResource(R.drawable.button);
		nextButton.setText("下一步");
		nextButton.setTextColor(Color.WHITE);
		layoutParams2.setMargins(10, 0, 10, 0);
		nextButton.setLayoutParams(layoutParams2);
		ll.addView(nextButton);
		// this.container is the good_category layout set by addContentLineGone, not the
		// onCreateView parameter with the same name.
		this.container.addView(ll);
		backButton.setOnClickListener(new SurrenderBackListener(this));
		nextButton.setOnClickListener(new SurrenderNextListener(this));
		return rootView;
	}
}
