/*
 * Runs the expiry query for the dates shown in the fragment's two date views.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.common.image.PhoneValidator;

class QueryDateClickListener implements View.OnClickListener {

    final RecQueFragment fragment;

    QueryDateClickListener(RecQueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both dates are stored in the fragment even when the range is rejected;
        // requestExpiryQuery sends these fields, not the views.
        fragment.startDate = fragment.startDateView.getText().toString();
        fragment.endDate = fragment.endDateView.getText().toString();

        if (PhoneValidator.timeDistance(fragment.startDate, fragment.endDate) < 0) {
            Toast.makeText(fragment.hostActivity, "起始日期应该小于结束日期", Toast.LENGTH_SHORT).show();
        } else {
        	fragment.requestExpiryQuery();
        }
    }

}
