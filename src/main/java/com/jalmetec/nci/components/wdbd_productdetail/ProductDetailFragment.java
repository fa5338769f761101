/*
 * Shows a product's images as a list. onCreateView reads a comma-separated 'url' extra from the
 * host activity's intent and turns it into one entry per image for a ProductImageAdapter. initList
 * then attaches a footer and that adapter.
 */
package com.jalmetec.nci.components.wdbd_productdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.wdbd_productdetail.adapter.ProductImageAdapter;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class ProductDetailFragment extends BaseFragment {

	private View rootView;
	private ListView listView;
	private ProductImageAdapter imageAdapter;
	private List<String> urls;
	private String url = null;

	private void initList() {
		listView = (ListView) rootView.findViewById(R.id.productImageList);
		View view = LayoutInflater.from(activity).inflate(R.layout.list_product_end, null);
		// The footer is added before setAdapter, which older Android versions require.
		listView.addFooterView(view);
		listView.setAdapter(imageAdapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_product_detail, null);
		init(rootView, "产品详情介绍");
		if (activity.getIntent() != null) {
			url = activity.getIntent().getExtras().getString("url");
			// Needs extras holding a non-null 'url'; e.g. "a.png,b.png" yields two entries.
			urls = Arrays.asList(url.split(","));
			imageAdapter = new ProductImageAdapter(activity, R.layout.list_product_image, urls);
			initList();
		}
		return rootView;
	}
}
