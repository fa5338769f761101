/*
 * Runnable that requests push history again from the start by passing a null start time, then
 * calls stopLoading.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

class TopRefreshTask implements Runnable
{
  final PushRefreshListener host;

  TopRefreshTask(PushRefreshListener listener)
  {
    host = listener;
  }

  @Override
  public void run()
  {
    host.center.requestPushHistory("rise", null);
    host.center.stopLoading();
  }
}
