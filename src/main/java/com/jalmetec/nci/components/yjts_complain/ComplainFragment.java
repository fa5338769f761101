/*
 * Entry screen of the complaint feature. It inflates its layout, injects the submit and query text
 * views through xUtils and sets the title. It then wires the submit view to
 * OpenSettingClickListener and the query view to OpenQueryClickListener, each given this fragment.
 * The name and gender passed at construction sit in package-visible fields that those listeners
 * can reach.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

@SuppressLint("InflateParams")
public class ComplainFragment extends BaseFragment {

	@ViewInject(R.id.tv_complain_main_submit)
	private TextView submitView;

	@ViewInject(R.id.tv_complain_main_query)
	private TextView queryView;

	String name;
	String gender;

	/**
	 * This is the only constructor; its values are held only on this instance, not in an arguments
	 * Bundle.
	 */
	public ComplainFragment(String name, String gender) {
		this.name = name;
		this.gender = gender;
	}

	private View rootView;

	private void bindClickListeners() {
		submitView.setOnClickListener(new OpenSettingClickListener(this));
		queryView.setOnClickListener(new OpenQueryClickListener(this));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_complain_main, null);
		ViewUtils.inject(this, rootView);
		init(rootView, "一键投诉");
		// This must follow inject, because the listeners go on the injected views, which are null
		// before it.
		bindClickListeners();
		return rootView;
	}

}
