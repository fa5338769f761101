/*
 * Caches the four row views VerifyMenuAdapter finds once per inflated row.
 */
package com.jalmetec.nci.components.myaccount;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class VerifyMenuViewHolder {
	RelativeLayout layout;
	TextView name;
	ImageView icon;
	ImageView checkMark;
	
}
