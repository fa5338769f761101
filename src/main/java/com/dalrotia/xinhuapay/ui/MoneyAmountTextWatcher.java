/*
 * Caps the amount typed on MoneyVerifyPage by trimming the Editable after each change; the before
 * and on hooks do nothing.
 */
package com.dalrotia.xinhuapay.ui;

import android.text.Editable;
import android.text.TextWatcher;

class MoneyAmountTextWatcher implements TextWatcher {
    final MoneyVerifyPage moneyVerifyPage;

    MoneyAmountTextWatcher(MoneyVerifyPage moneyVerifyPage) {
        this.moneyVerifyPage = moneyVerifyPage;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    // Limits the amount to 13 integer digits and 2 decimal places
    @Override
    public void afterTextChanged(Editable editable) {

        String content = editable.toString();
        int dotIndex = content.indexOf(".");
        // A leading dot, as in .5, has dotIndex 0 and falls to the whole-length cap below.
        if (dotIndex > 0) {
            if (content.length() - dotIndex - 1 > 2) {
                // Removes the third decimal digit: for 12.345 dotIndex is 2, so chars 5 to 6 go
                // and 12.34 remains; the dot is found again since the text changed.
                editable.delete(dotIndex + 2 + 1, dotIndex + 2 + 2);
                content = editable.toString();
                dotIndex = content.indexOf(".");
            }
            String integerPart = content.substring(0, dotIndex);
            if (integerPart.length() > 13)
                editable.delete(13, dotIndex);

        } else {
            if (content.length() > 13)
                editable.delete(13, content.length());
        }
    }
}
