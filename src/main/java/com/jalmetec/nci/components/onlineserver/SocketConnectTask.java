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

    SocketConnectTask(OnlineServer outerClass, String host, int port, String from, String to) {
        this.server = outerClass;
        this.host = host;
        this.port = port;
        this.from = from;
        this.to = to;
    }

    @Override
    public void run() {
        try {
            Log.i("info", "建立连接----》socketConnect");
            server.connectionHolder = new NioSocketConnector();
            server.connectionHolder.setDefaultRemoteAddress(new InetSocketAddress(host, port));
            server.connectionHolder.getFilterChain().addLast("logger", new LoggingFilter());
            server.connectionHolder.getFilterChain()
                    .addLast(
                            "codec",
                            new ProtocolCodecFilter(new MessageCodecFactory(server
                                    .getActivity())));
            ChatMessageHandler ioHandler = new ChatMessageHandler(server);
            server.connectionHolder.setHandler(ioHandler);
            Log.i("info", "host:" + host + "    port:" + port);
            server.connectionHolder.setConnectTimeoutMillis(60000L);
            server.fileDownloader = server.connectionHolder.connect(new InetSocketAddress(host, port));
            // 等待连接创建完成
            server.fileDownloader.awaitUninterruptibly();
            Log.i("info", "socketConnect===" + server.fileDownloader.isConnected());
            Log.i("info", "socketConnect===future地址：" + server.fileDownloader);
            // 获取session
            server.socketSession = server.fileDownloader.getSession();
            // 构建消息并发送
            server.sendMessageTemplate = new OnlineMessage();
            server.sendMessageTemplate.setSource(0);
            server.sendMessageTemplate.setMsgType("comm");
            server.sendMessageTemplate.setFrom(from);
            server.sendMessageTemplate.setTo(to);
            server.sendMessageTemplate.setMsgID(server.tokenId);
            server.sendMessageTemplate.setMsgNameContent("0000");
            server.socketSession.write(server.sendMessageTemplate);
            Message msg = new Message();
            msg.what = 0;
            server.uiHandler.sendMessage(msg);
            System.out.println("socket正在连接……");
        } catch (Exception e) {
            e.printStackTrace();
            Message msg = new Message();
            msg.what = 1;
            server.uiHandler.sendMessage(msg);
        }
    }
}
