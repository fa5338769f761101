/*
 * Runnable that fetches the next page of push history, starting from the time of the last message
 * in the center's list, and then calls stopLoading.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

class BottomLoadTask implements Runnable
{
  final PushRefreshListener host;

  BottomLoadTask(PushRefreshListener listener)
  {
    host = listener;
  }

  @Override
  public void run()
  {
    // continue from the time of the last loaded message
    PushMessage lastMessage = host.center.messages
        .get(-1 + host.center.messages.size());
    host.center.requestPushHistory("rise", lastMessage.getTime());
    host.center.stopLoading();
  }
}
