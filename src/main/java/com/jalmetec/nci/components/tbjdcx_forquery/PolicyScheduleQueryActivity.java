/*
 * Hosts the insurance-progress query screen. Each onCreate puts a new PolicyScheduleQueryFragment
 * into MainFragmentLayout through the inherited fragmentManager, and records the transaction on
 * the back stack under the name "PolicyScheduleQuery".
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class PolicyScheduleQueryActivity extends BaseFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentManager
                .beginTransaction()
                .replace(R.id.MainFragmentLayout,
                        new PolicyScheduleQueryFragment())
                .addToBackStack("PolicyScheduleQuery").commit();
    }
}
