/*
 * Click handler that replaces the main fragment area with a ReneInfor screen built from the query
 * fragment's contractNo and riskName. The transaction is added to the back stack, so Back returns
 * to the query screen.
 */
package com.jalmetec.nci.components.jf_payinforquery;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.xqjf_renewalpayment.ReneInfor;

class PayQueRenewalListener implements View.OnClickListener {

    final PayQueFragment fragment;

    PayQueRenewalListener(PayQueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout,
                new ReneInfor(fragment.contractNo, fragment.riskName)).addToBackStack("ReneInfor").commit();
    }
}
