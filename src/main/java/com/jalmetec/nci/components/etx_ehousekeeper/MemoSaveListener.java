/*
 * Creates a new memo for the popup's date. A click checks that the title and content are filled
 * in, then sends a "c" request through saveMemo with the entered title and content and the date
 * normalized by the popup's dateFormat.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import java.text.ParseException;

class MemoSaveListener implements View.OnClickListener {
    final MemoPopupWindow popup;
    private final FragmentActivity activity;
    private final int day;
    private final int month;
    private final int year;

    MemoSaveListener(MemoPopupWindow popup,
                            int year, int month, int day,
                            FragmentActivity activity) {
        this.popup = popup;
        this.year = year;
        this.month = month;
        this.day = day;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If either the title or the content is empty, a toast asks for both and nothing is sent.
        if ((this.popup.contentEdit.getText().toString().equals(""))
                || (this.popup.titleEdit.getText().toString().equals(""))
                || (this.popup.contentEdit.getText() == null)
                || (this.popup.titleEdit.getText() == null)) {
            Toast.makeText(this.activity, "请填写标题或者内容", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String date = this.popup.dateFormat.format(this.popup.dateFormat
                    .parse(this.year + "-" + this.month + "-" + this.day));
            // Creation passes "1" in the id slot, where update and delete pass the memo's own id.
            this.popup.saveMemo("c", "1",
                    this.popup.titleEdit.getText().toString(),
                    this.popup.contentEdit.getText().toString(), date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
