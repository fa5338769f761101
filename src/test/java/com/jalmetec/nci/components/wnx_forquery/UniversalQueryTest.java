package com.jalmetec.nci.components.wnx_forquery;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 万能险账户查询: the main and the additional risk's universal accounts of a policy. */
@RunWith(RobolectricTestRunner.class)
public class UniversalQueryTest {
    @Test
    public void mainAndAdditionalAccountsShow() {
        Bundle policy = new Bundle();
        policy.putString("policyNo", "1000000002");
        UniversalQueActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "7109", policy, UniversalQueActivity.class);
        final UniversalQueryFragment query = ChangeFlow.showing(screen, UniversalQueryFragment.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(query.getView()).contains("附加示例万能账户"));
        String shown = ChangeFlow.texts(query.getView());
        assertTrue(shown, shown.contains("示例万能型终身寿险") && shown.contains("19000.00") && shown.contains("1800.00"));
    }
}
