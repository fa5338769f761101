/*
 * Runnable that appends the recent-bonus page's next-page TextView to the end of contentLayout20;
 * BonusPageWebViewClient posts it 50 ms after a dividend page loads.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

class AddNextButtonTask implements Runnable{
    final BonusPageWebViewClient webViewClient;

    AddNextButtonTask(BonusPageWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public void run() {
        webViewClient.recentBonusInfor.contentLayout20.addView(webViewClient.recentBonusInfor.nextPageButton);
    }
}
