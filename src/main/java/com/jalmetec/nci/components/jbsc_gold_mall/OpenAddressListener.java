/*
 * Opens the prize receiver-address form after a win. It closes the win dialog and replaces the
 * main fragment container with a KillReceiverAddress for the current prize.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;

class OpenAddressListener implements View.OnClickListener {
    final WinPrizeCallback winPrizeCallback;
    private final JSONObject resultJson;

    OpenAddressListener(WinPrizeCallback winPrizeCallback, JSONObject json){
        this.winPrizeCallback = winPrizeCallback;
        this.resultJson = json;
    }

    @Override
    public void onClick(View view) {
        winPrizeCallback.killDetail.loadingDialog.dismiss();
        // skUuid comes from the win response that WinPrizeCallback handed over when it built this
        // listener, and it is passed on to the form.
        String skUuid = resultJson.getString("skUuid");
        System.out.println("--------------"+skUuid);
        // The transaction is added to the back stack under the name KillDetail, so a single pop
        // returns to the detail screen.
        winPrizeCallback.killDetail.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new KillReceiverAddress(winPrizeCallback.killDetail.prize, winPrizeCallback.killDetail.prize.getPrizeId(), skUuid))
                .addToBackStack("KillDetail").commit();
    }
}
