/*
 * Child-row click handler for the tree on AnnuityReceive. It finds the clicked row in the owner's
 * treeData by group and child position and logs its itemName. Returning false leaves the click
 * unconsumed.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;
import android.widget.ExpandableListView;

import com.jalmetec.nci.common.image.DebugLog;

import java.util.ArrayList;
import java.util.Map;

/**
 * 
 * 子条目点击拦截
 * 
 */
class AnnuityReceiveChildClickListener implements ExpandableListView.OnChildClickListener {
	final AnnuityReceive	owner;

	/**
	 * 
	 * 构造函数获取当前对象
	 * 
	 * @param owner
	 */
	AnnuityReceiveChildClickListener(AnnuityReceive owner) {
		this.owner = owner;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

		@SuppressWarnings("unchecked")
		ArrayList<Object> nottifyTreeNode = (ArrayList<Object>) owner.treeData.get(groupPosition);

		@SuppressWarnings("unchecked")
		ArrayList<Map<String, String>> subTitleList = (ArrayList<Map<String, String>>) nottifyTreeNode.get(0);

		Map<String, String> subTitleMap = subTitleList.get(childPosition);

		DebugLog.Log("AnnuityReceive", "点击:" + subTitleMap.get("itemName"));

		return false;
	}
}
