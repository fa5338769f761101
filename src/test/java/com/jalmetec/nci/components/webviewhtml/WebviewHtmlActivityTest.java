/*
 * Checks that the points page, opened from module 10033 after login, fetches the customer list and
 * keeps the server's reply in encodedReply, which decodes to ResultCode 0.
 */
package com.jalmetec.nci.components.webviewhtml;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebviewHtmlActivityTest {

    /** The points page (its module row) first fetches the customer's list, which it posts on to its page. */
    @Test
    public void pointsPageFetchesTheCustomerList() throws Exception {
        TestServer.start();
        TestServer.login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfig.initDb(host);
        ModuleLauncher.branch(host, ModuleRegistry.findByModuleId(((MyApplication) host.getApplication()).frameworks, "10033"));
        final WebviewHtmlActivity page = Robolectric.buildActivity(WebviewHtmlActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The reply arrives after setup, so the test waits until the field is set.
        TestServer.waitFor(() -> page.encodedReply != null);
        // ResponseDecoder undoes the reply's encoding before the JSON is parsed.
        assertEquals("0", JSON.parseObject(ResponseDecoder.decode(page.encodedReply)).getString("ResultCode"));
    }
}
