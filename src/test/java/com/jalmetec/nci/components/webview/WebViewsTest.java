/*
 * Robolectric tests for the pages shown in a WebView. setUp starts the test server, builds a bare
 * host activity and loads the configuration with AppConfig.initDb, after which AppConfig.adverts
 * and the application's frameworks are read, the latter through module. Each launch test branches
 * on an entry with ModuleLauncher, builds the activity it started, and reads the last URL its
 * WebView loaded. rowPagesAreTheServers only checks that module and banner URLs lead to pages on
 * the test server.
 */
package com.jalmetec.nci.components.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.components.webviewdeviceid.WebviewDeviceIdActivity;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {
    private FragmentActivity host;

    @Before
    public void setUp() {
        TestServer.start();
        // A plain FragmentActivity is enough as host: it starts activities and carries the
        // application.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfig.initDb(host);
    }

    /**
     * Looks a module up by id among the frameworks the application holds once initDb has run.
     */
    private Framework module(String moduleId) {
        return ModuleRegistry.findByModuleId(((MyApplication) host.getApplication()).frameworks, moduleId);
    }

    /** A web-address entry (the banner's second advert, type 3) opens its page; so does a plain url. */
    @Test
    public void webAddressesOpenInTheWebView() {
        // Index 1 is the banner's second advert; branching on it starts WebviewActivity, which
        // must load the advert's click URL unchanged.
        ModuleLauncher.branch(host, AppConfig.adverts.get(1));
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(AppConfig.adverts.get(1).getClickUrl(), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // Without a module entry the page takes its address from the url extra.
        Intent intent = new Intent(host, WebviewActivity.class).putExtra("url", "http://127.0.0.1/a.html").putExtra("name", "产品");
        page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1/a.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The pages the module rows and the banner name are on the server the app talks to, with their screens' texts. */
    @Test
    public void rowPagesAreTheServers() {
        // Pairs of module id and a text the server's page for that module contains; two modules
        // share the points page text.
        String[][] pages = { { "105", "积分活动" }, { "10033", "积分活动" }, { "10034", "示例应用" }, { "113", "电话回访预约" } };
        for (String[] page : pages) {
            String url = module(page[0]).getClickUrl();
            // Both conditions sit in one assert with the URL as message, so a failure names the
            // URL that broke.
            assertTrue(url, url.startsWith(AppConfig.baseUrl) && TestServer.page(url).contains(page[1]));
        }
        assertTrue(TestServer.page(AppConfig.adverts.get(1).getClickUrl()).contains("新品上市"));
    }

    /** The device-id page adds the phone's device id to its module's address. */
    @Test
    public void deviceIdPageSendsTheDeviceId() {
        // The shadowed telephony service hands this id to the page.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000001");
        ModuleLauncher.branch(host, module("10034"));
        WebviewDeviceIdActivity page = Robolectric.buildActivity(WebviewDeviceIdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The id is appended as openid together with type=2 after a question mark.
        assertEquals(module("10034").getClickUrl() + "?openid=860000000000001&type=2",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
