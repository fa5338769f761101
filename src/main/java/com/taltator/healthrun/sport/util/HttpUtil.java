/*
 * Sends HTTP requests through one shared Apache DefaultHttpClient: GET, URL-encoded form POST, and
 * multipart POST of strings and files. Each returns the response body as a string on status 200.
 * Any other status or any exception returns null. Every call writes its connection and socket
 * timeouts onto the shared client's parameters, so they stay in force until the next call. All
 * three request methods are static synchronized and so run one at a time. The URL, the parameters
 * and usually the body are logged.
 */
package com.taltator.healthrun.sport.util;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * HTTPClient
 */

public class HttpUtil {
	private static final CommonLog log = LogFactory.createLog();

	/**
	 * Created on first use by getHttpClient and reused by every request.
	 */
	private static HttpClient client = null;

	/**
	 * http get
	 * 
	 * @param session
	 *            连接超时时间
	 * @param soc_timeout
	 *            响应超时时间
	 * @param urlPath
	 *            请求的url地址
	 * @return 接口返回的数据
	 */
	public static synchronized String get(int session, int soc_timeout,
			String urlPath) {
		log.e(urlPath);

		HttpClient client = getHttpClient();
		// These are HttpClient's connection and socket timeout parameters, in milliseconds.
		// Setting them on the shared client affects later requests as well.
		client.getParams().setParameter("http.connection.timeout", session);
		client.getParams().setParameter("http.socket.timeout", soc_timeout);

		String contextString = null;

		HttpGet request = new HttpGet(urlPath);
		try {
			HttpResponse response = client.execute(request);
			if (response.getStatusLine().getStatusCode() == 200) {
				contextString = EntityUtils.toString(response.getEntity());
				log.e(contextString);
			} else if (response.getEntity() != null) {
				// Consuming the body of a non-200 response releases the connection, so the shared
				// client can send its next request.
				response.getEntity().consumeContent();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (contextString != null) {
			log.i(contextString);
		}

		return contextString;
	}

	public static HttpClient getHttpClient() {
		if (client == null) {
			client = new DefaultHttpClient();
		}

		return client;
	}

	/**
	 * httppost
	 * 
	 * @param session
	 *            连接超时时间
	 * @param soc_timeout
	 *            响应超时时间
	 * @param urlPath
	 *            请求的url地址
	 * @param params
	 *            请求参数
	 * @return 返回接口返回的数据
	 */
	public static synchronized String post(int session, int soc_timeout,
			String urlPath, List<NameValuePair> params) {
		log.e(urlPath);

		// params must not be null. Iterating it happens before the try, so null throws instead of
		// returning null.
		for (NameValuePair nvp : params) {
			log.e(nvp.getName() + " = " + nvp.getValue());
		}

		HttpClient client = getHttpClient();
		client.getParams().setParameter("http.connection.timeout", session);
		client.getParams().setParameter("http.socket.timeout", soc_timeout);

		HttpPost request = new HttpPost(urlPath);

		String contextString = null;

		try {
			// Form-encodes the pairs as UTF-8 in the request body.
			request.setEntity(new UrlEncodedFormEntity(params, "utf-8"));

			HttpResponse response = client.execute(request);
			if (response.getStatusLine().getStatusCode() == 200) {
				contextString = EntityUtils.toString(response.getEntity());

				log.e(contextString);
			} else if (response.getEntity() != null) {
				response.getEntity().consumeContent();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (contextString != null) {
			log.i(contextString);
		}

		return contextString;
	}

	public synchronized static String postMutiPart(int session,
			int soc_timeout, String urlPath, List<NameValuePair> nvps,
			Map<String, File> fs) {
		log.e(urlPath);

		if (nvps != null) {
			for (NameValuePair nvp : nvps) {
				log.e(nvp.getName() + " = " + nvp.getValue());
			}
		}

		HttpClient client = getHttpClient();
		client.getParams().setParameter("http.connection.timeout", session);
		client.getParams().setParameter("http.socket.timeout", soc_timeout);

		HttpPost request = new HttpPost(urlPath);

		String contextString = null;

		try {
			// Text pairs become UTF-8 string parts and each file becomes a part named by its map
			// key. Either argument may be null to omit that kind of part.
			MultipartEntity multipartEntity = new MultipartEntity();

			if (nvps != null) {
				for (NameValuePair nvp : nvps) {
					multipartEntity.addPart(nvp.getName(),
							new StringBody(nvp.getValue(), Charset.forName("utf8")));
				}
			}

			if (fs != null) {
				for (Map.Entry<String, File> entry : fs.entrySet()) {
					multipartEntity.addPart(entry.getKey(),
							new FileBody(entry.getValue()));
				}
			}

			request.setEntity(multipartEntity);

			HttpResponse response = client.execute(request);
			if (response.getStatusLine().getStatusCode() == 200) {
				contextString = EntityUtils.toString(response.getEntity());

			} else if (response.getEntity() != null) {
				response.getEntity().consumeContent();
			}

		} catch (Exception e) {
			e.printStackTrace();

		}

		if (contextString != null) {
			log.i(contextString);
		}

		return contextString;
	}
}
