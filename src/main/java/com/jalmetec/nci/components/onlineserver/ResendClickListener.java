/*
 * Resends one chat message when its retry icon is tapped. It rebuilds a text message from the
 * stored from, to, id and content. It then marks the item as sending ("2") in memory and through
 * updateMessageState and asks the UI handler to redraw with message 2. Finally it sends the
 * message, passing its list position.
 */
package com.jalmetec.nci.components.onlineserver;

import android.util.Log;
import android.view.View;

/**
 * 重新发送的点击监听
 * 
 */
class ResendClickListener implements View.OnClickListener {
    /**
     * Set when the row is built, so the resend uses whatever item is at this index when clicked.
     */
    private final int position;

    final ChatMessageAdapter adapter;

    ResendClickListener(ChatMessageAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Log.i("iohandler", "getview---fail-onclick重新发送  session=="+String.valueOf(adapter.server.socketSession)+"  ==="+(adapter.server.socketSession != null && adapter.server.socketSession.isConnected()));
        OnlineMessage ms=adapter.server.buildTextMessage(adapter.server.chatItems.get(position).getFrom(), adapter.server.chatItems.get(position).getTo(),adapter.server.chatItems.get(position).getMessageId(), 
        		adapter.server.chatItems.get(position).getMsgContent());    
         adapter.server.chatItems.get(position).setState("2");
         adapter.server.uiHandler.sendEmptyMessage(2);
         adapter.server.updateMessageState(position,"2");
         adapter.server.sendMessage(ms,position);
    }
}
