/*
 * Tests the health-news module. The tab screen from StartTest branches into module 64 found in the
 * app's framework list, and the HealthWorkoutActivity it started is built. The News fragment,
 * found by its "HealthNews" tag, is watched as pages arrive. Tapping a row puts WebDetails in the
 * ty_knowledge container, and loadMore fetches the remaining pages.
 */
package com.jalmetec.nci.components.health_workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HealthWorkoutTest {

    /** 健康资讯 (module 64): the first page of news, an article opened, then the rest loaded to the end. */
    @Test
    public void newsListOpensAnArticleAndLoadsTheRest() {
        TestServer.start();
        TabActivity tabs = StartTest.toTabScreen();
        ModuleLauncher.branch(tabs, ModuleRegistry.findByModuleId(((MyApplication) tabs.getApplication()).frameworks, "64"));
        HealthWorkoutActivity activity = Robolectric.buildActivity(HealthWorkoutActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        News news = (News) activity.fragmentManager.findFragmentByTag("HealthNews");
        // The first page holds 5 items in the test data.
        TestServer.waitFor(() -> news.newsItems.size() == 5);

        news.newsList.performItemClick(null, 0, 0);
        TestServer.waitFor(() -> activity.fragmentManager.findFragmentById(R.id.ty_knowledge) instanceof WebDetails);
        WebView page = (WebView) activity.fragmentManager.findFragmentById(R.id.ty_knowledge).getView().findViewById(R.id.newsDetail);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("健康资讯第1期"));

        // Called directly, with null in place of the view a tap would pass.
        news.loadMore(null);
        TestServer.waitFor(() -> news.newsItems.size() == 12);
        // 12 items in all, 5 from the first page and 7 more. After the last page, listMode reads
        // "0" and the no-more toast is shown.
        assertEquals("0", News.listMode);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }
}
