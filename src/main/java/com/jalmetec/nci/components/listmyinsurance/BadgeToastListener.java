/*
 * Click listener that shows a long toast on the owning ListMyInsurance's host activity, with the
 * text chosen by the badge drawable id it was constructed with.
 */
package com.jalmetec.nci.components.listmyinsurance;

import com.jalmetec.nci.R;
import android.view.View;
import android.widget.Toast;

/**
 * Shows how the badge with this id is earned as a long toast.
 * Ids not listed in the switch show nothing.
 */
class BadgeToastListener implements android.view.View.OnClickListener {
	/**
	 * This value is compared against R.drawable ids, so callers must pass the badge's drawable
	 * resource id, not a view id.
	 */
	private final int badgeId;
	final ListMyInsurance insurance;

	BadgeToastListener(ListMyInsurance listMyInsurance, int badgeId) {
		this.insurance = listMyInsurance;
		this.badgeId = badgeId;
	}

	@Override
	public void onClick(View v) {
		// Case labels like these compile only while the R.drawable fields are compile-time
		// constants. The messages below give the earning condition: first linking of a policy,
		// first account opening, or 50 uses of queries, payments, self-service or claims.
		switch (badgeId) {
		case R.drawable.xunzhang11:
			Toast.makeText(insurance.hostActivity, "", Toast.LENGTH_LONG).show();
			break;
		case R.drawable.xunzhang22:
			Toast.makeText(insurance.hostActivity, "首次关联保单后，您会获得此勋章", Toast.LENGTH_LONG)
					.show();
			break;

		case R.drawable.xunzhang33:
			Toast.makeText(insurance.hostActivity, "首次开通账户后，您会获得此勋章", Toast.LENGTH_LONG)
					.show();
			break;

		case R.drawable.xunzhang44:
			Toast.makeText(insurance.hostActivity, "查询保单达到50次后，您会获得此勋章",
					Toast.LENGTH_LONG).show();
			break;

		case R.drawable.xunzhang55:
			Toast.makeText(insurance.hostActivity, "账户支付达到50次后，您会获得此勋章",
					Toast.LENGTH_LONG).show();
			break;

		case R.drawable.xunzhang66:
			Toast.makeText(insurance.hostActivity, "操作自助服务达到50次后，您会获得此勋章",
					Toast.LENGTH_LONG).show();
			break;

		case R.drawable.xunzhang77:
			Toast.makeText(insurance.hostActivity, "操作保单理赔50次后，您会获得此勋章",
					Toast.LENGTH_LONG).show();
			break;
		}
	}
}
