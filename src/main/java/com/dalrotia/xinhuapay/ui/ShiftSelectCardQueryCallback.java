/*
 * Loads the account info reply into the card selection page. On success it stores the reply, binds
 * a ShiftCardAdapter over its card list and attaches the page's item listener; on failure it shows
 * a non-cancellable dialog whose button reports through ShiftSelectCardPage.failCallback.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.adapter.ShiftCardAdapter;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.ArrayList;

class ShiftSelectCardQueryCallback extends ApiCallback<TotalInfoQueryResponse> {
    final ShiftSelectCardPage page;

    ShiftSelectCardQueryCallback(ShiftSelectCardPage page, Class responseClass) {
        super(responseClass);
        this.page = page;
    }

    @Override
    public void fail(String message) {
        page.progressDialog.dismiss();
        page.showNoCancelDialog("账户信息获取失败", message,
            new ShiftSelectCardErrorListener(this, message));
    }

    @Override
    public void success(TotalInfoQueryResponse response) {
        page.progressDialog.dismiss();
        if (response != null && response.isSuccess()) {
            page.totalInfo = response;
            // A missing card list is replaced by an empty one so the adapter and the item
            // listener's index lookup both have a list to work with.
            if (page.totalInfo.cardList == null) {
                page.totalInfo.cardList = new ArrayList<>();
            }
            // The row layout id is looked up by name at run time through ResourceUtil.
            page.cardListView.setAdapter(new ShiftCardAdapter(page,
                page.totalInfo.cardList, ResourceUtil.getResId(page, "layout", "pay_item_shift_to")));
            page.cardListView.setOnItemClickListener(page.itemClickListener);
        } else if (response != null) {
            page.showNoCancelDialog("账户信息获取失败", response.head.respCodeDesc,
                new ShiftSelectCardFailListener(this, response));
        }
    }
}
