package com.jalmetec.nci.components.fjxmq_information;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Collects the polno of every checked group and submits them in one request.
 */
class SubmitClickListener implements View.OnClickListener {
	
	final AccessoryRiskNotRenewal fragment;
	
	SubmitClickListener(AccessoryRiskNotRenewal fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		List<Integer> groupIndexes = new ArrayList<Integer>();
		List<String> polnoList = new ArrayList<String>();
		Map<Integer, Boolean> boxList = fragment.adapter.getBoxList();
		DebugLog.Log("AccessoryRiskNotRenewal", "getBoxList---->" + boxList);
		DebugLog.Log("AccessoryRiskNotRenewal", "getBoxList---->" + boxList.size());
		// The map holds only toggled positions, and false means unchecked, so containsValue(true)
		// decides whether anything is selected, not the map's size.
		if (boxList.containsValue(true)) {
			for (Iterator it = boxList.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				if ((Boolean) entry.getValue()) {// find the selected policy
							// and get it's index put into the group index list
					groupIndexes.add((Integer) entry.getKey());
				}// finish to get the group index selected
			}// finish all group index get
				//get the polno in the selected group index
			for(int i=0;i<groupIndexes.size();i++) {
				// Keys are group positions, so they index riskGroups directly. Each group holds
				// one policy, giving one polno per checked group.
				RiskGroup group = fragment.riskGroups.get(groupIndexes.get(i));
				List<Map<String, String>> polList = group.policies;
				for(int j=0;j<polList.size();j++) {
					polnoList.add(polList.get(j).get("polno"));
				}
			}
			fragment.submitSelectedPolicies(polnoList);
			// Disabling the button after sending prevents a second submit of the same selection.
			fragment.submitButton.setClickable(false);// 不可点击
			fragment.submitButton
					.setBackgroundResource(R.drawable.triangular_button_gray2);// 不可点击的背景

		} else {// prompt the select policy
			// With nothing checked, a hint is shown and no request is sent.
			String buttonStr = "确定";
			OnClickListener pos = new SelectHintDismissListener(this);
			
			fragment.dialog = new MessageDialog(fragment.hostActivity, 1, buttonStr, null,
					pos, null, "提示", "请选择附加险后进行操作");
			fragment.dialog.show();
		}
	}
}
