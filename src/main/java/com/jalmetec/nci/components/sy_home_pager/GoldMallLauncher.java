/*
 * Starts the gold mall module by handing ModuleLauncher.launchActivity the module id "63" and a
 * bundle with entryType "10".
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalmetec.nci.components.jbsc_gold_mall.GoldMallActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

public class GoldMallLauncher {
	
	/**
	 * @param context 上下文。
	 */
	public static void sign(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, GoldMallActivity.class);
		intent.putExtra("entryType", "10");
		// The bundle is what carries entryType to the launched module.
		Bundle bundle = new Bundle();
		bundle.putString("entryType", "10");
		ModuleLauncher.launchActivity(context, "63", bundle);
	}

}
