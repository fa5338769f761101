/*
 * Sets the recent-bonus WebView to full screen width and to a height converted from dp to pixels;
 * the int cast truncates, e.g. 1350 dp at density 1.5 gives 2025 px.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.widget.LinearLayout;

class WebViewHeightTask implements Runnable {
    private final float height;

    final RecentBonusInfor recentBonusInfor;

    WebViewHeightTask(RecentBonusInfor recentBonusInfor, float height) {
        this.recentBonusInfor = recentBonusInfor;
        this.height=height;
    }

    @Override
    public void run() {
        // Any exception is ignored, and the WebView keeps its previous size.
        try {
            recentBonusInfor.webView.setLayoutParams(new LinearLayout.LayoutParams(recentBonusInfor.getResources().getDisplayMetrics().widthPixels,
                    (int) (this.height * recentBonusInfor.getResources().getDisplayMetrics().density)));
        } catch (Exception e) {
        }
    }
}
