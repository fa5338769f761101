/*
 * Runs DownloadUtil.downloadFile off the main thread with a URL and a save path. Back on the main
 * thread, it turns the "1" or "2" result into a Message whose what is that code and whose obj is a
 * fixed text for it, then sends it to the handler if one was given.
 */
package com.dalrotia.xinhuapay.util;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

class DownloadTask extends AsyncTask<String, Void, String> {
	private final Handler handler;
	DownloadTask(Handler handler) {
		this.handler = handler;
	}

		protected String downloadInBackground(String... params) {
			return DownloadUtil.downloadFile(params[0], params[1]);
		}

		protected void onDownloadResult(String result) {
			LogUtil.info("version","downloadFileAsync：更新证书完成");
			Message msg = new Message();
			// downloadFile returns only "1" or "2"; any other value would leave obj null.
			switch (Integer.parseInt(result)) {
			case 1:
				msg.obj = "安全证书更新成功";
				break;
			case 2:
				msg.obj = "网络连接失败，请稍候重试！";
				break;
			}
			msg.what = Integer.parseInt(result);
			if(handler!=null)
			handler.sendMessage(msg);
		}

        @Override
        protected String doInBackground(String... params) {
        	return downloadInBackground(params);
        }

        @Override
        protected void onPostExecute(String result) {
        	onDownloadResult(result);
        }
    }
