/*
 * Hosts the account management page. On creation it puts a new AccountManageFragment in the main
 * layout and records the transaction on the back stack as "AccountManage".
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class AccountManageActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new AccountManageFragment()).addToBackStack("AccountManage").commit();
    }
}
