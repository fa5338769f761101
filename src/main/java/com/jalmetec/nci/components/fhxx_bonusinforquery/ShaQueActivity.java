package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ShaQueActivity extends BaseFragmentActivity{
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		//获取跳转传递的参数值
		Intent intent=getIntent();
		String policyNo=intent.getStringExtra("policyNo");

		// The first fragment is put on the back stack, so on the first screen the entry count is
		// 1.
		fragmentManager.beginTransaction()
		.replace(R.id.MainFragmentLayout, new ShaQueFragment(policyNo))
		.addToBackStack("CircleDialogFragment")
		.commit();

		//顶部返回按钮
		View backImageView = this.findViewById(R.id.left_button);
		backImageView.setOnClickListener(new FinishActivityClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// With one entry or fewer, the activity finishes instead of showing an empty container.
		// The back key returns true and is consumed; other keys go to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(fragmentManager.getBackStackEntryCount() <= 1){
				finish();
			}else{
				fragmentManager.popBackStackImmediate();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
