/*
 * Sends the typed text. It clears the input, then stores a chatLog row and a ChatMessage with
 * state "2" under a fresh id. It refreshes the list through uiHandler code 2, then builds and
 * sends the outgoing text message.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.ContentValues;
import android.util.Log;
import android.view.View;

import java.util.Date;
import java.util.UUID;

class SendClickListener implements View.OnClickListener {
	final OnlineServer server;

	SendClickListener(OnlineServer server) {
		super();
		this.server = server;
	}

	public void onClick(View v) {

		String strin = this.server.inputEdit.getText().toString();
		Log.i("tag", "sendbtn===Strin===" + strin);
		this.server.inputEdit.setText(null);
		// A random UUID without dashes, 32 hex characters, shared by the database row, the list
		// item and the sent message.
		String msgid = UUID.randomUUID().toString().replace("-",
				"");
		ContentValues cv = this.server.buildChatValues(msgid,
				this.server.loginId, "0", "txt", this.server.loginId,
				this.server.serviceNumber, strin, null, null, "2",
				this.server.dateFormat.format(new Date()), null,
				null, null);
		this.server.database.insert("chatLog", null, cv);
		ChatMessage cm = new ChatMessage(msgid, this.server.loginId, "0", "txt",
				this.server.loginId, this.server.serviceNumber, strin, null,
				null, "2", this.server.dateFormat.format(new Date()),
				null, null, null);
		this.server.chatItems.add(cm);
		Log.i("iohandler", "发送按钮---msgChatList="
				+ String.valueOf(this.server.chatItems));
		this.server.uiHandler.sendEmptyMessage(2);
		OnlineMessage om = this.server.buildTextMessage(
				this.server.loginId, this.server.serviceNumber,
				msgid, strin);
		// size() - 1 is the position of cm, added above.
		this.server.sendMessage(om, this.server.chatItems.size() - 1);

	}

}
