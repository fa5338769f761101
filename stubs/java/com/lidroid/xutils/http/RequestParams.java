// Stand-in for xUtils 2's com.lidroid.xutils.http.RequestParams (not served): the form fields of a POST.
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final List<String[]> bodyParams = new ArrayList<String[]>();

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    /** The fields as an application/x-www-form-urlencoded body. */
    public String toFormBody() throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (String[] p : bodyParams) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(p[0], "UTF-8")).append('=')
                    .append(URLEncoder.encode(p[1] == null ? "" : p[1], "UTF-8"));
        }
        return body.toString();
    }
}
