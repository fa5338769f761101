package com.jalmetec.nci.components.onlineserver;

/**
 * 定时执行的获取未读消息，随时更新未读消息数量
 * 
 * 
 */
class ReconnectTimerTask extends OnlineTimerTask {

    final OnlineServer server2;

	 ReconnectTimerTask(OnlineServer outerServer, OnlineServer onlineServer) {
        super(outerServer);
        this.server2 = onlineServer;
    }

    @Override
    public void run() {
        if (server2.unreadCount < 10) {// 如果小于10次
            server2.unreadCount++;
            server2.requestUnreadCount();
        } else {
            // 取消定时器
            OnlineServer.timer.cancel();
            OnlineServer.timer = null;
            OnlineServer.timerTask = null;
        }
    }

}
