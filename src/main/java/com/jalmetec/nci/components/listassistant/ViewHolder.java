/*
 * Holds one ListAssistant menu row's views, found once when the row is inflated and then reused
 * through the row's tag.
 */
package com.jalmetec.nci.components.listassistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	final ListAssistant fragment;

	View topDivider;

	View bottomCorner;

	View middleDivider;

	ImageView icon;

	TextView nameText;

	TextView badgeText;

	TextView subtitleText;

	ViewHolder(ListAssistant argListAssistant) {
		fragment = argListAssistant;
	}
}
