/*
 * Validates the new amount or copies typed on the entry page and, if it is acceptable, records it
 * in the shared riskParams and opens the verify page.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;

class NextButtonListener implements View.OnClickListener {
	final AccessoryRiskCopiesChange owner;

	NextButtonListener(AccessoryRiskCopiesChange owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		String amntOrMult = owner.amntOrMultInput.getText().toString().trim();
		if(amntOrMult==null || "".equals(amntOrMult))
		{
			owner.dialog = new MessageDialog(owner.hostActivity,
					1, "确定", null,
					new EmptyAmountDialogListener(this), null,
					"提示", "请您录入续保保额/分数！");
			owner.dialog.show();
		}
		else if(!amntOrMult.matches("[0-9]*[1-9][0-9]*$"))
		{
			// Reached when the trimmed text is not all digits with at least one nonzero digit:
			// "0", "1.5" and "-3" land here, while "007" passes.
			owner.dialog = new MessageDialog(owner.hostActivity,
					1, "确定", null,
					new InvalidAmountDialogListener(this), null,
					"提示", "您录入的续保保额/份数有误，请录入一个正数！");
			owner.dialog.show();
		}
		else
		{
			owner.riskParams.put("amntOrMultAfter", amntOrMult);
			// riskParams must hold a parseable "amnt"; null or non-numeric text makes parseDouble
			// throw.
			Double amnt = Double.parseDouble(owner.riskParams.get("amnt"));
			Double amntOrMul = Double.parseDouble(amntOrMult);
				// Equal values are accepted: with amnt 10000, entries of 8000 and 10000 open the
				// verify page, and 12000 shows the dialog below.
				if (amntOrMul - amnt <= 0) {
					// The back-stack entry lets the verify page's previous button return here.
					owner.fragmentManager
							.beginTransaction()
							.replace(R.id.MainFragmentLayout,
									new AccessoryRiskCopiesChangeVerify(owner.contNo,owner.riskParams))
							.addToBackStack("AccessoryRiskCopiesChange").commit();
				} else {
					owner.dialog = new MessageDialog(owner.hostActivity,
							1, "确定", null,
							new HigherAmountDialogListener(this), null,
							"提示", owner.riskParams.get("riskName") + "("
									+ owner.riskParams.get("riskCode")
									+ ") 的续保保额/份数不能高于原保额/份数");
					owner.dialog.show();
				}
			}
		}
	}
