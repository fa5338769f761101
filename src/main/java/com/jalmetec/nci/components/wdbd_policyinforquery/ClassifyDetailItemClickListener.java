/*
 * Opens ProductDetailActivity for a tapped product row and passes the row's detail URL as the
 * "url" extra.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class ClassifyDetailItemClickListener implements OnItemClickListener {

	final ClassifyPolicyInfoQuery fragment;

	ClassifyDetailItemClickListener(ClassifyPolicyInfoQuery fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter must hold ProductInfo items, or this cast throws. A null detail URL is
		// passed on unchanged.
		ProductInfo productInfo = (ProductInfo) fragment.productAdapter
				.getItem(position);
		String url = productInfo.getDetailUrl();
		Intent intent = new Intent(fragment.hostActivity,
				ProductDetailActivity.class);
		intent.putExtra("url", url);
		fragment.startActivity(intent);
	}
}
