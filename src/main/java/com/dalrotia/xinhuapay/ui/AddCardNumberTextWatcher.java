package com.dalrotia.xinhuapay.ui;

import android.text.Editable;
import android.text.TextWatcher;

class AddCardNumberTextWatcher implements TextWatcher {
    private String lastText;
    final RootActivity page;

    AddCardNumberTextWatcher(RootActivity page) {
        this.page = page;
        this.lastText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        // The text is reformatted only at non-empty lengths that are multiples of 5 (clearing fires
        // this again with empty text) and differ from what was last written. For example, "12345"
        // becomes "1234 5".
        if (str.length() > 0 && str.length() % 5 == 0 && !this.lastText.equals(str)) {
            str = str.replaceAll(" ", "");
            // group the card number in blocks of four digits
            String formatted = str.replaceAll("\\d{4}(?!$)", "$0 ");
            editable.clear();
            // lastText is set before append, so the callback fired by append sees its own output
            // and skips it.
            this.lastText = formatted;
            editable.append(formatted);
        }
    }
}
