/*
 * Responds to a tap on a policy category. When the category holds at least one policy, it replaces
 * the main fragment area with a ClassifyPolicyListView of those policies. Otherwise it shows a
 * one-button message dialog.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import com.jalmetec.nci.R;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.jalmetec.nci.common.view.MessageDialog;

import java.util.List;

/**
 * 类型条目点击事件
 */
class ClassifyItemClickListener implements OnItemClickListener {
	final ClassifyPolicyInfoQuery fragment;

	ClassifyItemClickListener(ClassifyPolicyInfoQuery fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ClassifyBean classifyBean = (ClassifyBean) fragment.classifyAdapter
				.getItem(position);
		final List<ClassifyPolicyBean> listClaPol = classifyBean
				.getClassifyList();
		if (listClaPol != null && listClaPol.size() > 0) {
			// The transaction is added to the back stack under "ClassifyPolicyInfoQuery", so
			// pressing Back returns to the category list.
			fragment.fragmentManager
					.beginTransaction()
					.replace(R.id.MainFragmentLayout,
							new ClassifyPolicyListView(listClaPol))
					.addToBackStack("ClassifyPolicyInfoQuery").commit();
		} else {
			new MessageDialog(fragment.hostActivity,
					1, "确定", null, null, null, "提示",
					"没有该类保单").show();
		}

	}
}
