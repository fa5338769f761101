/*
 * Handles the GaoDe choice in NavigationPopup by closing the popup first. It then opens a route to
 * the target in the app with package com.autonavi.minimap, or, when that app is missing, shows a
 * prompt to download it.
 */
package com.jalmetec.nci.components.netsearch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.view.MessageDialog;

class GaoDeNavClickListener 
implements OnClickListener {
	final NavigationPopup popup;
	GaoDeNavClickListener(NavigationPopup popup){
		this.popup = popup;
	}
	public void onClick(View v) {
		popup.dismiss(); 
		try {
			// 先调用isAppInstalled("com.autonavi.minimap")判断该应用是否存在
			if (popup.mapGaoDe.isAppInstalled("com.autonavi.minimap")) {
				// Only the destination goes into the URI; unlike the Baidu path, the stored
				// current fix is not sent.
				Intent locationIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("androidamap://route?sourceApplication=ExampleApp"
								+ "&dlat=" + popup.mapGaoDe.latitude + "&dlon=" + popup.mapGaoDe.longitude
										+ "&dev=0&t=1")); // dev表示是否偏转的

				locationIntent.addCategory(Intent.CATEGORY_DEFAULT);
				popup.mapGaoDe.startActivity(locationIntent);
			} else {
				// Kept in promptDialog so GaoDeDismissListener can close it later.
				popup.mapGaoDe.promptDialog = new MessageDialog(
						popup.mapGaoDe.hostActivity, 1, "确定", null,new GaoDeDismissListener(this),
						null, "提示",
						"请先下载该地图应用");
				popup.mapGaoDe.promptDialog.show();
			}

		} catch (Exception e) {
			// Failures such as an unresolved intent are printed and otherwise ignored.
			e.printStackTrace();
		}
		
	}
}
