/*
 * Handles traffic on the MINA chat socket. Incoming "comm" messages confirm earlier sends: the
 * matching pending entry in server.chatItems moves from state "2" to "0". Incoming "text" messages
 * are classed as text, image or voice by their content, shown through the UI handler, stored in
 * the chatLog table and answered with a receipt. A closed session starts a blocking reconnect loop
 * that resends the login handshake. Sent messages are recorded in server.currentMessage. All state
 * lives on the shared OnlineServer.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.ContentValues;
import android.util.Log;

import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

import java.util.Date;

/**
 * 消息接收处理类
 * 
 * 
 */
public class ChatMessageHandler implements IoHandler {
    /**
     * Shared connection and UI state; every callback reads and writes its fields, and no copies
     * are kept here.
     */
    final OnlineServer server;

    public ChatMessageHandler(OnlineServer onlineServer) {
        this.server = onlineServer;
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) {
            Log.i("info", "服务器断开，请重新进入--->exceptionCaught");
            Log.i("info", "exceptionCaught===" + Thread.currentThread().getName());
            Log.i("info", "错误信息arg1  message--->" + cause.getMessage() + "  getStackTrace()--->" + cause.getStackTrace());
    }

    @Override
    public void inputClosed(IoSession session) {
    }

    @Override
    public void messageReceived(IoSession session, Object message) {
        OnlineMessage msg = (OnlineMessage) message;
        Log.i("iohandler","接收到了消息iohandler---msg=="+msg);
        // 将接受到的消息进行替换
        msg.setMsgNameContent(new SmileyParser(server.hostActivity).replace95567Char(msg.getMsgNameContent()));
        // 命令类型的消息：把对应的待确认消息改为已发送状态
        if ("comm".equals(msg.getMsgType())) {
            // Looks for the entry that has the same message ID and is still in state "2". If no
            // entry matches, control falls through, and because the type is "comm" the text branch
            // below is skipped too, so the message is dropped.
            String msgID = msg.getMsgID();
            Log.i("iohandler", "接收到了命令类型的消息=="+msg);
            for (int i = 0; i < server.chatItems.size(); i++) {
                if (server.chatItems.get(i).getMessageId().equals(msgID)
                        && server.chatItems.get(i).getState().equals("2")) {
                    Log.i("iohandler", "找到了对应的消息实体准备改变状态=="+msg.getMsgID());
                    // 更新状态并刷新
                    server.chatItems.get(i).setState("0");
                    // UI code 2 asks the host to refresh the list after the in-memory state
                    // change; the database update follows.
                    server.uiHandler.sendEmptyMessage(2);
                    server.updateMessageState(i, "0");
                    // Returns after the first match, so only one entry is confirmed for each ID.
                    return;
                }
            }
        }
        // Plain text keeps an empty path and type "txt" unless one of the wrapper checks below
        // matches.
        String path = "";
        String chatType = "txt";
        // 文字类型的消息
        if ("text".equals(msg.getMsgType())) {
            Log.i("iohandler","iohanler---进入了文本类型");
            if (msg.getMsgNameContent().startsWith("[upfileimg[")
                    && msg.getMsgNameContent().endsWith("]]")) {
                // Strips the 11-character prefix "[upfileimg[" and the trailing "]]":
                // "[upfileimg[a.jpg]]" gives path "a.jpg".
                path = msg.getMsgNameContent().substring(11, msg.getMsgNameContent().length() - 2);
                chatType = "imag";
                Log.i("tag", "iohandler----图片或者录音的path=="+path);
            }
            if (msg.getMsgNameContent().startsWith("[upfilevoice[")
                    && msg.getMsgNameContent().endsWith("]]")) {
                // The voice prefix "[upfilevoice[" is 13 characters, so "[upfilevoice[v.amr]]"
                // gives path "v.amr".
                path = msg.getMsgNameContent().substring(13, msg.getMsgNameContent().length() - 2);
                chatType = "vioce";
                Log.i("tag", "iohandler-----语音path===" + path);
            }
            // Source "1" marks the message as received and state "0" marks it as complete. It is
            // passed to the UI handler rather than added to chatItems here.
            ChatMessage chatMessage = new ChatMessage(msg.getMsgID(), server.loginId, "1",
                    chatType, msg.getFrom(), msg.getTo(), msg.getMsgNameContent(),
                    path, null, "0", server.dateFormat.format(new Date()), null,
                    null, null);
            // 添加消息到当前的消息列表中
            Log.i("iohandler","msg=="+server.chatItems.size());
            Log.i("iohandler","msg=="+server.chatItems.size()+"  handler发送");
            // What 7 carries the new ChatMessage to the UI handler's thread.
            server.uiHandler.obtainMessage(7, chatMessage).sendToTarget();

            // 将消息添加到数据库
            ContentValues contentValues = server.buildChatValues(msg.getMsgID(),
                    server.loginId, "1", chatType, msg.getFrom(), msg.getTo(), msg.getMsgNameContent(), path,
                    null, "0", server.dateFormat.format(new Date()), null,
                    null, null);
            // The same field values as the displayed message are saved, with a fresh timestamp
            // taken a moment later.
            server.database.insert("chatLog", null, contentValues);
            // 根据收到的消息构建回复消息
            OnlineMessage outBoundMessage = server.buildReplyMessage(msg);
            // The receipt built by buildReplyMessage goes back over the current socket session.
            Log.i("iohandler", "iohandler回执的信息内容:"+outBoundMessage);
            // 发送消息
            if (server.socketSession != null) {
                // Skipped when no session exists, so the message is still stored and shown but no
                // receipt is sent.
                server.socketSession.write(outBoundMessage);
            }
        }

    }

    @Override
    public void messageSent(IoSession session, Object message) {
        server.currentMessage = (OnlineMessage) message;
        Log.i("iohandler", "消息发送成功==="+server.currentMessage.getMsgNameContent());

    }

    @Override
    public void sessionClosed(IoSession session) {
        Log.i("info", "服务器断开---》sessionClosed  thread=="+Thread.currentThread().getName());
        Log.i("info", "connector===" + server.socketConnector.isActive());
        while (!server.destroyed) {
            try {
                // 关闭后进行重连
                Thread.sleep(3000);
                // If socketSession is null this log throws; the catch below logs it and the loop
                // tries again.
                Log.i("info", "connector==" + server.socketConnector.isActive() + "session=="
                        + server.socketSession.isConnected());
                // connect() with no argument uses the default remote address that
                // SocketConnectTask set on this connector.
                server.connectFuture = server.socketConnector.connect();
                Log.i("info", "connector==" + server.socketConnector.isActive());
                // Waits without an interruption check, so the loop can exit only through the
                // destroyed flag or a success.
                server.connectFuture.awaitUninterruptibly();
                // 获取session
                server.socketSession = server.connectFuture.getSession();
                // 构建消息并发送
                if (server.socketSession.isConnected()) {
                    Log.i("info", "重新连接成功");
                    // Resends the same login handshake that SocketConnectTask sends: type "comm",
                    // content "0000", message ID = tokenId.
                    server.sendMessageTemplate = new OnlineMessage();
                    // 设置消息模板
                    server.sendMessageTemplate.setSource(0);
                    // 设置消息类型
                    server.sendMessageTemplate.setMsgType("comm");
                    // 设置发送者
                    server.sendMessageTemplate.setFrom(server.loginId);
                    // 设置接收者
                    server.sendMessageTemplate.setTo(server.serviceNumber);
                    server.sendMessageTemplate.setMsgID(server.tokenId);
                    server.sendMessageTemplate.setMsgNameContent("0000");
                    // 发送消息
                    server.socketSession.write(server.sendMessageTemplate);
                    // Leaves the loop after the first connected session.
                    break;
                }
            } catch (Exception e) {
                // Any failure, including one from getSession, is only logged; the loop sleeps and
                // tries again.
                Log.i("info", "重连服务器登录失败,3秒再连接一次:" + e.getMessage());
            }
        }
    }

    @Override
    public void sessionCreated(IoSession session) {
    }

    @Override
    public void sessionIdle(IoSession session, IdleStatus status) {
            // Idle events are only logged; no keep-alive is sent.
            Log.i("info", "sessionIdle");
    }

    @Override
    public void sessionOpened(IoSession session) {
    }
}
