/*
 * Watches the six-digit trade-password field of TelchangeSubmit. onTextChanged stores the current
 * text, and afterTextChanged then reads it. That order matters, because currentText starts out
 * null. Past six characters it removes the one just typed. At exactly six it encodes the password
 * and calls submitChange. It then shows one digit box for each character.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ResponseDecoder;

class PasswordTextWatcher implements TextWatcher {

    final TelchangeSubmit submit;

    PasswordTextWatcher(TelchangeSubmit submit) {
        this.submit = submit;
    }

    private int selectionStart;
    private int selectionEnd;
    private CharSequence currentText;

    @Override
    public void afterTextChanged(Editable s) {
        this.selectionStart = submit.passwordInput.getSelectionStart();
        this.selectionEnd = submit.passwordInput.getSelectionEnd();
        String newpassword = null;
        // For a seventh character with the cursor at 7, the range 6..7 is deleted. Then the text
        // is reset and the saved cursor position is restored.
        if (this.currentText.length() > 6) {
            DebugLog.Log("AnnuityReceiveDetail",
                    "edittext输入情况,你输入的字数已经超过了限制！");
            s.delete(this.selectionStart - 1, this.selectionEnd);
            int tempSelection = this.selectionStart;
            submit.passwordInput.setText(s);
            submit.passwordInput.setSelection(tempSelection);
        }
        // After the encode step below, currentText holds the encoded string. The log lines and the
        // box loop then use that string's length instead of six.
        if (this.currentText.length() == 6) {
            try {
                String passwordtext = submit.passwordInput
                        .getString();

                // If encoding or submitChange throws, the exception is only printed and nothing
                // else reacts to it.
                newpassword = ResponseDecoder.encode(passwordtext);
                this.currentText = newpassword;

                submit.submitChange(this.currentText.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        DebugLog.Log("AnnuityReceiveDetail", "您输入了"
                + this.currentText.length() + "个字符");
        Log.e("edittext输入情况", "您输入了" + this.currentText.length()
                + "个字符");

        // Box i is visible while i is less than the text length. With 3 characters, boxes 0 to 2
        // show and the rest are invisible.
        for (int i = 0; i < submit.digitBoxes.length; i++) {
            if (i < this.currentText.length()) {
                submit.digitBoxes[i].setVisibility(View.VISIBLE);
            } else {
                submit.digitBoxes[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.currentText = s;
    }

}
