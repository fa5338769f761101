/*
 * On a click in the renewal product list, replaces the fragment in MainFragmentLayout with an
 * AccessoryRiskCopiesChange built from renewal.contNo and the clicked row. The transaction is
 * recorded under the back-stack name "AccessoryRiskLowCoverageRenewal", so Back returns to the
 * list.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.R;


/**
 *  续保产品列表项单击事件
 *
 */
class RenewalListItemClickListener implements AdapterView.OnItemClickListener {

	final AccessoryRiskLowCoverageRenewal renewal;

	RenewalListItemClickListener(final AccessoryRiskLowCoverageRenewal renewal) {
		this.renewal = renewal;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
		final int position, final long id) {

		renewal.fragmentManager.beginTransaction()
				.replace(R.id.MainFragmentLayout,
						new AccessoryRiskCopiesChange(renewal.contNo,
								renewal.renewalRows.get(position)))
				.addToBackStack("AccessoryRiskLowCoverageRenewal").commit();

	}
}
