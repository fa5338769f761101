/*
 * Maps taps on the eight-item circular menu to actions. Position 0 launches module "37" with no
 * arguments, and position 4 asks the fragment to query the policy's service person. Every other
 * position from 1 to 7 launches a module id and passes the fragment's args bundle. The positions
 * follow the order of the fragment's mItemTexts array.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.view.View;

import com.jalmetec.nci.components.sys_scan_qr_code.OnMenuItemClickListener;
import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * 按钮点击监听
 * 
 */
class EightButtonMenuClickListener implements OnMenuItemClickListener {
	final QRCode_Scan_EightButton_Fragment fragment;

	EightButtonMenuClickListener(QRCode_Scan_EightButton_Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void itemClick(View view, int pos) {
		// 八个功能按钮的逻辑

		switch (pos) {
		case 0:
			ModuleLauncher.launchActivity(fragment.hostActivity, "37");
			break;
		case 1:
			ModuleLauncher.launchActivity(fragment.hostActivity, "48", fragment.args);
			break;
		case 2:
			// 传递 保单号, riskName
			ModuleLauncher.launchActivity(fragment.hostActivity, "46", fragment.args);
			break;
		case 3:
			// 跳转到保单信息
			// 传递 保单号, riskName
			ModuleLauncher.launchActivity(fragment.hostActivity, "16", fragment.args);
			break;

		case 4:
			// 通过保单号得到业务员信息
			fragment.queryServicePerson();
			break;
		case 5:
			// 当前保单的缴费查询
			ModuleLauncher.launchActivity(fragment.hostActivity, "10006", fragment.args);
			break;
		case 6:
			// 当前保单的红利分配
			ModuleLauncher.launchActivity(fragment.hostActivity, "10003", fragment.args);
			break;
		case 7:
			// 一键续保功能
			ModuleLauncher.launchActivity(fragment.hostActivity, "40", fragment.args);
			break;
		}

	}

	/**
	 * Taps on the menu centre are ignored.
	 */
	@Override
	public void itemCenterClick(View view) {
	}

}
