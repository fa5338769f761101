/*
 * Applies the worker threads' results to AboutHealthPaperActivity's views on the main thread,
 * reading the activity's package-private fields directly. Message 1 rebinds the paper list and
 * sets load-more, message 3 clears everything and shows the retry panel with a warning, and
 * message 4 binds the tabs to ListTable. Message 1 relies on total_page and page having been set
 * by HealthPapeThread beforehand.
 */
package com.taltator.healthrun.sport.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.msgshow.UndoBarController;

class MessageHandler extends Handler {

	final AboutHealthPaperActivity activity;

	MessageHandler(AboutHealthPaperActivity activity) {
		this.activity = activity;

	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {// 判断标志位
		case 1:
			activity.layout_yc_campaign.setVisibility(View.GONE);
			activity.layout_campaign.setVisibility(View.GONE);
			// Load-more is enabled first and then switched off on the last page. For example, with
			// total_page "3" it stays on at page 2 and goes off at page 3.
			activity.mListView.setPullLoadEnable(true);
			if(activity.total_page.equals("0")){
				activity.layout_campaign.setVisibility(View.VISIBLE);
				activity.tv_campaign_sjjzsb.setText("暂无时讯");
				activity.mListView.setVisibility(View.INVISIBLE);
				activity.mListView.setPullLoadEnable(false);

			}else{
				if(activity.total_page.equals("1")){
					activity.mListView.setPullLoadEnable(false);
				}
				if((activity.page + "").equals(activity.total_page)){
					activity.mListView.setPullLoadEnable(false);
				}

				// The adapter is emptied and then given the whole accumulated list each time, so
				// earlier pages are not added twice.
				activity.aboutGetPaperLstAdater.clearList();
				activity.mListView.setVisibility(View.VISIBLE);
				AboutHealthPaperActivity.log.i("集合大小是:"+activity.ListAboutGetPaperLst.size());
				activity.aboutGetPaperLstAdater.setData(activity.ListAboutGetPaperLst);
				activity.aboutGetPaperLstAdater.notifyDataSetChanged();
			}
			break;
		case 3:
			activity.layout_yc_campaign.setVisibility(View.GONE);

			activity.mListView.setPullLoadEnable(false);
			// A failed page also clears the pages loaded before it. Since the list is then empty,
			// the retry panel is shown.
			activity.ListAboutGetPaperLst.clear();
			activity.aboutGetPaperLstAdater.clearList();
			activity.aboutGetPaperLstAdater.notifyDataSetChanged();
			if(activity.ListAboutGetPaperLst.size()>0){
				activity.layout_campaign.setVisibility(View.GONE);
			}else{
				activity.layout_campaign.setVisibility(View.VISIBLE);
			}
			UndoBarController.show(activity, Constant.NETWORK_BAD,
					activity, 1);
			break;
		case 4:
			
			// The adapter gets the activity's own ListTable, so tab positions match list indexes
			// in the tab click handler.
			activity.hotLabelAdapter.setData(activity.ListTable);
			activity.hotLabelAdapter.notifyDataSetChanged();
			break;
		}

	}

}
