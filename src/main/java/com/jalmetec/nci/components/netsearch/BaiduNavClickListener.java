/*
 * Handles the Baidu choice in NavigationPopup by closing the popup first. It then opens a transit
 * route from the stored current fix to the target in the app with package com.baidu.BaiduMap, or,
 * when that app is missing, shows a prompt to download it.
 */
package com.jalmetec.nci.components.netsearch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.view.MessageDialog;

class BaiduNavClickListener
 implements OnClickListener {
	final NavigationPopup popup;
	BaiduNavClickListener(NavigationPopup popup){
		this.popup = popup;
	}
	public void onClick(View v) {
		popup.dismiss();
		try {
			// 先调用isAppInstalled("com.baidu.BaiduMap")判断该应用是否存在
			if (popup.mapGaoDe.isAppInstalled("com.baidu.BaiduMap")) { 

				Intent intent = new Intent();
				 // origin  起点信息
				 //destination  终点信息
				//mode表明路线规划方式，目前提供的参数有：driving表示驾车、transit表示公交、walking表示步行， 
				//riding表示骑行，都为小写；默认为driving
				intent.setData(Uri.parse("baidumap://map/direction?origin=name:我的位置|latlng:"+popup.mapGaoDe.currentLatitude+","+popup.mapGaoDe.currentLongitude+
						"&destination="+popup.mapGaoDe.latitude+","+popup.mapGaoDe.longitude+"&mode=transit&sy=0&index=0&target=1"));
				// setPackage limits the intent to that one app, so no other handler can take the
				// baidumap URI.
				intent.setPackage("com.baidu.BaiduMap");

				popup.mapGaoDe.startActivity(intent);
			} else {
				// Kept in promptDialog so BaiduDismissListener can close it later.
				popup.mapGaoDe.promptDialog = new MessageDialog(
						popup.mapGaoDe.hostActivity, 1, "确定", null,new BaiduDismissListener(this),
						null, "提示",
						"请先下载该地图应用");
				popup.mapGaoDe.promptDialog.show();
			}

		} catch (Exception e) {
			// Any failure, such as no activity resolving the intent, is printed and otherwise
			// ignored.
			e.printStackTrace();
		}
	}
}
