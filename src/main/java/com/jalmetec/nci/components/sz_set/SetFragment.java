/*
 * Shows the settings menu and opens the chosen page. The three rows share one
 * SettingItemClickListener, which passes the row id to open. Feedback starts AdvanceActivity for
 * anyone, while the other two pages need a signed-in session; they replace the main container and
 * add a back-stack entry.
 */
package com.jalmetec.nci.components.sz_set;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.advance.AdvanceActivity;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * The settings list: personal information and password (signed-in customers only), and feedback.
 */
@SuppressLint("ValidFragment")
public class SetFragment extends BaseFragment {

	private final Framework setFramework;

	public SetFragment(Framework framework) {
		this.setFramework = framework;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.sz_set_settings, null);
		// With no framework, the title falls back to the fixed text.
		init(rootView, setFramework != null ? setFramework.getModuleName() : "设置");
		SettingItemClickListener listener = new SettingItemClickListener(this);
		rootView.findViewById(R.id.set_personal_info).setOnClickListener(listener);
		rootView.findViewById(R.id.set_modify_password).setOnClickListener(listener);
		rootView.findViewById(R.id.set_feedback).setOnClickListener(listener);
		return rootView;
	}

	final void open(int rowId) {
		if (rowId == R.id.set_feedback) {
			ModuleLauncher.launchActivity(hostActivity, new Intent(hostActivity, AdvanceActivity.class));
			return;
		}
		// Checked only after the feedback branch, so feedback needs no login.
		if (!UserSession.getInstance().isLogin()) {
			Toast.makeText(hostActivity, "请先登录", Toast.LENGTH_SHORT).show();
			return;
		}
		// Any id other than the personal-info row opens the password page.
		Fragment page = rowId == R.id.set_personal_info ? new Setting_PersonalInfo()
				: new Setting_ModifyPassword();
		// addToBackStack lets the back key pop the page and show this list again.
		fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, page)
				.addToBackStack(null).commit();
	}
}
