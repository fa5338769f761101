/*
 * Checks both spinner selections on step one. When both hold real ids, it packs them with the
 * policy number into a map and replaces step one with the submit page.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;

/** 下一步跳转到第二步，提交信息页面 */
class NextButtonListener implements OnClickListener {

	final PolicyTransfer fragment;

	NextButtonListener(PolicyTransfer fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// 000000000 is the id of the prompt row inserted first in each list, so a spinner left on
		// its prompt counts as unselected. Null covers the case where no selection event has
		// arrived yet.
		if (fragment.provinceCode == null
				|| "000000000".equals(fragment.provinceCode)
				|| fragment.cityCode == null
				|| "000000000".equals(fragment.cityCode)) {
			// 中支和分公司未选中 提示
			fragment.dialog = new MessageDialog(fragment.hostActivity,
					1, "确定", null, new SelectionWarningDialogListener(this), null,
					"提示", "请选择分公司或中支");
			fragment.dialog.show();
		} else {
			fragment.submitParams = new HashMap<String, String>();
			fragment.submitParams.put("contNo", fragment.contNo);
			fragment.submitParams.put("provinceName", fragment.provinceName);
			fragment.submitParams.put("provinceCode", fragment.provinceCode);
			fragment.submitParams.put("cityName", fragment.cityName);
			fragment.submitParams.put("cityCode", fragment.cityCode);

			// 跳到保单迁移第二步，提交信息页面
			FragmentTransaction transaction = fragment.fragmentManager
					.beginTransaction();
			// Added to the back stack under the name PolicyTransfer, so back returns to step one.
			transaction.replace(
					R.id.MainFragmentLayout,
					new PolicyTransferSubmit(fragment.manageComInfo,
							fragment.submitParams)).addToBackStack(
					"PolicyTransfer").commit();
		}
	}

}
