package com.dalrotia.xinhuapay.ui;

import android.text.Editable;
import android.text.TextWatcher;

class ShiftInAmountWatcher implements TextWatcher {
    final ShiftInPage page;

    ShiftInAmountWatcher(ShiftInPage page) {
        this.page = page;
    }

    // Trims the amount to at most 13 integer digits and 2 decimal places.
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        int pos;
        if ((pos = s.indexOf(".")) > 0) {
            // Deletes one character, the third decimal, so "8.125" becomes "8.12".
            if ((s.length() - pos - 1) > 2) {
                editable.delete(pos + 3, pos + 4);
                s = editable.toString();
                pos = s.indexOf(".");
            }
            if (s.substring(0, pos).length() > 13) {
                // pos reflects the current text, which a nested watcher call may already have
                // trimmed. Fourteen digits followed by ".1" keep 13 digits.
                editable.delete(13, pos);
            }
        } else if (s.length() > 13) {
            editable.delete(13, s.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
