package com.dalrotia.xinhuapay.ui;

import android.text.Editable;
import android.text.TextWatcher;

class ResetPwdVerifyAmountWatcher implements TextWatcher {
    final ResetPwdVerifyPage page;

    ResetPwdVerifyAmountWatcher(ResetPwdVerifyPage page) {
        this.page = page;
    }

    // Trims the amount to at most 13 integer digits and 2 decimal places.
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        int pos;
        // A dot at index 0 does not count as a decimal point, so the whole text is capped at 13
        // characters.
        if ((pos = s.indexOf(".")) > 0) {
            if ((s.length() - pos - 1) > 2) {
                // Removes just one character, the third decimal, so "1.234" becomes "1.23".
                editable.delete(pos + 3, pos + 4);
                s = editable.toString();
                pos = s.indexOf(".");
            }
            // pos reflects the current text, which a nested watcher call may already have trimmed.
            if (s.substring(0, pos).length() > 13) {
                editable.delete(13, pos);
            }
        } else if (s.length() > 13) {
            editable.delete(13, s.length());
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
