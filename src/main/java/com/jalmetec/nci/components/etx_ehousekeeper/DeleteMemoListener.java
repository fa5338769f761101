/*
 * Carries out a confirmed deletion by sending a "d" request through the popup's saveMemo, with the
 * memo's id, an empty title and content, and the normalized date.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.content.DialogInterface;

import java.text.ParseException;

class DeleteMemoListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener owner;
    private final int day;
    private final MemoItem item;
    private final int month;
    private final int year;

    DeleteMemoListener(DeleteConfirmListener owner,
            int year, int month, int day, MemoItem item) {
        this.owner = owner;
        this.year = year;
        this.month = month;
        this.day = day;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Parsing and reformatting with the popup's dateFormat normalizes the built
            // year-month-day string; if parsing fails, the error is printed and nothing is sent.
            String date = this.owner.popup.dateFormat
                    .format(this.owner.popup.dateFormat.parse(this.year
                            + "-" + this.month + "-" + this.day));
            this.owner.popup.saveMemo("d", this.item.getMemoId(), "",
                    "", date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
