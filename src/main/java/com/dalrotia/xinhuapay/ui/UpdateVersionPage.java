/*
 * Shows a progress bar and, once the views are set up, starts UpdateVersionDownloadTask with the
 * "url" extra and a target path under DownloadUtil's root path.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.ProgressBar;

import com.dalrotia.xinhuapay.util.DownloadUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;

/** 升级版本界面 */
public class UpdateVersionPage extends RootActivity {
	private ProgressBar progressBar;
	
	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_update_version");
	}

	@Override
	void initViews() {
		progressBar = (ProgressBar)findViewById(ResourceUtil.getResId(this, "id", "pay_update_version_bar"));
		String url = getIntent().getStringExtra("url");
		UpdateVersionDownloadTask task = new UpdateVersionDownloadTask(this);
		task.execute(url, DownloadUtil.getRootPath() + "cer.");
	}
}
