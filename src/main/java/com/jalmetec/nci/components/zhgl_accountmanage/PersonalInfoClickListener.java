/*
 * On click, opens the personal info page in the main layout for a logged-in user, and otherwise
 * shows a short toast asking the user to log in.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.sz_set.Setting_PersonalInfo;

class PersonalInfoClickListener implements View.OnClickListener {
	final AccountManageFragment fragment;
	PersonalInfoClickListener(AccountManageFragment _fragment){
		fragment = _fragment;
	}

	@Override
	public void onClick(View v) {
        if (UserSession.getInstance().isLogin()) {//判断是否登陆
            // The unnamed back stack entry lets Back return to the account page.
            fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new Setting_PersonalInfo()).addToBackStack(null).commit();
        } else {
			Toast.makeText(fragment.hostActivity, "请先登录", Toast.LENGTH_SHORT).show();
		}
	}
	
}
