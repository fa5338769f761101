/*
 * A Chrome client tied to a PolicyListNotice that only handles app cache overflow.
 */
package com.jalmetec.nci.common.view;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

class PolicyNoticeChromeClient
  extends WebChromeClient
{
  final PolicyListNotice notice;

  PolicyNoticeChromeClient(PolicyListNotice notice)
  {
    this.notice = notice;
  }
  
  @Override
  public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater)
  {
    // Grants double the required storage rather than the bare minimum.
    quotaUpdater.updateQuota(2L * requiredStorage);
  }
}
