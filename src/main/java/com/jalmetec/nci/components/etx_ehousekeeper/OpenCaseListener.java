/*
 * Opens the memo's linked page by starting CaseWeb with the item's url in the "url" extra, using
 * the given activity as the launch context.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

class OpenCaseListener implements View.OnClickListener {
    final MemoPopupWindow popup;
    private final FragmentActivity activity;
    private final MemoItem item;

    OpenCaseListener(MemoPopupWindow popup,
            FragmentActivity activity, MemoItem item) {
        this.popup = popup;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, CaseWeb.class);
        intent.putExtra("url", this.item.getUrl());
        this.activity.startActivity(intent);
    }
}
