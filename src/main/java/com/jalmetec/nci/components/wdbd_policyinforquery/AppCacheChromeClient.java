/*
 * Web chrome client that lets the WebView's application cache grow by raising its quota when the
 * limit is reached.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

class AppCacheChromeClient extends WebChromeClient {
	
	final ClassifyPolicyListView listView;
	
	AppCacheChromeClient(ClassifyPolicyListView listView) {
		this.listView = listView;
	}

	@Override
	public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Grants twice the space asked for: spaceNeeded of 5,000,000 bytes gives a quota of
		// 10,000,000, and totalUsedQuota is ignored.
		quotaUpdater.updateQuota(spaceNeeded * 2);
	}
	
}
