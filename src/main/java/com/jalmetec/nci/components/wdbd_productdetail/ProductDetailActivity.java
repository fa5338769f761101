/*
 * On each onCreate, replaces the main fragment container's content with a new
 * ProductDetailFragment and adds that transaction to the back stack under the tag field.
 */
package com.jalmetec.nci.components.wdbd_productdetail;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ProductDetailActivity extends BaseFragmentActivity {

	private String tag = "ProductDetailActivity";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new ProductDetailFragment()).addToBackStack(tag).commit();
	}
 
}
