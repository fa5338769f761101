/*
 * Done-button handler: it checks the nickname against the allowed pattern and shows an error
 * toast, staying on the screen, when the check fails; otherwise it leaves the screen the same way
 * a back action does.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * 点击完成按钮响应事件
 */
class ModifyNameClickListener implements OnClickListener {
	final Healthwalk_ModifyInformationFragment fragment;

	ModifyNameClickListener(Healthwalk_ModifyInformationFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		// Accepts 1 to 10 characters from the CJK ranges U+4E00–U+9FA5 and U+F900–U+FA2D or \w
		// (letters, digits, underscore); "abc_1" passes, while "a b" fails on the space and 11
		// characters fail on length.
		String nickNameRegex ="^[\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w]{1,10}$";
		boolean matches = fragment.nickNameEdit.getText().toString().matches(nickNameRegex);
		if (!matches) {
			Toast.makeText(fragment.hostActivity, "用户名格式错误，请输入1-10个中文或字母或数字", Toast.LENGTH_SHORT).show();
			return;
		}
		// Leaving follows the back listeners' rule: finish the activity at 0 or 1 back-stack
		// entries, otherwise pop.
		if (fragment.fragmentManager.getBackStackEntryCount() <= 1) {
			fragment.hostActivity.finish();
		}
		else {
			fragment.fragmentManager.popBackStackImmediate();
		}
	}
}
