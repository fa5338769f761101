/*
 * Saves edits to an existing memo after AddMemoModeListener has put the popup into edit mode. A
 * click checks that the title and content are filled in, then sends a "u" request through the
 * popup's saveMemo with the memo's id, the edited title and content, and the normalized date.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import java.text.ParseException;

class UpdateMemoListener implements View.OnClickListener {
    final AddMemoModeListener owner;
    private final FragmentActivity activity;
    private final int day;
    private final MemoItem item;
    private final int month;
    private final int year;

    UpdateMemoListener(AddMemoModeListener owner,
                              int year, int month, int day,
                              MemoItem item, FragmentActivity activity) {
        this.owner = owner;
        this.year = year;
        this.month = month;
        this.day = day;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty title or content shows a toast and returns before any request is sent.
        if ((this.owner.popup.contentEdit.getText().toString().equals(""))
                || (this.owner.popup.titleEdit.getText().toString()
                .equals("")) || (this.owner.popup.contentEdit.getText() == null)
                || (this.owner.popup.titleEdit.getText() == null)) {
            Toast.makeText(this.activity, "请填写标题或者内容", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Parsing and then formatting with the popup's dateFormat rebuilds the date string in
            // that format; if parsing fails, the error is printed and the update is skipped.
            String date = this.owner.popup.dateFormat.format(this.owner.popup.dateFormat
                    .parse(this.year + "-" + this.month + "-" + this.day));
            this.owner.popup.saveMemo("u", this.item.getMemoId(),
                    this.owner.popup.titleEdit.getText().toString(),
                    this.owner.popup.contentEdit.getText().toString(), date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
