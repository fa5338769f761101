package com.jalmetec.nci.components.onlineserver;

/**
 * 定时执行的获取未读消息，随时更新未读消息数量
 * 
 * 
 */
class UnreadCountTimerTask extends OnlineTimerTask {

    final OnlineServer onlineServer;

	 UnreadCountTimerTask(OnlineServer outerServer, OnlineServer onlineServer) {
        super(outerServer);
        this.onlineServer = onlineServer;
    }

    @Override
    public void run() {
        if (onlineServer.unreadCount < 10) {// 如果小于10次
            onlineServer.unreadCount++;
            onlineServer.requestUnreadCount();
        } else {
            // 取消定时器
            OnlineServer.timer.cancel();
            OnlineServer.timer = null;
            OnlineServer.timerTask = null;
        }
    }

}
