/*
 * Posts a request object as JSON to the server address plus a path and returns the parsed answer
 * through an ApiCallback. sendRequest fills the request's head with the time, a serial number,
 * user values from SdkConfig.config and device data. It then serialises the body and starts a
 * RequestTask on the shared thread pool. The task performs the HTTP POST in the background and
 * stores either a parsed response or an error text. onPostExecute passes that result to success or
 * fail on the main thread. The serial counter is shared by every request in the process.
 */
package com.dalrotia.xinhuapay.net;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.dalrotia.xinhuapay.cert.PayUserInfo;
import com.dalrotia.xinhuapay.cert.SdkConfig;
import com.dalrotia.xinhuapay.model.BaseRequest;
import com.dalrotia.xinhuapay.model.RequestHeader;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支付服务端请求：请求对象（带消息头）以 JSON 提交到 服务地址 + path，应答 JSON 解析为回调的应答类，
 * 在主线程回调 success / fail
 */
public class NetworkClient {

	/**
	 * Counter for appRequestNbr. It starts at 0, so the first request gets 000001, and it is only
	 * changed under the class lock.
	 */
	private static int serial;

	public static <T> void sendRequest(Context ctx, String path, String serviceName,
			BaseRequest request, ApiCallback<T> callback) {
		// A null request is still sent, as an empty BaseRequest that carries only the head; a
		// given request has its head overwritten.
		BaseRequest body = request == null ? new BaseRequest() : request;
		body.head = header(ctx, serviceName);
		// The JSON text is built now, on the caller's thread, so later changes to request are not
		// sent. THREAD_POOL_EXECUTOR lets requests run in parallel instead of one after another.
		new RequestTask<T>(SdkConfig.getServerUrl(ctx) + path, JSON.toJSONString(body), callback)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * 证书检查请求
	 */
	public static <T> void sendRequest_C(Context ctx, String path, String serviceName,
			BaseRequest request, CertRequestCallback<T> callback) {
		sendRequest(ctx, path, serviceName, request, callback);
	}

	private static RequestHeader header(Context ctx, String serviceName) {
		RequestHeader head = new RequestHeader();
		Date now = new Date();
		head.version = "1.0";
		head.serviceName = serviceName;
		PayUserInfo config = SdkConfig.config;
		if (config != null) {
			head.extSysID = config.channelCode;
			head.extSysUserName = config.customerId;
			head.extSysVersion = config.version;
			head.sessionToken = config.sessionId;
			head.sessionMAC = config.sessionMAC;
		}
		head.appRequestTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(now);
		synchronized (NetworkClient.class) {
			// The lock stops two threads from getting the same serial. The result is the 14-digit
			// time followed by a six-digit serial: the third request in second T gives T000003,
			// and past 999999 the serial grows to seven digits.
			head.appRequestNbr = head.appRequestTime + String.format(Locale.CHINA, "%06d", ++serial);
		}
		head.terminalModel = Build.MODEL;
		head.terminalOs = "Android " + Build.VERSION.RELEASE;
		head.ipInfo = CommonUtil.getIPAddress();
		// Device id and phone number share one try: if reading the id throws, its type and the
		// phone number stay unset too. The failure is logged and the request still goes out.
		try {
			head.termDeviceUniId = CommonUtil.getIMEI(ctx);
			head.termDeviceUniIdType = "IMEI";
			head.mobileNbrInfo = CommonUtil.getPhoneNum(ctx);
		} catch (RuntimeException e) {
			LogUtil.info("device id not readable: " + e.getMessage());
		}
		// The MAC lookup has its own guard, so its failure leaves the device fields set above in
		// place.
		try {
			head.deviceMacInfo = CommonUtil.getMacAddress(ctx);
		} catch (RuntimeException e) {
			LogUtil.info("mac address not readable: " + e.getMessage());
		}
		return head;
	}

	/**
	 * Runs one POST. doInBackground writes response or error, and onPostExecute reads them;
	 * AsyncTask runs onPostExecute on the main thread after the background step.
	 */
	private static class RequestTask<T> extends AsyncTask<Void, Void, Void> {
		private final String url;
		private final String body;
		private final ApiCallback<T> callback;
		private T response;
		private String error;

		RequestTask(String url, String body, ApiCallback<T> callback) {
			this.url = url;
			this.body = body;
			this.callback = callback;
		}

		@Override
		protected Void doInBackground(Void... params) {
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(60000);
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
				int code = conn.getResponseCode();
				// Any status other than 200 ends the task with an error that carries the code, and
				// the body is not read. For example, 500 gives 服务器异常(500)，请稍候重试！
				if (code != HttpURLConnection.HTTP_OK) {
					error = "服务器异常(" + code + ")，请稍候重试！";
					return null;
				}
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				byte[] chunk = new byte[4096];
				int n;
				while ((n = in.read(chunk)) != -1) {
					buffer.write(chunk, 0, n);
				}
				in.close();
				// The whole body is buffered before it is decoded as UTF-8, so multi-byte
				// characters split across 4096-byte chunks still decode correctly.
				response = JSON.parseObject(buffer.toString("UTF-8"), callback.responseClass);
			} catch (com.alibaba.fastjson.JSONException e) {
				error = "数据解析失败";
			} catch (Exception e) {
				LogUtil.error("request " + url + " failed: " + e);
				error = "网络连接失败，请稍候重试！";
			} finally {
				// The connection is released on every path, including the early return for non-200
				// codes.
				if (conn != null) {
					conn.disconnect();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Only a non-null error leads to fail; otherwise success gets whatever the parse
			// produced.
			if (error != null) {
				callback.fail(error);
			} else {
				callback.success(response);
			}
		}
	}
}
