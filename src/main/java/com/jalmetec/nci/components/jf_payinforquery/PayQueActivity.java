/*
 * Opens the payment query screen for the policy number passed as the "policyNo" extra. The left
 * button steps back through fragments, and the query fragment is shown first.
 */
package com.jalmetec.nci.components.jf_payinforquery;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class PayQueActivity extends BaseFragmentActivity {
 

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String contNo = getIntent().getStringExtra("policyNo");
        findViewById(R.id.left_button).setOnClickListener(new PayQueBackClickListener(this));  
        fragmentManager.beginTransaction()
			.replace(R.id.MainFragmentLayout, new PayQueFragment(contNo))
			.addToBackStack("CircleDialogFragment")
			.commit();
    }
}
