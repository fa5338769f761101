/*
 * Hosts the loan repayment flow. On creation it sets the back button image and listener. It then
 * places a PolicyListNotice, given the intent's policyNo when there is one, into
 * MainFragmentLayout, recording it on the back stack as PolicyLoanRepaymentActivity. The static
 * orderNo is set by PolicyLoanRepaymentOrderDetail once an order exists and is cleared by
 * ActivityBackClickListener. While orderNo is non-empty, the hardware back key refuses to step
 * back.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/** 
 * @ClassName: PolicyLoanRepaymentActivity 
 * @Description: 贷款清偿页面
 */
public class PolicyLoanRepaymentActivity extends BaseFragmentActivity {
	/**
	 * Static, so it is shared by every instance. Null or empty allows the back key to work
	 * normally.
	 */
	public static String orderNo ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置返回按钮的背景图片
		
		Button button=(Button) findViewById(R.id.left_button);
		this.findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.back).get()));
		button.setOnClickListener(new ActivityBackClickListener( this ));
		// Both branches add the first fragment to the back stack, so that entry counts toward the
		// depth of two checked by both back handlers.
		if(this.getIntent()!=null&&this.getIntent().getStringExtra("policyNo")!=null){
			String policyNo = this.getIntent().getStringExtra("policyNo");
			fragmentManager.beginTransaction()
			.replace(R.id.MainFragmentLayout, new PolicyListNotice(policyNo,"贷款清偿"))
			.addToBackStack("PolicyLoanRepaymentActivity")
			.commit();
		}else{
			fragmentManager.beginTransaction()
			.replace(R.id.MainFragmentLayout, new PolicyListNotice("贷款清偿"))
			.addToBackStack("PolicyLoanRepaymentActivity")
			.commit();
		}
	}
	/***
	 * 捕捉返回事件按钮 
	 * 回退栈不超过两层时关闭当前页面；已生成订单时提示不能返回；否则回到保单列表，没有保单列表时关闭当前页面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press is handled here. Repeats and other keys reach
		// super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if(fragmentManager.getBackStackEntryCount()<=2){
				activity.finish();
				return true;
			}else{
				if(orderNo != null && !orderNo.equals("")){
					Toast.makeText(activity, "您已生成订单,不能返回上一步",Toast.LENGTH_SHORT).show();
					return true;
				}else {
					if (fragmentManager.findFragmentByTag("PolicyListView") != null)
				    {
						fragmentManager.popBackStack("PolicyListView",
				                FragmentManager.POP_BACK_STACK_INCLUSIVE);
				    }
			    	else
			    	{
			    		activity.finish();
			    	}
					// Every back-key branch returns true, so the key never reaches super.onKeyDown
					// once it is handled here.
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
