/*
 * Asks for confirmation before a memo is deleted: a click opens a dialog whose "确认" button passes
 * the date and memo to DeleteMemoListener, while "取消" only closes the dialog.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final MemoPopupWindow popup;
    private final FragmentActivity activity;
    private final int day;
    private final MemoItem item;
    private final int month;
    private final int year;

    DeleteConfirmListener(MemoPopupWindow popup,
                                 FragmentActivity activity, int year,
                                 int month, int day, MemoItem item) {
        this.popup = popup;
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Confirm is wired to the negative button slot and cancel to the positive slot, so their
        // placement on screen follows those roles.
        AlertDialog dialog = new AlertDialog.Builder(
                this.activity).setTitle("提示").setMessage("是否确认删除?")
                .setNegativeButton("确认",
                        new DeleteMemoListener(this, this.year,
                                this.month, this.day, this.item))
                .setPositiveButton("取消", null).create();
        dialog.show();
    }
}
