/*
 * Opens module 9005, accepts the update prompt and then the download-finished notice. It checks
 * that three page images were written under external storage. Last, it inspects the manual
 * fragment's gallery and how its first page zooms.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** 客户宝典 (its module row): the manual's pages are downloaded once, then shown page by page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerBibleTest {

    /**
     * Polls until the latest alert dialog is showing with exactly this message, so an earlier
     * dialog is not taken by mistake. String.valueOf turns a null message into "null", which never
     * matches.
     */
    private static AlertDialog alert(final String message) {
        ChangeFlow.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void pagesAreDownloadedAndShown() {
        TabActivity tabs = ChangeFlow.loggedIn();
        CustomerBibleActivity screen = ChangeFlow.open(tabs, "9005", null, CustomerBibleActivity.class);

        alert("有6.68M的内容需要更新？若不更新，则无法浏览。").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        alert("更新内容下载完毕").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // bible1.png to bible3.png must exist and hold data; File.length() gives 0 for a missing
        // file, so both cases fail.
        for (int i = 1; i <= 3; i++) {
            assertTrue(new File(Environment.getExternalStorageDirectory(), "nci/bible" + i + ".png").length() > 0);
        }
        ManualBibleActivity manual = ChangeFlow.showing(screen, ManualBibleActivity.class);
        MyGallery gallery = (MyGallery) manual.getView().findViewById(R.id.galleryImage);
        assertEquals(3, gallery.getAdapter().getCount());
        ZoomImageView page = (ZoomImageView) gallery.getAdapter().getView(0, null, gallery);
        // The first page is scaled to ManualBibleActivity.screenWidth. zoomTo sets scale 2, and
        // the later translation must leave that scale unchanged.
        assertEquals(ManualBibleActivity.screenWidth, page.getImageWidth());
        page.zoomTo(2f, 0, 0);
        assertEquals(2f, page.getScale(), 0.001f);
        page.postTranslate(-10, -20);
        assertEquals(2f, page.getScale(), 0.001f);
    }
}
