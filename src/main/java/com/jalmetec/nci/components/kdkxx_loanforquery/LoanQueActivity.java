/*
 * Entry activity for the loan-amount query. It reads the contract number from the "policyNo"
 * intent extra and wires the header back button to LoanQueBackListener. It then loads a
 * LoanQueFragment into the main area as a back-stack entry, which LoanQueBackListener counts when
 * deciding whether to finish.
 */
package com.jalmetec.nci.components.kdkxx_loanforquery;

import android.content.Intent;
import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class LoanQueActivity extends BaseFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        String contractNo = intent.getStringExtra("policyNo");
        findViewById(R.id.left_button).setOnClickListener(new LoanQueBackListener(this));
        // 加载贷款信息
        fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new LoanQueFragment(contractNo))
                .addToBackStack("CircleDialogFragment").commit();
    }

}
