package com.jalmetec.nci.components.lqxx_receiveinfor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.lq_njmqj_toreceive.AnnuityReceiveActivity;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 领点钱 (the "more" menu): the amounts receivable; a segment opens its payout module unless it is 0. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveInforTest {
    @Test
    public void totalsShowAndASegmentOpensItsPayout() {
        TabActivity tabs = ChangeFlow.loggedIn();
        Framework menu = null;
        for (Object item : AppConfig.moreMenuItems) {
            if ("领点钱".equals(((Framework) item).getModuleName())) {
                menu = (Framework) item;
            }
        }
        ReceiveInforActivity screen = ChangeFlow.start(tabs, menu, null, ReceiveInforActivity.class);
        final TextView sum = (TextView) screen.findViewById(R.id.collect_amount);
        ChangeFlow.waitFor(() -> sum.getText().length() > 0);
        assertEquals("17,000", sum.getText().toString());
        assertEquals("12,000", ((TextView) screen.findViewById(R.id.collect_annuityamount_tv)).getText().toString());

        ChangeFlow.tap(screen.findViewById(R.id.collect_annuity_segment));
        assertEquals(AnnuityReceiveActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ChangeFlow.tap(screen.findViewById(R.id.collect_ulfi_segment));
        assertEquals("该项目没有领取信息", ChangeFlow.message(null));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
