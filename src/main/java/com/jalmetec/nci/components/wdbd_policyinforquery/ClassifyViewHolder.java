/*
 * Holds the three text views of one category row; xUtils fills the annotated fields from the row
 * view by their ids when the holder is built.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;

public class ClassifyViewHolder {
	
	final ClassifyAdapter adapter;
	
	@ViewInject(R.id.wdbd_classify_colorbar)
	TextView colorBar;
	
	@ViewInject(R.id.wdbd_classify_title)
	TextView title;
	
	@ViewInject(R.id.wdbd_classify_count)
	TextView countText;

	public ClassifyViewHolder(ClassifyAdapter adapter, View view) {
		this.adapter = adapter;
		// Must run before ClassifyAdapter touches colorBar, title or countText.
		ViewUtils.inject(this, view);
	}
	
}
