package com.jalmetec.nci.components.onlineserver;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * While the input holds text the send button shows in place of the "more" button.
 */
class InputTextWatcher implements TextWatcher {
    final OnlineServer server;

    InputTextWatcher(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean typed = s.length() > 0;
        server.sendTextButton.setVisibility(typed ? View.VISIBLE : View.GONE);
        server.moreToggleButton.setVisibility(typed ? View.GONE : View.VISIBLE);
    }
}
