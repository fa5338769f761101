/*
 * Holds the child views of one list row so that a recycled row needn't look them up again.
 */
package com.jalmetec.nci.components.custom_manager;

import android.widget.ImageView;
import android.widget.TextView;

public class CustomManagerViewHolder {
	
	ImageView sexIcon;
	ImageView backgroundView;
	TextView nameView;
	TextView numberView;
	TextView phoneView;

}
