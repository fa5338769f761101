/*
 * WebChromeClient for the health-notice page. Each time the app cache reaches its quota, it grants
 * twice the size requested; e.g. 5 MB required gives a 10 MB quota.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**健康告知html界面相应函数
 */
class HealthNoticeChromeClient extends WebChromeClient {
	final PolicyReinstatementHealthNotice noticeFrag;
	HealthNoticeChromeClient(PolicyReinstatementHealthNotice noticeFrag){
		super();
		this.noticeFrag = noticeFrag;
	}
	@Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota,  
    		WebStorage.QuotaUpdater quotaUpdater) {  
      quotaUpdater.updateQuota(requiredStorage * 2);  
    } 
}
