/*
 * Walks the health paper screens against the local stub server: the list loads its categories and
 * a first page, loads more, filters by one category, and opening a paper starts a detail screen
 * whose WebView loads that paper's address.
 */
package com.taltator.healthrun.sport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.TestServer;
import com.taltator.healthrun.sport.widget.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HealthPaperTest {

    /** Health papers: categories and the first page, the next page, one category, then a paper's page. */
    @Test
    public void papersPageFilterAndOpen() {
        TestServer.start();
        AboutHealthPaperActivity papers = Robolectric.buildActivity(AboutHealthPaperActivity.class).setup().get();
        // Waits for three categories and a first page of ten papers.
        TestServer.waitFor(() -> papers.ListTable.size() == 3 && papers.ListAboutGetPaperLst.size() == 10);
        assertEquals("全部", papers.ListTable.get(0).getSub_name());

        new RefreshListener(papers).onLoadMore();
        // Advances the main looper clock so that work delayed after the load-more call gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Expects ten papers from the first page plus three from the next.
        TestServer.waitFor(() -> papers.ListAboutGetPaperLst.size() == 13);

        HorizontalListView categories = (HorizontalListView) papers.findViewById(R.id.lv_hotLabel);
        categories.performItemClick(null, 1, 1);
        // Category 1 replaces the list with its seven papers.
        TestServer.waitFor(() -> papers.ListAboutGetPaperLst.size() == 7);

        papers.onItemClick(papers.mListView, null, 1, 1);
        Intent open = shadowOf(papers).getNextStartedActivity();
        // Row position 1 opens the paper whose id is 1.
        assertEquals("1", open.getStringExtra("paper_id"));
        HealthPaperDetailActivity detail = Robolectric.buildActivity(HealthPaperDetailActivity.class, open).setup().get();
        WebView page = (WebView) detail.findViewById(R.id.wv_health_paper_detail);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("a=getPaperDetail&paper_id=1"));
    }
}
