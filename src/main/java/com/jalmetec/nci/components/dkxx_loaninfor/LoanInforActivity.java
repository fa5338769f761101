/*
 * Hosts the loan information screen: on creation it places a new LoanInforFragment in the main
 * fragment container and pushes that transaction on the back stack under the activity's name.
 */
package com.jalmetec.nci.components.dkxx_loaninfor;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/*
 * 贷款详细信息
 * 
 */

public class LoanInforActivity extends BaseFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentManager
                .beginTransaction()
                .replace(R.id.MainFragmentLayout,
                        new LoanInforFragment())
                .addToBackStack("LoanInforActivity").commit();
    }
}
