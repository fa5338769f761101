/*
 * Feeds an expandable list in which each group is one entry of the fragment's policyList and has
 * exactly one child row. Group rows show the entry's insureNo and createdDate with an up or down
 * arrow for the expanded state. The child row draws a progress track whose colours come from the
 * fragment's shared insureState and insureSuccessMsg, so every group's child looks the same. Both
 * kinds of row are recycled through a view holder kept in the row tag, and all bitmaps are fetched
 * from BitmapCache on each bind. Fields are read live from the fragment, so the list only redraws
 * after they change when notifyDataSetChanged is called.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.DebugLog;

class PolicyScheduleAdapter extends BaseExpandableListAdapter {

	/**
	 * Owns the data read here (policyList, insureState, insureSuccessMsg), supplies the activity
	 * used for inflating, and supplies the Resources that every BitmapDrawable is built with.
	 */
	final PolicyScheduleQueryFragment fragment;

	public PolicyScheduleAdapter(PolicyScheduleQueryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child is looked up inside the group's own entry using childPosition, rather than
		// coming from a separate child list.
		return fragment.policyList.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which is consistent with hasStableIds returning false.
		return childPosition;
	}

	@SuppressWarnings("static-access")
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		InsureItemViewHolder holder;
		// A recycled row already carries its holder in the tag, so the findViewById lookups below
		// run only once per inflated row.
		if (convertView != null) {
			holder = (InsureItemViewHolder) convertView.getTag();
		} else {
			holder = new InsureItemViewHolder();
			// Inflating with a null parent drops the layout params of the root element, so the
			// row's size comes from the list's defaults.
			convertView = LayoutInflater.from(fragment.hostActivity).inflate(
					R.layout.bjdcx_tbjd_item, null);
			holder.leftIcon=(ImageView)convertView.findViewById(R.id.left_icon);
			holder.rightIcon=(ImageView)convertView.findViewById(R.id.right_icon);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.doc_status_icon);
			holder.expandIcon = (ImageView) convertView.findViewById(R.id.is_expand_icon);
			holder.actionIcon = (ImageView) convertView.findViewById(R.id.event_action_icon);
			holder.primaryText = (TextView) convertView.findViewById(R.id.doc_title1);
			holder.secondaryText = (TextView) convertView.findViewById(R.id.doc_title2);
			holder.detailText = (TextView) convertView.findViewById(R.id.detail_text);
			convertView.setTag(holder);
		}

		// In every stage, the plain images go to leftIcon, statusIcon and actionIcon, and the Line
		// images go to rightIcon and expandIcon; only the grey or green choice changes.
		Bitmap  greyiconImg = BitmapCache.getSoftBitmap(fragment.getContext(),
				R.drawable.bjdcx_tbjd_greyicon).get();
		Bitmap  greenicon1Img = BitmapCache.getSoftBitmap(fragment.getContext(),
				R.drawable.bjdcx_tbjd_greenicon1).get();
		Bitmap  greyiconLineImg = BitmapCache.getSoftBitmap(fragment.getContext(),
				R.drawable.bjdcx_tbjd_greyiconline).get();	
		Bitmap  greenicon1LineImg= BitmapCache.getSoftBitmap(fragment.getContext(),
				R.drawable.bjdcx_tbjd_greenicon1line).get();
		 
		// fragment.insureState decides the stage drawn in every child row, not the row's own
		// group. Stage 1 is all grey, stage 2 turns the left icon green, stage 3 turns the left
		// pair and status icon green, and stage 4 is all green. Stage 0 and other values change
		// nothing, so a recycled row keeps the colours of its last bind.
		switch (Integer.valueOf(fragment.insureState)) {
		case 0:
			DebugLog.Log("PolicyScheduleQuery","CASE---->>"+0);
			break;
		case 1: 
			DebugLog.Log("PolicyScheduleQuery","CASE---->>"+1);
			// Each assignment wraps the cached bitmap in a new BitmapDrawable built from the
			// fragment's Resources, so scaling follows the fragment's display density.
			holder.leftIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconImg));
			holder.rightIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconLineImg));
			holder.primaryText.setTextColor(Color.parseColor("#9a9a9a"));
			holder.statusIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconImg));
			holder.expandIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconLineImg));
			holder.secondaryText.setTextColor(Color.parseColor("#9a9a9a"));
			holder.actionIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconImg));
			// Stages 1 to 3 all show this fixed label in grey; only stage 4 replaces it with
			// insureSuccessMsg.
			holder.detailText.setText("投保结果");
			holder.detailText.setTextColor(Color.parseColor("#9a9a9a"));
			break;
		// Stage 2 differs from stage 1 only in the left icon and primary text, which turn green
		// (#1abc9c).
		case 2:
			DebugLog.Log("PolicyScheduleQuery","CASE---->>"+2);
			holder.leftIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greenicon1Img));
			holder.rightIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconLineImg));
			holder.statusIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconImg));
			holder.expandIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconLineImg));
			holder.secondaryText.setTextColor(Color.parseColor("#9a9a9a"));
			holder.actionIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconImg));
			holder.primaryText.setTextColor(Color.parseColor("#1abc9c"));
			holder.detailText.setText("投保结果");
			holder.detailText.setTextColor(Color.parseColor("#9a9a9a"));
			break;
		// Stage 3 also turns the right connector, the status icon and the secondary text green,
		// while expandIcon, actionIcon and the detail label stay grey.
		case 3:
			DebugLog.Log("PolicyScheduleQuery","CASE---->>"+3);
			holder.leftIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greenicon1Img));
			holder.rightIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greenicon1LineImg));
			holder.statusIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greenicon1Img));
			holder.expandIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconLineImg));
			holder.actionIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greyiconImg));
			holder.primaryText.setTextColor(Color.parseColor("#1abc9c"));
			holder.secondaryText.setTextColor(Color.parseColor("#1abc9c"));
			holder.detailText.setText("投保结果");
			holder.detailText.setTextColor(Color.parseColor("#9a9a9a"));
			break;
		// Stage 4 turns every icon and all three texts green and shows insureSuccessMsg in place
		// of the fixed label.
		case 4:
			DebugLog.Log("PolicyScheduleQuery","CASE---->>"+4);
			holder.leftIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greenicon1Img));
			holder.rightIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greenicon1LineImg));
			holder.statusIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greenicon1Img));
			holder.expandIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greenicon1LineImg));
			holder.actionIcon.setBackgroundDrawable(new BitmapDrawable(fragment.getResources(), greenicon1Img));
			holder.detailText.setText(fragment.insureSuccessMsg);
			holder.primaryText.setTextColor(Color.parseColor("#1abc9c"));
			holder.secondaryText.setTextColor(Color.parseColor("#1abc9c"));
			holder.detailText.setTextColor(Color.parseColor("#1abc9c"));
			break;
		default:
			break;
		}
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every group has exactly one child, the progress row, whatever the entry contains.
		return 1;
	}
 
	@Override
	public Object getGroup(int groupPosition) {
		return fragment.policyList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// The group count follows policyList directly, so an empty list shows no rows at all.
		return fragment.policyList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@SuppressWarnings("static-access")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		InsureGroupViewHolder holder;
		// This is the same holder pattern as the child rows: lookups happen only when a new row is
		// inflated.
		if (convertView != null) {
			holder = (InsureGroupViewHolder) convertView.getTag();
		} else {
			holder = new InsureGroupViewHolder();
			convertView = LayoutInflater.from(fragment.hostActivity).inflate(
					R.layout.bjdcx_tbjdcx_list_item, null);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.title_text);
			holder.valueText = (TextView) convertView
					.findViewById(R.id.value_text);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.policy_status_icon);
			convertView.setTag(holder);
		}
		// Each label is a fixed prefix followed by the value read from the group's entry under the
		// keys insureNo and createdDate.
		holder.titleText.setText("投保书号：" 
				+ fragment.policyList.get(groupPosition).get("insureNo"));
		holder.valueText.setText("添加时间："
				+ fragment.policyList.get(groupPosition).get("createdDate"));
	 
		// Both arrow bitmaps are fetched on every bind. isExpanded picks the up image for an open
		// group and the bottom image for a closed one.
		Bitmap expandedImg = BitmapCache.getSoftBitmap(fragment.getContext(),
				R.drawable.activity_policy_schedule_query_up).get();
		Bitmap collapsedImg = BitmapCache.getSoftBitmap(fragment.getContext(),
				R.drawable.activity_policy_schedule_query_bottom).get();
		if (isExpanded) {
			holder.iconView.setImageBitmap(expandedImg);
		} else {
			holder.iconView.setImageBitmap(collapsedImg);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions and change whenever policyList is reordered, so the list is told not
		// to rely on them.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// No row can be selected, because the child row is display only.
		return false;
	}
}
