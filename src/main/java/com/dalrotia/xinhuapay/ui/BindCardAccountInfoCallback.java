/*
 * Handles the account info query for the card binding page. On success the response is stored on
 * the page. The card list then gets an adapter built from the response's cardList and acctID, with
 * the pay_item_bind_card layout resolved by name. A failed response or call shows a dialog.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.adapter.UnbindCardAdapter;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.util.ResourceUtil;

class BindCardAccountInfoCallback extends ApiCallback<TotalInfoQueryResponse> {
    final BindCardPage page;

    BindCardAccountInfoCallback(BindCardPage page, Class cls) {
        super(cls);
        this.page = page;
    }

    @Override
    public void success(TotalInfoQueryResponse response) {
        this.page.progressDialog.dismiss();
        // A null response only closes the progress dialog.
        if (response == null || !response.isSuccess()) {
            if (response != null) {
                this.page.showDialog("账户信息获取失败", response.head.respCodeDesc);
            }
        } else {
            // Stored before the adapter is set, because the add-card click later reads acctID from
            // this field.
            this.page.queryResponse = response;
            this.page.cardListView.setAdapter(new UnbindCardAdapter(this.page, this.page.queryResponse.cardList,
                    ResourceUtil.getResId(this.page, "layout", "pay_item_bind_card"), this.page.queryResponse.acctID));
        }
    }

    @Override
    public void fail(String error) {
        this.page.progressDialog.dismiss();
        this.page.showDialog("账户信息获取失败", error);
    }
}
