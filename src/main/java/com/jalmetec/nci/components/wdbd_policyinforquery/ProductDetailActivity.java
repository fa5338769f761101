/*
 * Activity that, when created, places a ProductDetailFragment in the main fragment area and
 * records that step on the back stack as "ProductDetailActivity".
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ProductDetailActivity extends BaseFragmentActivity {
	private String stackTag = "ProductDetailActivity";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager.beginTransaction()
			.replace(R.id.MainFragmentLayout,
					new ProductDetailFragment())
					.addToBackStack(stackTag)
					.commit();
	}

}
