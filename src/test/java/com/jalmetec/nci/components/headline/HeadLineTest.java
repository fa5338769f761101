/*
 * Tests the headline list built from MoreTitle entries passed in the intent under "moretoptitles".
 * The list fragment keeps in visibleTitles what the current tab shows, so the tab assertions read
 * that list instead of the ListView. Tapping rows then swaps the main container to WebTopline,
 * whose WebView gets the article as data. TestServer supplies the article.
 */
package com.jalmetec.nci.components.headline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.bean.MoreTitle;
import com.jalmetec.nci.components.sy_home_pager.WebTopline;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;

@RunWith(RobolectricTestRunner.class)
public class HeadLineTest {

    /** The headline list (as 更多 hands it on): its tabs filter by type, an open title is read. */
    @Test
    public void tabsFilterTheListAndAnOpenTitleIsRead() {
        TestServer.start();
        // Three titles, two of type 1 and one of type 2; isOpen differs between them. fastjson
        // parses the JSON array straight into MoreTitle objects.
        Serializable titles = (Serializable) JSON.parseArray("[{\"titleId\":\"1\",\"titleName\":\"上线\",\"titleType\":\"1\",\"isOpen\":\"0\"},"
                + "{\"titleId\":\"3\",\"titleName\":\"公告\",\"titleType\":\"1\",\"isOpen\":\"1\"},"
                + "{\"titleId\":\"2\",\"titleName\":\"健步走\",\"titleType\":\"2\",\"isOpen\":\"0\"}]", MoreTitle.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadLineActivity.class).putExtra("moretoptitles", titles);
        final HeadLineActivity activity = Robolectric.buildActivity(HeadLineActivity.class, intent).setup().get();
        HeadLineFragment list = (HeadLineFragment) activity.fragmentManager.findFragmentById(R.id.MainFragmentLayout);
        // The default tab shows 2 of the 3 titles.
        assertEquals(2, list.visibleTitles.size());
        list.tabSecondButton.performClick();
        assertEquals("健步走", list.visibleTitles.get(0).getTitleName());
        list.tabThirdButton.performClick();
        // No title has the third tab's type, so its list is empty.
        assertEquals(0, list.visibleTitles.size());
        // Going back to the all tab restores the default list, so the row positions tapped below
        // refer to it.
        list.tabAllButton.performClick();

        ListView view = (ListView) activity.findViewById(R.id.headlinelistview);
        // Both rows are tapped, row 1 first; the test then only requires the article page that
        // results and its 全新上线 text.
        view.performItemClick(null, 1, 1);
        view.performItemClick(null, 0, 0);
        TestServer.waitFor(() -> activity.fragmentManager.findFragmentById(R.id.MainFragmentLayout) instanceof WebTopline);
        WebTopline topline = (WebTopline) activity.fragmentManager.findFragmentById(R.id.MainFragmentLayout);
        WebView web = (WebView) topline.getView().findViewById(R.id.jbsc_tuisong_web);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("全新上线"));
    }
}
