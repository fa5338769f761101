/*
 * Reacts to share results sent to this Handler, handling only messages whose what is 1000, with
 * the outcome in arg1. Result 1 toasts success, raises "shakeTime" in the private
 * "positionaddress" preferences and stores today's yyyy-MM-dd date as "isToday". Results 2 and 3
 * only toast an error or a cancel; other values do nothing.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import java.text.SimpleDateFormat;
import java.util.Date;

class ShareResultHandler extends Handler {
	final ListMyInsurance fragment;

	ShareResultHandler(ListMyInsurance fragment) {
		this.fragment=fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1000:
			Platform platform = (Platform) msg.obj;
			switch (msg.arg1) {
			case 1:
				SharedPreferences sp = fragment.hostActivity.getSharedPreferences("positionaddress",
							Context.MODE_PRIVATE);                    
				Toast.makeText(fragment.hostActivity, "分享成功", Toast.LENGTH_SHORT).show();
				// With no stored value the count starts at 1, so the first success writes 2; each
				// write is its own synchronous commit.
				int shakeTime = sp.getInt("shakeTime", 1);
				shakeTime += 1;
				sp.edit().putInt("shakeTime", shakeTime).commit();
				//记录当天日期
				Date date=new Date(System.currentTimeMillis());
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
				String today=simpleDateFormat.format(date);
				sp.edit().putString("isToday", today).commit();
				break;
			case 2:
				Toast.makeText(fragment.hostActivity, "分享出错", Toast.LENGTH_SHORT).show();
				break;
			case 3:
				Toast.makeText(fragment.hostActivity, "分享取消", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}

}
