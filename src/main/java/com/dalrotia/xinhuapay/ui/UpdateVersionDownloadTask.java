/*
 * Background task that passes its first two string parameters to DownloadUtil.downloadFile and
 * returns the second as its result. That result is then handed to AsyncTask's base onPostExecute.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.AsyncTask;

import com.dalrotia.xinhuapay.util.DownloadUtil;

class UpdateVersionDownloadTask extends AsyncTask {
    final UpdateVersionPage page;

    UpdateVersionDownloadTask(UpdateVersionPage page) {
        this.page = page;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The raw parameter array is cast to String[] before the download.
        return downloadFile((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onDownloadResult((String) result);
    }

    /**
     * Reads params[0] and params[1], so fewer than two parameters throws.
     */
    protected String downloadFile(String... params) {
        DownloadUtil.downloadFile(params[0], params[1]);
        return params[1];
    }

    protected void onDownloadResult(String result) {
        // Passes the returned path to AsyncTask's base onPostExecute.
        super.onPostExecute(result);
    }
}
