/*
 * Forwards XListView pull gestures to AboutHealthPaperActivity. Each callback waits 200 ms on the
 * activity's mHandler, then calls refreshList or getmoreList if the device is online, and in
 * either case calls onLoad.
 */
package com.taltator.healthrun.sport.activity;

import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.msgshow.UndoBarController;
import com.taltator.healthrun.sport.pultorefreshlist.view.XListView.IXListViewListener;
import com.taltator.healthrun.sport.util.NetWorkUtil;

class RefreshListener implements IXListViewListener {
	final AboutHealthPaperActivity activity;

	RefreshListener(AboutHealthPaperActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onLoadMore() {
		activity.mHandler.postDelayed(new Runnable() {
			public void run() {
				if (NetWorkUtil.netWorkConnection(activity)) {
					// onLoad runs right after the request is started, not when it finishes, so the
					// footer indicator stops before the page arrives.
					activity.getmoreList();
					activity.onLoad();
				} else { // 当网络中断时
					UndoBarController.show(activity,
							Constant.CHECK_NETCONNECTION, activity, 1);
					activity.onLoad();
				}
			}
		}, 200);
	}

	@Override
	public void onRefresh() {
		activity.mHandler.postDelayed(new Runnable() {
			public void run() {
				if (NetWorkUtil.netWorkConnection(activity)) {
					// Refresh restarts from page 1; refreshList also disables load-more until
					// message 1 enables it again.
					activity.refreshList();
					activity.onLoad();
				} else { // 当网络中断时
					UndoBarController.show(activity,
							Constant.CHECK_NETCONNECTION, activity, 1);
					activity.onLoad();
				}
			}
		}, 200);

	}

}
