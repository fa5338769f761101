/*
 * Adapts riskGroups to an ExpandableListView. Each group row shows riskName and cvaliDate with a
 * checkbox and an expand arrow, and each child row shows the seven policy fields. Both row kinds
 * come from createRowView, which inflates a fresh layout on every call instead of reusing
 * convertView. Selection lives in checkedStates and anyChecked. CheckChangeListener writes them,
 * createRowView reads them to redraw boxes, and SubmitClickListener reads them through getBoxList.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.KeyValueView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskExpandableAdapter extends BaseExpandableListAdapter {
	private Context context;

	// 定义状态，判断是否选中，默认所有的选项都是不选中的
	Map<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
	/**
	 * While this is true, CheckChangeListener ignores further checks, so at most one position is
	 * stored as true.
	 */
	boolean anyChecked = false;

	private List<RiskGroup> riskGroups = new ArrayList<RiskGroup>();

	public RiskExpandableAdapter(Context context, List<RiskGroup> riskGroups) {
		this.context = context;
		this.riskGroups = riskGroups;
	}

	/**
	 * showBox sets the arrow's visibility. boxState sets the checkbox's visibility and also picks
	 * the layout: GONE gives KeyValueView rows, anything else gives label:value rows.
	 */
	private View createRowView(String key, String[][] keyFormat,
			Map<String, String> valueMap, int showBox, int boxState,
			boolean isExpanded, int position) {
		LinearLayout rowLayout = (LinearLayout) LayoutInflater.from(
				context).inflate(R.layout.accessoryrisklist, null);

		rowLayout.setPadding(0, 0, 0, 10);
		LinearLayout linearLayout_checkbox = (LinearLayout) rowLayout
				.findViewById(R.id.LinearLayout_checkbox);
		TextView expandArrow = (TextView) rowLayout
				.findViewById(R.id.collapse_typeOfRisk);
		CheckBox checkBox = (CheckBox) rowLayout
				.findViewById(R.id.collapse_checkbox);
		// 根据状态，来设置CheckBox的具体状态
		if (checkedStates != null) {
			// Positions with no entry keep the layout's default drawable and state.
			if (checkedStates.get(position) != null) {
				if (checkedStates.get(position)) {// 选中
					checkBox.setButtonDrawable(R.drawable.checkbox03_1);
					// setChecked runs before the listener is attached below, so restoring the
					// state does not fire CheckChangeListener.
					checkBox.setChecked(true);
				} else {// 未选中
					checkBox.setButtonDrawable(R.drawable.checkbox03);
				}
			}

		}
		CheckChangeListener checkBox_OnCheckedChangeListener = new CheckChangeListener(
				this, checkBox, position);
		checkBox.setOnCheckedChangeListener(checkBox_OnCheckedChangeListener);
		expandArrow.setVisibility(showBox);
		if (!isExpanded) {
			expandArrow.setBackgroundResource(R.drawable.list_btn_arrow_down);
		} else {
			expandArrow.setBackgroundResource(R.drawable.list_btn_arrow_up);
		}
		checkBox.setVisibility(boxState);
		// An empty key hides the whole LinearLayout_checkbox container.
		if (key.equals("")) {
			linearLayout_checkbox.setVisibility(LinearLayout.GONE);
		}
		if (boxState == View.GONE) {
			LinearLayout row = (LinearLayout) rowLayout
					.findViewById(R.id.LinearLayout_collapse);
			// Each keyFormat row is {label, map key}; for example, {"保额", "amnt"} shows that label
			// with valueMap.get("amnt").
			for (int i = 0; i < keyFormat.length; i++) {
				KeyValueView kw = new KeyValueView(context);
				kw.setValue(keyFormat[i][0], valueMap.get(keyFormat[i][1]));
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// The 50-pixel left margin indents the detail lines under their group.
				lp.setMargins(50, 0, 0, 20);
				kw.setLayoutParams(lp);
				row.addView(kw);
			}
		} else { // do show more text
			LinearLayout linearLayout_child = (LinearLayout) rowLayout
					.findViewById(R.id.LinearLayout_collapse);
			for (int i = 0; i < keyFormat.length; i++) {
				View collapseView = LayoutInflater.from(context).inflate(
						R.layout.accessoryrisklist_collapsechild, null);

				TextView tv_0 = (TextView) collapseView
						.findViewById(R.id.textView_0);
				TextView tv_1 = (TextView) collapseView
						.findViewById(R.id.textView_1);
				tv_0.setText(keyFormat[i][0] + ":");
				tv_1.setText(valueMap.get(keyFormat[i][1]));

				linearLayout_child.addView(collapseView);
			}
		}
		return rowLayout;
	}

	/**
	 * This returns the live map rather than a copy, so the caller sees later toggles.
	 */
	public Map<Integer, Boolean> getBoxList() {
		return checkedStates; // group checkBox list
	}

	@Override
	public Map<String, String> getChild(int groupPosition, int childPosition) {
		return riskGroups.get(groupPosition).policies.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View view, ViewGroup parent) {
		// Child rows pass GONE for both the arrow and the checkbox, so they render as KeyValueView
		// lines. isLastChild fills the isExpanded slot and only affects the hidden arrow.
		return createRowView(
				"",
				new String[][] { { "险种编码", "riskCode" },
						{ "主险编码", "mainRiskCode" }, { "保额", "amnt" },
						{ "保费", "prem" }, { "份数", "mult" },
						{ "交费对应日", "payToDate" }, { "保单险种号码", "polno" }, },
				riskGroups.get(groupPosition).policies.get(childPosition), View.GONE,
				View.GONE, isLastChild, childPosition);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return riskGroups.get(groupPosition).policies.size();
	}

	@Override
	public Map<String, String> getGroup(int groupPosition) {
		return riskGroups.get(groupPosition).riskInfo;
	}

	@Override
	public int getGroupCount() {
		return riskGroups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Group rows show both the arrow and the checkbox and use label:value lines. The arrow
		// points up when the group is expanded.
		return createRowView(
				"",
				new String[][] { { "险种名称", "riskName" },
						{ "生效日期", "cvaliDate" } },
				riskGroups.get(groupPosition).riskInfo, View.VISIBLE, View.VISIBLE, isExpanded,
				groupPosition);
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

}
