package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.jalmetec.nci.common.image.DebugLog;

/**
 * 输入框输入规则限制
 */

public class DecimalInputWatcher implements TextWatcher {
    private EditText editText;

    // 输入框小数位数限制
    private int maxLength;

    private Context mContext;

    private CharSequence lastText;

    private int selectionStart;

    private int selectionEnd;

    public DecimalInputWatcher(Context context, EditText editText, int maxLenth) {
        this.editText = editText;
        this.maxLength = maxLenth;
        mContext = context;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int index;
        String temp = s.toString();
        index = temp.indexOf(".");
        // 输入框内输入小数时，可输小数点后最多2位
        // Text with no dot goes on to the length check below; a leading dot skips both.
        if (index != 0) {
            // With more than two digits after the point, the character at index+3 is removed:
            // "1.234" becomes "1.23". Only one character goes per change.
            if (index > 0 && (temp.length() - index - 1) > 2) {
                s.delete(index + 3, index + 4);
            }

            // Cursor positions are read after the delete above.
            selectionStart = editText.getSelectionStart();
            selectionEnd = editText.getSelectionEnd();
            if (temp.toString().contains(".")) {
                // maxLength further limits the decimal places, measured on the text as it is
                // after that delete. The character before the cursor is dropped. setText then
                // fires this watcher again with the shorter text.
                if (s.toString().length() - s.toString().indexOf(".") - 1 > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    editText.setText(s);
                    // Puts the cursor back where it was before setText moved it.
                    editText.setSelection(tempSelection); // 恢复光标位置
                }
            } else {
                if (maxLength != 0) {
                    if (temp.length() > 6) {
                        DebugLog.Log("AnnuityReceiveDetail", "edittext输入情况,你输入的字数已经超过了限制！");
                        Toast.makeText(mContext, "您输入的字数已经超过了限制", Toast.LENGTH_SHORT).show();
                        s.delete(selectionStart - 1, selectionEnd);
                        int tempSelection = selectionStart;
                        editText.setText(s);
                        editText.setSelection(tempSelection); // 恢复光标位置
                    }
                }

            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s;
    }
}
