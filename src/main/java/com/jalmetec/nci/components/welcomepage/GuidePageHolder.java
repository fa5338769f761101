/*
 * Holds one guide page's root view and its image layers, which the pager adapter attaches and the
 * page listener fades and animates.
 */
package com.jalmetec.nci.components.welcomepage;

import android.view.View;
import android.widget.ImageView;

class GuidePageHolder {
	final WelcomeViewPagerActivity activity;
	GuidePageHolder(WelcomeViewPagerActivity activity){
		this.activity = activity;
	}
	ImageView backgroundView;
	ImageView titleView;
	ImageView pageImage;
	ImageView pageImage2;
	ImageView descView;
	View itemView;
}
