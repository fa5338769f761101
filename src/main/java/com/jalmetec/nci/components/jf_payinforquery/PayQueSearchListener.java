/*
 * Search button handler. It copies the start and end dates from the two text views, checks their
 * order with PhoneValidator.timeDistance, and if they pass opens a PayQueHisFragment for that
 * contract and range on the back stack.
 */
package com.jalmetec.nci.components.jf_payinforquery;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.PhoneValidator;

class PayQueSearchListener implements View.OnClickListener {

    final PayQueFragment fragment;

    PayQueSearchListener(PayQueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The dates are written to the fragment before the check, so the fragment's fields are
        // updated even when the check fails.
        fragment.startDate = fragment.startDateView.getText().toString();
        fragment.endDate = fragment.endDateView.getText().toString();
        // 验证起始日期和结束日期，起始日期应该小于结束日期
        long dist = PhoneValidator.timeDistance(fragment.startDate, fragment.endDate);
        // Only a negative distance is rejected, so a distance of zero passes and opens the history
        // screen.
        if (dist < 0) {
            // 起始日期大于结束日期
            Toast.makeText(fragment.hostActivity, "起始日期应该小于结束日期", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout,
                new PayQueHisFragment(fragment.contractNo, fragment.startDate, fragment.endDate))
                .addToBackStack("PayQueFragment").commit();
    }
}
