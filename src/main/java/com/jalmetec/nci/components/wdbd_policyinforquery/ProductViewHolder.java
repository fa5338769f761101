/*
 * Holds the image view and three text views of one product row; xUtils fills the annotated fields
 * from the row view by their ids when the holder is built.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;

public class ProductViewHolder {
	
	final ProductAdapter adapter;
	
	@ViewInject(R.id.wdbd_policy_info_item_img)
	ImageView iconView;
	
	@ViewInject(R.id.wdbd_policy_info_item_text1)
	TextView nameText;
	
	@ViewInject(R.id.wdbd_policy_info_item_text2)
	TextView descText;
	
	/**
	 * ProductAdapter uses this text view only as a spacer and sets its size and top margin.
	 */
	@ViewInject(R.id.wdbd_policy_info_item_text3)
	TextView spaceView;

	public ProductViewHolder(ProductAdapter adapter, View view) {
		this.adapter = adapter;
		ViewUtils.inject(this, view);
	}
	
}
