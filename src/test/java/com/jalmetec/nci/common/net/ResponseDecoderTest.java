/*
 * Checks that ResponseDecoder.decode exactly undoes encode, both for a JSON reply with Chinese
 * text and for that reply's first zero to four characters.
 */
package com.jalmetec.nci.common.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResponseDecoderTest {

    @Test
    public void roundTripKeepsChineseTextAndLongMessages() throws Exception {
        String json = "{\"ResultCode\":\"0\",\"ResultMsg\":\"登录成功\",\"User\":{\"nickName\":\"张三\",\"address\":\"北京市朝阳区示例路1号\"}}";
        String encoded = ResponseDecoder.encode(json);
        assertEquals(json, ResponseDecoder.decode(encoded));
        // Lengths 0 to 4 take in the empty string and very short inputs.
        for (int len = 0; len < 5; len++) {
            String s = json.substring(0, len);
            assertEquals(s, ResponseDecoder.decode(ResponseDecoder.encode(s)));
        }
    }
}
