/*
 * Tests the rider not-renewal module. After a policy is picked, the fragment's adapter is filled
 * with the policy's riders; the test waits for it, then builds group views straight from the
 * adapter to reach each row's checkbox. One test ticks the second rider and submits. The other
 * taps the boxes and reads the adapter's box list to see that the first pick is kept and the
 * second is refused.
 */
package com.jalmetec.nci.components.fjxmq_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CheckBox;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 附加险满期不续保 (its module row): one rider is picked not to be renewed. */
@RunWith(RobolectricTestRunner.class)
public class AccessoryRiskNotRenewalTest {
    @Test
    public void oneRiderIsNotRenewed() {
        AccessoryRiskNotRenewalActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6005", null, AccessoryRiskNotRenewalActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final AccessoryRiskNotRenewal riders = ChangeFlow.showing(screen, AccessoryRiskNotRenewal.class);
        // The adapter stays null until the rider list arrives; 2 is the number of riders this
        // policy has in the test data.
        ChangeFlow.waitFor(() -> riders.adapter != null && riders.adapter.getGroupCount() == 2);
        // A null convertView makes the adapter inflate a fresh row bound to group 1, the second
        // rider.
        View second = riders.adapter.getGroupView(1, false, null, null);
        ((CheckBox) second.findViewById(R.id.collapse_checkbox)).setChecked(true);
        ChangeFlow.tap(riders.submitButton);
        assertEquals("操作成功", ChangeFlow.message(null));
    }

    /** A second rider's box, refused while one is picked, stays refused however often it is tapped. */
    @Test
    public void onlyOneRiderIsPicked() {
        AccessoryRiskNotRenewalActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6005", null, AccessoryRiskNotRenewalActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final AccessoryRiskNotRenewal riders = ChangeFlow.showing(screen, AccessoryRiskNotRenewal.class);
        ChangeFlow.waitFor(() -> riders.adapter != null && riders.adapter.getGroupCount() == 2);
        CheckBox first = (CheckBox) riders.adapter.getGroupView(0, false, null, null).findViewById(R.id.collapse_checkbox);
        CheckBox second = (CheckBox) riders.adapter.getGroupView(1, false, null, null).findViewById(R.id.collapse_checkbox);
        // The first box is picked once. The second is tapped three times, so a refusal that only
        // held on alternate taps would leave it picked and fail.
        first.performClick();
        second.performClick();
        second.performClick();
        second.performClick();
        assertEquals(Boolean.TRUE, riders.adapter.getBoxList().get(0));
        // Boolean.TRUE.equals lets both false and a null entry pass; only a true second entry
        // fails.
        assertFalse(Boolean.TRUE.equals(riders.adapter.getBoxList().get(1)));
    }
}
