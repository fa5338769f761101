package com.jalmetec.nci.components.tjcd_addmenu;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * OK button of the login prompt. It opens the login screen, then dismisses the dialog held in
 * menu.loginDialog.
 */
class LoginDialogClickListener implements View.OnClickListener {
	final ItemTouchListener touchListener;
	LoginDialogClickListener(ItemTouchListener touchListener){
		this.touchListener = touchListener;
	}
	@Override
	public void onClick(View v) {
		//跳转到登陆界面
		ModuleLauncher.toLoginActivity(touchListener.menu.hostActivity);
		//消失窗口
		touchListener.menu.loginDialog.dismiss();
	}
}
