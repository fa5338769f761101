/*
 * Confirm button of a bank-card prompt on the calculation screen: it marks the calculation as
 * loading, opens the SDK account screen for the customer's account id, and closes cancelDialog.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

        /**
        *   进入银行卡绑定界面信息获取
        */
        class CalcAccountInfoClickListener implements View.OnClickListener {

            final PolicyPledgeLoansCalculation calculation;

            CalcAccountInfoClickListener(PolicyPledgeLoansCalculation calculation) {
                this.calculation = calculation;
            }

            @Override
            public void onClick(View v) {
                // Set before the SDK call, so it is already true even if parseInt on the account
                // id throws.
                calculation.loading = true;
                PaySdk.accountInfo(calculation.activity,
                        Integer.parseInt(CustomerInfo.getInstance(calculation.activity, null).getAcctID()),
                        new CalcAccountInfoCallback(this));
                calculation.cancelDialog.dismiss();
            }
        }
