// Stand-in for xUtils 2's com.lidroid.xutils.http.client.HttpRequest (not served): its method enum.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        POST
    }
}
