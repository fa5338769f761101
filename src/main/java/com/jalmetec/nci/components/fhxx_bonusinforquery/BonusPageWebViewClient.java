/*
 * Adjusts the recent-bonus layout once the WebView finishes loading: the two dividend templates
 * get the next-page button, and any other page loses the layout's second child.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * webView事件操作
 */
class BonusPageWebViewClient extends WebViewClient {
    final RecentBonusInfor recentBonusInfor;

    BonusPageWebViewClient(RecentBonusInfor recentBonusInfor) {
        this.recentBonusInfor = recentBonusInfor;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if(recentBonusInfor.htmlFileName == "dividend.html"
                || recentBonusInfor.htmlFileName == "dividend_kexuan.html"){//根据最近分红信息页面选择不同按钮显示
            // onPageFinished runs on the UI thread, so this Handler posts the add back to that
            // thread after 50 ms.
            new Handler().postDelayed(new AddNextButtonTask(this), 50);
        } else {
            recentBonusInfor.contentLayout20.removeViewAt(1);

        }
        super.onPageFinished(view, url);
    }


}
