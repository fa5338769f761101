package com.jalmetec.nci.components.baidupushmessagecenter;

class BottomLoadTask implements Runnable
{
  final PushRefreshListener host;

  BottomLoadTask(PushRefreshListener paramPushRefreshListener)
  {
    host = paramPushRefreshListener;
  }

  @Override
  public void run()
  {
    // continue from the time of the last loaded message
    PushMessage localPushMessage = (PushMessage)host.center.messages
        .get(-1 + host.center.messages.size());
    // The list must not be empty here, since get(-1) on an empty list throws.
    String str = localPushMessage.getTime();
    host.center.requestPushHistory("rise", str);
    host.center.stopLoading();
  }
}
