/*
 * Hosts the reinstatement flow in MainFragmentLayout, starting with a PolicyListNotice. indentNo
 * is a static order number shared across the flow: the order step sets it and the title-bar back
 * button clears it. While it is non-empty, the hardware back key shows a toast instead of stepping
 * back. With two or fewer back-stack entries, both back paths finish the activity.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**保单复效。
 *
 */
public class PolicyReinstatementActivity extends BaseFragmentActivity {
	public static String indentNo = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置按钮的背景图片
		Button btnPrevious = (Button) findViewById(R.id.left_button);
		findViewById(R.id.left_button).setBackgroundDrawable(
				new BitmapDrawable(this.activity.getResources(),
						BitmapCache.getSoftBitmap(this.activity,
								R.drawable.btn_back_n).get()));
		btnPrevious.setOnClickListener(new ActivityBackClickListener(this));
		
		//继承过来的数据
		if(getIntent()!=null&&getIntent().getStringExtra("policyNo")!=null){
			String policyNo = getIntent().getStringExtra("policyNo");
			String riskName = getIntent().getStringExtra("riskName");
			// The first fragment is itself added to the back stack, named
			// "PolicyReinstatementActivity".
			fragmentManager
			.beginTransaction()
			.replace(R.id.MainFragmentLayout, new PolicyListNotice(policyNo,riskName,"保单复效"))
			.addToBackStack("PolicyReinstatementActivity").commit();
		}else{
			fragmentManager
			.beginTransaction()
			.replace(R.id.MainFragmentLayout, new PolicyListNotice("保单复效"))
			.addToBackStack("PolicyReinstatementActivity").commit();
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// A repeat count of 0 handles only the first event of a held key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// 如果当前堆栈数不大于2
			if (fragmentManager.getBackStackEntryCount() <= 2) {
				this.activity.finish();
			} else {
				if (indentNo != null && !indentNo.equals("")) {
					Toast.makeText(this.activity, "您已生成订单,不能返回上一步",Toast.LENGTH_SHORT)
							.show();
				} else {
					// Flag 1 (POP_BACK_STACK_INCLUSIVE) pops every entry above "PolicyListView"
					// and that entry too.
					fragmentManager.popBackStack("PolicyListView",1);
				}
			}
			// Returning true consumes the back key in every branch, so the default handling never
			// runs.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
