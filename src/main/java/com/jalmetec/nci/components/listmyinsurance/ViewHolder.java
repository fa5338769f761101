/*
 * Holds the row views InsuranceListAdapter finds once per inflated row and stores as its tag, so
 * recycled rows skip findViewById.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	View sectionHeader;

	View newTag;

	View oddMark;

	View divider;

	ImageView icon;

	TextView title;

	TextView countText;

	TextView subtitle;
}
