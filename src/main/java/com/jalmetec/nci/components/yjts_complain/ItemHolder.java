/*
 * Holds one text view for a list row, together with the Setting_Complaint screen it was created
 * for.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.widget.TextView;

/**
 * 一键投诉列表视图Holder.
 * 
 * 
 */
class ItemHolder {
	TextView contNoView;
	final Setting_Complaint complaint;

	ItemHolder(Setting_Complaint complaint) {
		this.complaint = complaint;
	}
}
