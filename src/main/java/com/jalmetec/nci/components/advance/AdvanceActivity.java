/*
 * Hosts the feedback form: each onCreate call places a new Setting_Feedback in the main fragment
 * container and records it on the back stack as "Setting_Feedback".
 */
package com.jalmetec.nci.components.advance;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class AdvanceActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
		BaseFragment feedbackFragment=new Setting_Feedback();
		fragmentTransaction.replace(R.id.MainFragmentLayout, feedbackFragment);
		// This back-stack entry is what FeedbackDialogDismissListener pops after a successful
		// submit.
		fragmentTransaction.addToBackStack("Setting_Feedback");
		fragmentTransaction.commit();
		
	}
	

}
