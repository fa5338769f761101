/*
 * Holds the views of one inflated menu row, so MenuAdapter looks them up once and then reuses them
 * through the row's tag.
 */
package com.jalmetec.nci.components.ksd_fastloans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	final FastLoans fragment;
	View topDivider;
	View bottomCorner;
	View middleDivider;
	ImageView icon;
	TextView nameText;
	TextView badgeText;
	TextView subtitleText;

	ViewHolder(FastLoans fastLoans) {
		fragment = fastLoans;
	}
}
