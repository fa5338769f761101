/*
 * Result callback that CalcAccountInfoClickListener hands to PaySdk.accountInfo on the calculation
 * screen; it keeps a reference to that listener.
 */
package com.jalmetec.nci.components.bddk_information;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

        class CalcAccountInfoCallback implements ResultCallback {
            final CalcAccountInfoClickListener parent;

            CalcAccountInfoCallback(CalcAccountInfoClickListener parent) {
                this.parent = parent;
            }

            @Override
            public void onResult(CallbackResult result) {

            }
        }
