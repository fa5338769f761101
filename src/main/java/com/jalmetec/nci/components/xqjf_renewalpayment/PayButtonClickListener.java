/*
 * Handles the pay button that ReneInfor builds. It goes straight to RenePay when the queried order
 * is not pending; otherwise it first shows a two-button warning about the pending debit.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;

class PayButtonClickListener implements View.OnClickListener {

	final ReneInfor reneInfor;

	PayButtonClickListener(ReneInfor reneInfor) {
		this.reneInfor = reneInfor;
	}

	@Override
	public void onClick(View v) {
		// Only the exact orderState "非在途" (not pending) skips the warning; null or any other state
		// shows it.
		if ("非在途".equals(reneInfor.paymentInfo.getOrderState())) {
			reneInfor.fragmentManager
					.beginTransaction()
					.replace(
							R.id.MainFragmentLayout,
							new RenePay(reneInfor.policyNo, reneInfor.riskName, reneInfor.paymentInfo.getPayAmount()))
					.addToBackStack(ReneInfor.TAG).commit();
		} else {
			// The card number and amount are inserted exactly as the query returned them, with no
			// formatting.
			String str = "该保单有一笔在途扣款指令将从您的"
					+ reneInfor.paymentInfo.getCardNo() + "账户扣费"
					+ reneInfor.paymentInfo.getPayAmount()
					+ "元，请您确认该账户是否有相应余额，请问您是否继续本次在线缴费操作";
			reneInfor.dialog = new MessageDialog(reneInfor.hostActivity,
					2, "继续缴费", "取消",
					new ConfirmPayClickListener(this), null, "提示", str);

			reneInfor.dialog.show();
		}
	}
}
