/*
 * Sends a service call to the backend as one form POST. Every overload wraps the business id,
 * device id, client OS, client and app versions, service name and service parameters in a
 * ServiceRequest. It serializes that to JSON, runs it through ResponseDecoder.encode and posts it
 * as the para field next to fixed keyVer and appID fields. The post uses one static HttpUtils
 * client whose timeouts are set before each send. The two String overloads block, read the whole
 * reply and return it after ResponseDecoder.decode; the two void overloads check connectivity and
 * hand the reply to a RequestCallback.
 */
package com.jalmetec.nci.common.net;

import android.content.Context;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseStream;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.NetworkUtil;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.AppConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ServiceEngine {
	/**
	 * Shared by every overload and every caller; its 60-second timeouts are reapplied on each
	 * call, so changing them in one overload affects later requests made through the others.
	 */
	private static HttpUtils client = new HttpUtils();
	/**
	 * Static and shared; it is assigned only when encoding a request fails, so it keeps the
	 * message of the latest such failure.
	 */
	private static String encryptError;

	/**
	 * 返回字符串
	 */
	public static String Request(Context context, String bizId,
								 String serviceToCall, String servicePara) {
		DebugLog.Log("ServiceEngine", "请求URL:" + AppConfig.serviceUrl + "部分参数:"
				+ servicePara);
		// Stays empty when sending fails; if ResponseDecoder.decode throws, it keeps the raw
		// joined reply, which the final return hands back.
		String strRet = "";

		// 允许在主线程访问网络
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		RequestParams params = new RequestParams();
		params.addBodyParameter("keyVer", "v1");
		params.addBodyParameter("appID", "1");

		ServiceRequest request = new ServiceRequest();
		request.setBizId(bizId);
		request.setDeviceId(((TelephonyManager) context.getSystemService(
				Context.TELEPHONY_SERVICE)).getDeviceId());
		request.setClientOS("1");
		request.setClientVer(PhoneValidator.getClientVer());
		try {
			request.setAppVer(PhoneValidator.getVersionName(context));
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setServiceName(serviceToCall);
		request.setServicePara(servicePara);
		// Concatenating with an empty string turns the fastjson object into its JSON text.
		String content = "" + JSON.toJSON(request);

		try {
			// On an encode failure, content keeps the plain JSON text and is posted unchanged.
			content = ResponseDecoder.encode(content);
		} catch (Exception e) {
			e.printStackTrace();
			encryptError = "请求加密失败";
		}

		params.addBodyParameter("para", content);
		// 60 * 1000 = 60000 milliseconds, applied to both the connection and the socket read.
		client.configTimeout(60 * 1000);
		client.configSoTimeout(60 * 1000);

		ResponseStream is;
		BufferedReader reader = null;
		try {
			is = client.sendSync(HttpMethod.POST, AppConfig.serviceUrl, params);
			reader = new BufferedReader(
					new InputStreamReader(is));
			String line = "";
			// 读数据
			while ((line = reader.readLine()) != null) {
				// readLine strips line breaks, so a multi-line reply is joined into one string
				// with nothing between the lines.
				strRet += line;
			}

			// Closed here before decoding; the finally block closes it again and only logs a
			// failure there.
			reader.close();
			strRet = ResponseDecoder.decode(strRet);
			return strRet;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return strRet;
	}

	/**
	 * 返回字符串
	 */
	public static String Request(final FragmentActivity activity, String bizId,
								 String serviceToCall, String servicePara, String serviceUrl) {
		// Same flow as the Context overload, but it posts to the given serviceUrl and inspects the
		// decoded reply for resultCode 99.
		DebugLog.Log("ServiceEngine", "请求URL:" + serviceUrl + "部分参数:"
				+ servicePara);
		String strRet = "";

		// 允许在主线程访问网络
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		RequestParams params = new RequestParams();
		params.addBodyParameter("keyVer", "v1");
		params.addBodyParameter("appID", "1");

		ServiceRequest request = new ServiceRequest();
		request.setBizId(bizId);
		request.setDeviceId(((TelephonyManager) activity.getSystemService(
				Context.TELEPHONY_SERVICE)).getDeviceId());
		request.setClientOS("1");
		request.setClientVer(PhoneValidator.getClientVer());
		try {
			request.setAppVer(PhoneValidator.getVersionName(activity));
		} catch (Exception e) {
			e.printStackTrace();
		}
		request.setServiceName(serviceToCall);
		request.setServicePara(servicePara);
		String content = "" + JSON.toJSON(request);

		try {
			content = ResponseDecoder.encode(content);
		} catch (Exception e) {
			e.printStackTrace();
			encryptError = "请求加密失败";
		}

		params.addBodyParameter("para", content);
		client.configTimeout(60 * 1000);
		client.configSoTimeout(60 * 1000);

		ResponseStream is;
		BufferedReader reader = null;
		try {
			is = client.sendSync(HttpMethod.POST, serviceUrl, params);
			reader = new BufferedReader(
					new InputStreamReader(is));
			String line = "";
			// 读数据
			while ((line = reader.readLine()) != null) {
				strRet += line;
			}
			reader.close();
			strRet = ResponseDecoder.decode(strRet);
			// A reply that is not a JSON object fails here; the catch below swallows that and the
			// decoded text is still returned.
			JSONObject jobj = JSONObject.parseObject(strRet);
			// A resultCode of 99 shows a timeout dialog whose button clears the session and opens
			// login; the reply is returned either way.
			if(jobj.getString("resultCode")!=null&&jobj.getString("resultCode").equals("99")){
				new MessageDialog(activity, 1,
						"确定",
						null,
						new ExitLoginClickListener(activity),
						null,
						"提示",
						"链接超时")
						.show();
			}
			return strRet;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return strRet;
	}

	/**
	 * Asynchronous variant: without a network it never builds the request, and with one it posts
	 * to AppConfig.serviceUrl and returns at once, the outcome arriving through callback.
	 */
	public static void Request(Context context, String bizId,
			String serviceToCall, String servicePara,
			final RequestCallback callback) {

		if (NetworkUtil.hasNetWork(context)) {
			DebugLog.Log("ServiceEngine", "请求URL:" + AppConfig.serviceUrl + "部分参数:"
					+ servicePara);
			RequestParams params = new RequestParams();
			params.addBodyParameter("keyVer", "v1");
			params.addBodyParameter("appID", "1");

			ServiceRequest request = new ServiceRequest();
			request.setBizId(bizId);
			request.setDeviceId(((TelephonyManager) context.getSystemService(
					Context.TELEPHONY_SERVICE)).getDeviceId());
			request.setClientOS("1");
			request.setClientVer(PhoneValidator.getClientVer());
			try {
				request.setAppVer(PhoneValidator.getVersionName(context));
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.setServiceName(serviceToCall);
			request.setServicePara(servicePara);
			String content = "" + JSON.toJSON(request);
			// Logs the request JSON before it is encoded.
			Log.i("网络请求", "请求参数" + content);
			try {
				content = ResponseDecoder.encode(content);

			} catch (Exception e) {
				e.printStackTrace();
				encryptError = "请求加密失败";
			}

			params.addBodyParameter("para", content);
			client.configTimeout(60 * 1000);
			client.configSoTimeout(60 * 1000);
			client.send(HttpMethod.POST, AppConfig.serviceUrl, params, callback);
		} else {
			Toast.makeText(context, "网络连接不可用", Toast.LENGTH_LONG).show();
			HttpException he = new HttpException("网络异常");
			// Passes the same text that RequestCallback.onFailure compares against, so its dialog
			// cleanup runs but no second toast appears.
			callback.onFailure(he, "网络连接不可用");
		}

	}
	/**
	 * Like the previous overload, but it posts to serviceUrl.
	 */
	public static void Request(Context context, String bizId,
							   String serviceToCall, String servicePara,
							   final RequestCallback callback,String serviceUrl) {

		if (NetworkUtil.hasNetWork(context)) {
			DebugLog.Log("ServiceEngine", "请求URL:" + AppConfig.serviceUrl + "部分参数:"
					+ servicePara);
			RequestParams params = new RequestParams();
			params.addBodyParameter("keyVer", "v1");
			params.addBodyParameter("appID", "1");

			ServiceRequest request = new ServiceRequest();
			request.setBizId(bizId);
			request.setDeviceId(((TelephonyManager) context.getSystemService(
					Context.TELEPHONY_SERVICE)).getDeviceId());
			request.setClientOS("1");
			request.setClientVer(PhoneValidator.getClientVer());
			try {
				request.setAppVer(PhoneValidator.getVersionName(context));
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.setServiceName(serviceToCall);
			request.setServicePara(servicePara);
			String content = "" + JSON.toJSON(request);
			try {
				content = ResponseDecoder.encode(content);

			} catch (Exception e) {
				e.printStackTrace();
				encryptError = "请求加密失败";
			}

			params.addBodyParameter("para", content);
			client.configTimeout(60 * 1000);
			client.configSoTimeout(60 * 1000);
			client.send(HttpMethod.POST, serviceUrl, params, callback);
		} else {
			// Here only the toast is shown; callback is not invoked, so none of its handlers run
			// for this request.
			Toast.makeText(context, "网络连接不可用", Toast.LENGTH_LONG).show();

		}

	}

}
