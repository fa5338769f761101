package com.jalmetec.nci.components.onlineserver_auto.highlight;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Marks each occurrence of the search key in a text.
 */
public class Highlighter {

    public static CharSequence highlight(String text, String key) {
        if (text == null) {
            return "";
        }
        SpannableString marked = new SpannableString(text);
        if (key == null || key.length() == 0) {
            return marked;
        }
        for (int at = text.indexOf(key); at >= 0; at = text.indexOf(key, at + key.length())) {
            marked.setSpan(new ForegroundColorSpan(Color.RED), at, at + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return marked;
    }
}
