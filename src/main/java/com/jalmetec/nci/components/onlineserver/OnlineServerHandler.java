/*
 * Applies OnlineServer screen updates on the looper of the thread that constructs it, dispatching
 * on msg.what and changing the server's progress dialog, chat adapter, list view and chatItems.
 */
package com.jalmetec.nci.components.onlineserver;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalmetec.nci.common.view.MessageDialog;

class OnlineServerHandler extends Handler {
	final OnlineServer server;

	OnlineServerHandler(OnlineServer server) {
		super();
		this.server = server;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// 0 and 1 report the connect result, 2 refreshes the chat list, 3 reports a disconnection,
		// 5 scrolls to the end and 7 adds a received message (obj) to the list. Other codes are
		// ignored.
		switch (msg.what) {
		case 0:
			Toast.makeText(this.server.hostActivity, "服务器连接成功！", Toast.LENGTH_LONG).show();
			this.server.progressDialog.cancel();
			break;
		case 1:
			this.server.progressDialog.cancel();
			Toast.makeText(this.server.hostActivity, "服务器连接失败！", Toast.LENGTH_LONG).show();
			break;
		case 2:
			this.server.chatAdapter.notifyDataSetChanged();
			break;
		case 3:
			new MessageDialog(this.server.hostActivity, 1, "确定", null, null, null, "提示",
					"服务器断开，请重新进入").show();
			break;
		case 5:
			this.server.chatListView.setSelection(this.server.chatAdapter
					.getCount());
			break;
		// msg.obj is the chatItems index of a message, and only a state of "2" is changed to "1".
		// The list is then refreshed by posting code 2 to this same handler, and the new state is
		// saved through updateMessageState.
		case 6:
			int position = (Integer) msg.obj;
			if (this.server.chatItems.get(position).getState().equals("2")) {
				this.server.chatItems.get(position).setState("1");
				sendEmptyMessage(2);
				Log.i("iohandler", "handler等待1分钟后改变了状态值");
				this.server.updateMessageState(position, "1");
			}
			break;
		case 7:
			this.server.chatItems.add((ChatMessage) msg.obj);
			this.server.chatAdapter.notifyDataSetChanged();
			break;
		}
	}
}
