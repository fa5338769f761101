// Stand-in for xUtils 2's com.lidroid.xutils.http.ResponseStream (not served): the body of a
// synchronous request; closing it closes the connection.
package com.lidroid.xutils.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ResponseStream extends InputStream {
    private final HttpURLConnection connection;
    private final InputStream in;

    public ResponseStream(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        this.in = connection.getInputStream();
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        in.close();
        connection.disconnect();
    }
}
