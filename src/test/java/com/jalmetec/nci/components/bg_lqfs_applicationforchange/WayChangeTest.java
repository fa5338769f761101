package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 领取方式变更: pick the new method, see its trial amount, submit. */
@RunWith(RobolectricTestRunner.class)
public class WayChangeTest {
    @Test
    public void newMethodIsTriedThenSubmitted() {
        WayChangeActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "7103", null, WayChangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final WayChange change = ChangeFlow.showing(screen, WayChange.class);
        ChangeFlow.waitFor(() -> change.getView().findViewById(R.id.select_account_institution) != null);
        ((Spinner) change.getView().findViewById(R.id.select_account_institution)).setSelection(1);
        ChangeFlow.idle();
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        final WayChangeSubmit submit = ChangeFlow.showing(screen, WayChangeSubmit.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(submit.getView()).contains("1000.00"));
        assertTrue(ChangeFlow.texts(submit.getView()).contains("月领"));
        ChangeFlow.tap(ChangeFlow.button(screen, "提 交"));
        assertTrue(ChangeFlow.message(null).contains("操作成功"));
    }
}
