/*
 * Hosts the hospital query page: on creation it places a new Hospitalquery in the main layout and
 * records that on the back stack, making it the single entry that BackStackListener checks for.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class HospitalqueryActivity extends BaseFragmentActivity {
    private static String backStackTag = HospitalqueryActivity.class.getSimpleName();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout,new Hospitalquery()).addToBackStack(backStackTag).commit();
    }
}
