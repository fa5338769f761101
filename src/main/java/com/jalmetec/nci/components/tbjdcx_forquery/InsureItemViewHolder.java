/*
 * A plain holder for five image views and three text views; every field stays null until it is
 * assigned.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.widget.ImageView;
import android.widget.TextView;

class InsureItemViewHolder {
	ImageView expandIcon;
	ImageView statusIcon;
	TextView primaryText;
	TextView secondaryText;
	ImageView actionIcon;
	ImageView leftIcon;
	ImageView rightIcon;
	TextView detailText;
}
