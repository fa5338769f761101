/*
 * Builds a new MINA NIO connector to host:port with a logging filter and a message codec, and sets
 * ChatMessageHandler to handle events. It then blocks until the connection settles and sends the
 * login handshake. Success or failure is reported to the UI handler as what 0 or what 1. The
 * connector, future, session and template stay on OnlineServer, where ReconnectTask and
 * ChatMessageHandler reuse them. The run blocks, so it must run off the UI thread.
 */
package com.jalmetec.nci.components.onlineserver;

import android.os.Message;
import android.util.Log;

import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

import java.net.InetSocketAddress;

class SocketConnectTask implements Runnable {

    private final String from;
    private final String to;
    private final String host;
    private final int port;
    final OnlineServer server;

    SocketConnectTask(OnlineServer server, String host, int port, String from, String to) {
        this.server = server;
        this.host = host;
        this.port = port;
        this.from = from;
        this.to = to;
    }

    @Override
    public void run() {
        try {
            Log.i("info", "建立连接----》socketConnect");
            // A new connector replaces server.socketConnector each run; the old one is not
            // disposed here.
            server.socketConnector = new NioSocketConnector();
            // The default address lets the argument-less connect() calls in the reconnect paths
            // reach the same host and port.
            server.socketConnector.setDefaultRemoteAddress(new InetSocketAddress(host, port));
            // The logger is added ahead of the codec, so on reads it sees the data before
            // decoding.
            server.socketConnector.getFilterChain().addLast("logger", new LoggingFilter());
            server.socketConnector.getFilterChain()
                    .addLast(
                            "codec",
                            new ProtocolCodecFilter(new MessageCodecFactory(server
                                    .getActivity())));
            ChatMessageHandler ioHandler = new ChatMessageHandler(server);
            server.socketConnector.setHandler(ioHandler);
            Log.i("info", "host:" + host + "    port:" + port);
            // Connect attempts give up after 60 seconds.
            server.socketConnector.setConnectTimeoutMillis(60000L);
            server.connectFuture = server.socketConnector.connect(new InetSocketAddress(host, port));
            // 等待连接创建完成
            server.connectFuture.awaitUninterruptibly();
            Log.i("info", "socketConnect===" + server.connectFuture.isConnected());
            Log.i("info", "socketConnect===future地址：" + server.connectFuture);
            // 获取session
            server.socketSession = server.connectFuture.getSession();
            // 构建消息并发送
            server.sendMessageTemplate = new OnlineMessage();
            // Handshake: type "comm", content "0000" and message ID = tokenId, sent from `from` to
            // `to`.
            server.sendMessageTemplate.setSource(0);
            server.sendMessageTemplate.setMsgType("comm");
            server.sendMessageTemplate.setFrom(from);
            server.sendMessageTemplate.setTo(to);
            server.sendMessageTemplate.setMsgID(server.tokenId);
            server.sendMessageTemplate.setMsgNameContent("0000");
            server.socketSession.write(server.sendMessageTemplate);
            Message msg = new Message();
            // What 0 tells the UI that the connection is up and the handshake was written.
            msg.what = 0;
            server.uiHandler.sendMessage(msg);
            System.out.println("socket正在连接……");
        } catch (Exception e) {
            e.printStackTrace();
            Message msg = new Message();
            // What 1 reports any failure during setup or connection.
            msg.what = 1;
            server.uiHandler.sendMessage(msg);
        }
    }
}
