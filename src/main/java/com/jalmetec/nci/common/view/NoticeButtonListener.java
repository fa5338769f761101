/*
 * Routes the confirm button of the policy notice screen to the next fragment. The choice depends
 * on which of policyNumber and insuredName are set and on the exact noticeType text. Each branch
 * replaces the container identified by notice.getId(), adds the transaction to the back stack so
 * that Back returns to the notice, and commits it. A noticeType that matches no branch leaves the
 * click without effect.
 */
package com.jalmetec.nci.common.view;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.bddk_information.PolicyPledgeLoans;
import com.jalmetec.nci.components.bdfx_information.PolicyReinstatement;
import com.jalmetec.nci.components.dkqc_information.PolicyLoanRepaymentBaseInformation;
import com.jalmetec.nci.components.dkxd_information.PolicyLoanCredit;
import com.jalmetec.nci.components.lq_ljsx_toreceive.AccumulatedInterestReceive;
import com.jalmetec.nci.components.lq_njmqj_toreceive.AnnuityReceive;
import com.jalmetec.nci.components.lq_wnxlq_toreceive.UniversalInsuranceReceive;
import com.jalmetec.nci.components.zdtb_policysurrender.PolicySurrender;

/**
 * 保单信息提示弹出界面按钮监听
 */
class NoticeButtonListener implements OnClickListener {

	final PolicyListNotice notice;

	NoticeButtonListener(PolicyListNotice notice) {
		this.notice = notice;
	}

	@Override
	public void onClick(View v) {
		// Entered when either value is missing. Without a policy number, a PolicyListView built
		// from noticeType is shown, and only this branch also tags the fragment "PolicyListNotice"
		// in replace.
		if (notice.policyNumber == null || notice.insuredName == null) {
			// Here insuredName is null, so only the two loan types, which need just the policy
			// number, open a screen; any other type does nothing.
			if (notice.policyNumber != null) {
				if ("贷款清偿".equals(notice.noticeType)) {
					notice.fragmentManager.beginTransaction()
							.replace(notice.getId(),
									new PolicyLoanRepaymentBaseInformation(notice.policyNumber))
							.addToBackStack("PolicyListNotice").commit();
				} else if ("贷款续贷".equals(notice.noticeType)) {
					notice.fragmentManager.beginTransaction()
							.replace(notice.getId(),
									new PolicyLoanCredit(notice.policyNumber))
							.addToBackStack("PolicyListNotice").commit();
				}
			} else
				notice.fragmentManager.beginTransaction()
						.replace(notice.getId(), new PolicyListView(notice.noticeType),
								"PolicyListNotice")
						.addToBackStack("PolicyListNotice").commit();
		} else {

			// Both values are set. The noticeType string picks one of six fragments, and each one
			// receives the policy number and insured name.
			if ("保单贷款".equals(notice.noticeType)) {
				notice.fragmentManager.beginTransaction()
						.replace(notice.getId(), new PolicyPledgeLoans(
								notice.policyNumber, notice.insuredName)).addToBackStack(
								"PolicyListNotice").commit();
			} else if ("保单复效".equals(notice.noticeType)) {
				notice.fragmentManager.beginTransaction()
						.replace(notice.getId(), new PolicyReinstatement(notice.policyNumber,
								notice.insuredName)).addToBackStack("PolicyListNotice")
						.commit();
			} else if ("累计生息领取".equals(notice.noticeType)) {
				Log.i("TAG","累积升级");
				notice.fragmentManager
						.beginTransaction()
						.replace(notice.getId(),
								new AccumulatedInterestReceive(notice.policyNumber, notice.insuredName))
						.addToBackStack("PolicyListNotice").commit();
			} else if ("年金/满期金领取".equals(notice.noticeType)) {
				// The annuity screen also receives productCode and itemList from the notice, so
				// these must be filled in for this type.
				notice.fragmentManager
						.beginTransaction()
						.replace(notice.getId(),
								new AnnuityReceive(notice.productCode, notice.policyNumber, notice.insuredName,
										notice.itemList)).addToBackStack("PolicyListNotice")
						.commit();
			} else if ("万能险领取".equals(notice.noticeType)) {
				Log.i("TAG","万能险");
				// This branch uses the back stack name "UniversalInsuranceReceiveNotice", so a pop
				// by the name "PolicyListNotice" does not match this entry.
				notice.fragmentManager
						.beginTransaction()
						.replace(notice.getId(),
								new UniversalInsuranceReceive(notice.policyNumber, notice.insuredName))
						.addToBackStack("UniversalInsuranceReceiveNotice").commit();
			}else if ("整单退保".equals(notice.noticeType)) {
				// Surrender additionally takes recordList from the notice.
				notice.fragmentManager
						.beginTransaction()
						.replace(notice.getId(),
								new PolicySurrender(notice.recordList, notice.policyNumber, notice.insuredName))
						.addToBackStack("PolicyListNotice").commit();
			}
		}
	}

}
