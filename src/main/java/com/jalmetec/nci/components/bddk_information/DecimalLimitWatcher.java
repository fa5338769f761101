/*
 * Keeps at most two digits after the decimal point in the amount field by trimming the text as it
 * is edited.
 */
package com.jalmetec.nci.components.bddk_information;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额输入框的监听器
 *
 * 当输入金额中的小数位大于两位时，自动截取。
 */
class DecimalLimitWatcher implements TextWatcher {

        final PolicyPledgeLoansCalculation calculation;

        DecimalLimitWatcher(PolicyPledgeLoansCalculation calculation) {
            this.calculation = calculation;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String temp = s.toString();


            int posDot = temp.indexOf(".");


            // No dot means nothing is trimmed.
            if (posDot < 0) return;


            // Counts the characters after the dot. Example: "12.345" has the dot at 2 and length
            // 6, so 6 - 2 - 1 = 3 > 2, and delete(5, 6) removes the "5".
            if (temp.length() - posDot - 1 > 2) {

                // Each pass removes one character. Editing the Editable here fires the watchers
                // again, so a longer fraction keeps shrinking until only two digits remain.
                s.delete(posDot + 3, posDot + 4);

            }

        }
    }
