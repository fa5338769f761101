/*
 * Dispatches list taps to module launches. When the owning framework's parent id is "0", taps at
 * position 0 and at size + 1 are ignored, and other positions map to frameworkItems.get(position -
 * 1). Type "1" with id "69" goes to login when it needs login and no user is logged in, and
 * otherwise to checkSalesmanAuth. Other type "1" items go to toListModules, and other types
 * branch. For any other parent id, the position indexes frameworkItems directly.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.ModuleLauncher;

class ItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final ListMyInsurance insurance;

	ItemClickListener(ListMyInsurance listMyInsurance) {
		this.insurance = listMyInsurance;
	}

	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if ("0".equals(insurance.framework.getParentId())) {
			System.out.println("111*************+" + position);
			if (position != 0
					&& position != insurance.frameworkItems.size() + 1)
				if ("1".equals((insurance.frameworkItems
						.get(position - 1)).getModuleType())) {
					if ("69".equals((insurance.frameworkItems
							.get(position - 1)).getModuleId())) {
						if ("1"
								.equals((insurance.frameworkItems
										.get(position - 1)).getIsLogin())
								&& !UserSession.getInstance().isLogin()) {
							Intent intent = new Intent(
									insurance.hostActivity,
									com.jalmetec.nci.framework.LoginActicity.class);
							intent.putExtra("test", "test");
							// The cast requires Framework items to be Parcelable for the login
							// screen to receive them under "framework".
							intent.putExtra("framework",
									((android.os.Parcelable) (insurance.frameworkItems
											.get(position - 1))));
							insurance.hostActivity.startActivity(intent);
						} else {
							insurance.checkSalesmanAuth(position - 1);
						}
					} else {
						ModuleLauncher
								.toListModules(
										insurance.hostActivity,
										insurance.frameworkItems
												.get(position - 1));
					}
				} else {
					ModuleLauncher
							.branch(insurance.hostActivity,
									insurance.frameworkItems
											.get(position - 1));
				}
		} else {
			ModuleLauncher
					.branch(insurance.hostActivity,
							insurance.frameworkItems.get(position));
		}
	}

}
