/*
 * When a page's application cache reaches its quota, grants twice the space requested; e.g. 5 MB
 * needed raises the quota to 10 MB.
 */
package com.jalmetec.nci.common.view;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

class TipWebChromeClient extends WebChromeClient
{
	TipWebChromeClient(PolicyListView listView)
	{
		this.policyListView = listView;
	}
	
	final PolicyListView policyListView;
	
	@Override
	public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
	{
		quotaUpdater.updateQuota(2 * spaceNeeded);
	}
}
