package com.jalmetec.nci.components.lpba;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 理赔报案 list, opened as the insurance tab's claim count opens it: the paid policies. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceClaimTest {

    @Test
    public void paidPoliciesListed() {
        ChangeFlow.loggedIn();
        InsuranceClaimActivity screen = Robolectric.buildActivity(InsuranceClaimActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InsuranceClaimActivity.class)).setup().get();
        final InsuranceClaim claims = (InsuranceClaim) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ChangeFlow.waitFor(() -> claims.listView.getAdapter() != null && claims.listView.getAdapter().getCount() == 2);
        ListView list = claims.listView;
        assertEquals("保单号：|1000000001|报案日期：|2024-03-05|", ChangeFlow.texts(list.getAdapter().getView(0, null, list)));
    }
}
