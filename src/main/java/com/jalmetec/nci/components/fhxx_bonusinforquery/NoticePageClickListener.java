/*
 * Switches RecentBonusInfor to the dividend notice page by rewriting its shared query fields,
 * clearing the WebView and rerunning initViews to send the new request.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.view.View;

/**根据最近分红信息页面的下一页按钮动态改变数据显示*/
class NoticePageClickListener implements View.OnClickListener {
    private final View view;
    final RecentBonusInfor recentBonusInfor;

     NoticePageClickListener(RecentBonusInfor recentBonusInfor, View v) {
        this.recentBonusInfor = recentBonusInfor;
        view = v;
    }

    @Override
    public void onClick(View v) {
        // These must be set before initViews, which sends queryService; handleResponse later reads
        // queryKey and, when the reply has no isKeXuan, loads htmlFileName.
        recentBonusInfor.htmlFileName = "dividend_notice.html";
        recentBonusInfor.queryService = "dividendNoticeQuery";
        recentBonusInfor.queryKey = "dividendNotice";
        recentBonusInfor.webView.clearHistory();
        recentBonusInfor.webView.clearCache(true);
        recentBonusInfor.initViews(view);
        // The height is in dp and is converted to pixels by WebViewHeightTask.
        recentBonusInfor.setWebViewHeight(1350);
        recentBonusInfor.scrollView.scrollTo(20,20);
    }
}
