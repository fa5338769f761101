/*
 * Host activity that also takes over back navigation. The hardware back key in onKeyDown and the
 * left title button through CustomManagerBackListener apply the same rules, based on bindingFlag
 * and the depth of the fragment back stack.
 */
package com.jalmetec.nci.components.custom_manager;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.List;

/**
 * Shows either the add page or the list page in MainFragmentLayout, chosen by the
 * "isBinding" extra.
 */
public class CustomManagerActivity extends BaseFragmentActivity {
	
	public static String TAG = "CustomManagerActivity";
	
	private List<CustomManagerBean> mList = null;
	String bindingFlag;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		if (getIntent() != null) {
			/**
			 * 0代表已配置，1代表未配置
			 */
			bindingFlag = getIntent().getStringExtra("isBinding");
			// 尚未绑定时进入添加页面
			if (bindingFlag.equals("1")) {
				
				// Both branches push the first fragment onto the back stack, so the count starts
				// at 1 on either page.
				fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new AddCustomManager()).addToBackStack(TAG).commit();
			} else if (bindingFlag.equals("0")) {
				// Passing the list as a Serializable extra is why CustomManagerBean implements
				// Serializable.
				mList = (List<CustomManagerBean>) getIntent().getSerializableExtra("managerList");
				
				fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new CustomManagerList(mList)).addToBackStack(TAG).commit();
			}
		}
		
		((Button) findViewById(R.id.left_button)).setOnClickListener(new CustomManagerBackListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Example with bindingFlag "0": a count of 1 (only the list) finishes, and a count of 2
		// (the list plus the add page) pops back to the list. With "1": counts 1 and 2 finish, and
		// a count of 3 pops.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (bindingFlag.equals("0")) {
				if (this.fragmentManager.getBackStackEntryCount() % 2 != 0) {
					activity.finish();
				} else {
					this.fragmentManager.popBackStackImmediate();
				}
			} else {
				if (this.fragmentManager.getBackStackEntryCount() <= 1) {
					activity.finish();
				} else {
					if (!(this.fragmentManager.getBackStackEntryCount() % 2 != 0)) {
						activity.finish();
					} else {
						this.fragmentManager.popBackStackImmediate();
					}
				}
			}

			// Returning true consumes the key, so the default back handling never runs on top of
			// these rules.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
}
