/*
 * Handles the response to the health info list request for a News fragment. On success, each
 * returned item is flattened into a map of five strings and appended to news.newsItems. The whole
 * list is saved to storage, and the adapter is told to redraw. Every path that receives a response
 * or failure other than code "99" ends both loadmore and refresh on news.refreshLayout, with 0 for
 * success or 1 otherwise. It also adds or removes the "more" footer and sets News.listMode from
 * the server's isMore flag.
 */
package com.jalmetec.nci.components.health_workout;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.FileStorage;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;

class NewsListCallback extends RequestCallback {
    MessageDialog dialog;
    final News news;

    NewsListCallback(News aNews, FragmentActivity context) {
        super(context);
        news = aNews;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        canclDialog();
        // Both loadmoreFinish and refreshFinish are called, because this callback does not know
        // which gesture started the request.
        if (news.refreshLayout != null) {
            news.refreshLayout.loadmoreFinish(1);
            news.refreshLayout.refreshFinish(1);
        }
        dialog = new MessageDialog(news.hostActivity, 1, "\u786e\u5b9a", null,
                                   new NewsListFailureDismissListener(this), null, "\u63d0\u793a",
                                   news.hostActivity.getResources().getString(R.string.backerror));
        dialog.show();
    }

    @Override
    public void onSuccess(final ResponseInfo<String> response) {
        super.onSuccess(response);
        canclDialog();

        JSONObject json = null;
        JSONObject healthInfo;
        JSONArray healthInfos;
        String result = null;
        String resultMsg;
        String resultCode;
        String logTag = "news/getHealthInfos";
        try {
            result = ResponseDecoder.decode(response.result.toString());
            DebugLog.Log(logTag, "result----->" + result);
        } catch (Exception e) {
            e.printStackTrace();
            // Decoding failure shows only a short toast, not a dialog. With result left null, the
            // parsing below is skipped.
            if (news.refreshLayout != null) {
                news.refreshLayout.loadmoreFinish(1);
                news.refreshLayout.refreshFinish(1);
            }
            Toast.makeText(news.hostActivity, R.string.backerror, Toast.LENGTH_SHORT).show();
        }

        if (result != null) {
            json = JSON.parseObject(result);
            if (json != null) {
                resultMsg = (String)json.get("ResultMsg");
                resultCode = (String)json.get("ResultCode");
                healthInfos = (JSONArray)json.get("healthInfos");

                // Code "0" with no healthInfos array falls into the else branch below, like any
                // other code except "99".
                if ("0".equals(resultCode) && healthInfos != null) {
                    // News.listMode takes the server's isMore string as it is, and the toast below
                    // tests it against "0".
                    News.listMode = json.getString("isMore");
                    for (int i = 0; i < healthInfos.size(); i++) {
                        healthInfo = (JSONObject)healthInfos.get(i);
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("contentType", healthInfo.getString("contentType"));
                        map.put("infoId", healthInfo.getString("infoId"));
                        map.put("title", healthInfo.getString("title"));
                        map.put("pictureUrl", healthInfo.getString("pictureUrl"));
                        map.put("subTitle", healthInfo.getString("subTitle"));

                        // Items are appended, never replaced, so a refresh adds to whatever rows
                        // are already in the list.
                        news.newsItems.add(map);
                        // The full list so far is written under "news" after each item, so the
                        // stored copy always matches newsItems up to that item.
                        FileStorage.writeFiles(news.hostActivity, "news", news.newsItems.toJSONString());

                    }
                    // The adapter is notified once, after the whole batch has been appended.
                    news.newsAdapter.notifyDataSetChanged();
                    if (news.refreshLayout != null) {
                        news.refreshLayout.loadmoreFinish(0);
                        news.refreshLayout.refreshFinish(0);

                    }
                    // The toast depends on the server's isMore flag. It is tested before the
                    // 20-item rule below forces listMode to "0".
                    if ("0".equals(News.listMode)) {
                        Toast.makeText(news.hostActivity, "\u6ca1\u6709\u66f4\u591a\u4e86", Toast.LENGTH_SHORT).show();
                    }
                    // 加载满20条后不再加载，改为显示“更多”入口
                    if (news.pageSize == 5 && news.newsItems.size() == 20) {
                        System.out.println("20---------");
                        // Example: with pageSize 5, the fourth successful page brings the size to
                        // exactly 20. That sets listMode to "0" and adds the footer. The check
                        // uses ==, so it fires only when the count lands on 20.
                        News.listMode = "0";
                        // The footer is kept in news.footerView, so the else branch can later
                        // remove that same view.
                        news.footerView = LayoutInflater.from(news.hostActivity)
                                .inflate(R.layout.ty_square_knowledge_more, null);
                        RelativeLayout txMore = (RelativeLayout)news.footerView.findViewById(R.id.ty_news_square_tx_more);
                        news.newsList.addFooterView(news.footerView);
                        // The footer's inner layout, not the whole footer, receives the click that
                        // opens the "more" module.
                        txMore.setOnClickListener(new NewsFooterClickListener(this));
                    } else {
                        System.out.println("21--------" + news.newsList.getFooterViewsCount());
                        // Any page that does not hit the 20-item case removes a footer added
                        // earlier, if the list has any footer.
                        if (news.newsList.getFooterViewsCount() > 0) {
                            news.newsList.removeFooterView(news.footerView);
                        }
                    }

                } else if (!"99".equals(resultCode)) {

                    // Other codes end the gestures with status 1 and show nothing. Code "99" skips
                    // even this.
                    if (news.refreshLayout != null) {
                        news.refreshLayout.loadmoreFinish(1);
                        news.refreshLayout.refreshFinish(1);
                    }

                }

            }
        }
    }
}
