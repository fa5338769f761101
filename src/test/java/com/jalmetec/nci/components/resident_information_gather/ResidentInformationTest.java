/*
 * Covers the tax-resident declaration pages. The first test opens module "8110" with a function
 * name, checks the introduction's text, then swaps in a hand-built edit fragment. On that fragment
 * it checks the detail block for the customer identity, the cascading province, city and district
 * spinners, the change flag and the save confirmation. The second test shows that an edit fragment
 * whose identity is "1" hides the detail block and starts unmodified until the residence type is
 * changed through its click listener.
 */
package com.jalmetec.nci.components.resident_information_gather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * 税收居民信息: the introduction (module 8110), then the edit page's change check, places and save
 * (nothing in the app opens the edit page, so the test puts it in the introduction's place).
 */
@RunWith(RobolectricTestRunner.class)
public class ResidentInformationTest {

    @Test
    public void introductionThenEditAndSave() {
        Bundle extras = new Bundle();
        extras.putString("functionName", "税收居民身份声明");
        // Opens the module with the title extra and waits for the introduction activity to be
        // showing.
        final PolicyBackgroundIntroduceActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8110", extras,
                PolicyBackgroundIntroduceActivity.class);
        PoliceBackgroundIntroduceFragment intro = ChangeFlow.showing(screen, PoliceBackgroundIntroduceFragment.class);
        assertTrue(ChangeFlow.texts(intro.getView()).contains("税收居民是指"));

        // The saved customer data the edit page starts from: identity "3", a surname and a
        // province, with an empty tax list.
        CustomerInfo info = new CustomerInfo();
        info.setCustomerIdentity("3");
        info.setSurName("ZHANG");
        info.setProvince("广东省");
        ArrayList<TaxInfo> taxes = new ArrayList<TaxInfo>();
        final ResidentInformationEditFragment edit = new ResidentInformationEditFragment(info, taxes);
        // The edit fragment is pushed onto the back stack in the main container, so the save flow
        // can pop back to the introduction.
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.MainFragmentLayout, edit).addToBackStack(null).commit();
        // Runs the pending transaction and main-looper work so the fragment's view exists before
        // its fields are read.
        ChangeFlow.idle();
        // With identity "3" the residence-type detail block is visible; compare identity "1"
        // below, where it is gone.
        assertEquals(View.VISIBLE, edit.residenceTypeDetailLayout.getVisibility());
        // the saved province's cities, after the placeholder
        assertEquals("请选择|广州市|深圳市", join(edit.cityAdapter));
        ((Spinner) edit.getView().findViewById(R.id.spinner_city)).setSelection(1);
        ChangeFlow.idle();
        assertEquals("请选择|天河区", join(edit.districtAdapter));

        ((TextView) edit.getView().findViewById(R.id.edit_surname)).setText("ZHANG");
        // At this point the city selection and the surname edit have both been made, and
        // isModified reports a change.
        assertTrue(edit.isModified());

        ChangeFlow.tap(edit.getView().findViewById(R.id.text_save));
        // Saving shows a confirmation dialog whose text is read back here.
        assertEquals("保存成功", ChangeFlow.message(null));
        ChangeFlow.confirm();
        // Once the dialog is confirmed, saving is treated as finished when the back stack is down
        // to a single entry.
        ChangeFlow.waitFor(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 1);
    }

    @Test
    public void onlyChineseResidentUnchangedIsNotModified() {
        CustomerInfo info = new CustomerInfo();
        info.setCustomerIdentity("1");
        // Only the identity is set, and no province, so no place spinners are seeded.
        ResidentInformationEditFragment edit = new ResidentInformationEditFragment(info, new ArrayList<TaxInfo>());
        FragmentActivity host = ChangeFlow.open(ChangeFlow.loggedIn(), "8110", null, PolicyBackgroundIntroduceActivity.class);
        // This transaction is not added to the back stack; the test only needs the fragment's view
        // and its change flag.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.MainFragmentLayout, edit).commit();
        ChangeFlow.idle();
        assertEquals(View.GONE, edit.residenceTypeDetailLayout.getVisibility());
        assertFalse(edit.isModified());
        // Picking option 1 through the residence-type listener, with no dialog behind it, is
        // enough to mark the page modified.
        new ResidenceTypeClickListener(edit).onClick(null, 1);
        ChangeFlow.idle();
        assertTrue(edit.isModified());
    }

    /**
     * Joins the adapter's items with "|" and no trailing separator, so the placeholder appears as
     * the first element, as in "请选择|广州市|深圳市".
     */
    private static String join(SpinnerItemAdapter adapter) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            s.append(i == 0 ? "" : "|").append(adapter.getItem(i));
        }
        return s.toString();
    }
}
