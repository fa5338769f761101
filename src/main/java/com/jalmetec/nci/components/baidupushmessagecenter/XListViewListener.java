/*
 * Callbacks that a list reports when the user asks to refresh or to load more.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

public interface XListViewListener
{
  public abstract void onLoadMore();

  public abstract void onRefresh();
}
