/*
 * Tests the online claim form opened as module 8103. fill sets every text field for policy
 * 1000000001, with the ID number and mobile given by each test. reportIsSubmitted picks the second
 * option in two spinners, submits, and checks the server's acknowledgement and the codes the form
 * keeps. badFieldsAreRefusedInScreenOrder calls validateForm directly and reads the toast after
 * each bad field.
 */
package com.jalmetec.nci.components.wsba_netreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 网上报案 (module 8103): the form's checks, then the report with the chosen options reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class NetReportTest {

    /** Fills the form's fields for the sample customer's policy 1000000001. */
    public static void fill(NetReportActivity form, String idNo, String mobile) {
        form.caseReporter.setText("张三");
        form.policyNo.setText("1000000001");
        form.idcard.setText(idNo);
        form.descriptionTv.setText("骑车摔伤");
        form.mobileNoTv.setText(mobile);
        form.phoneNoTv.setText("010-12345678");
        form.accidentPlace.setText("北京市朝阳区");
        form.hospitalName.setText("示例朝阳医院");
    }

    @Test
    public void reportIsSubmitted() {
        NetReportActivity form = ChangeFlow.open(ChangeFlow.loggedIn(), "8103", null, NetReportActivity.class);
        // An 18-character ID number and an 11-digit mobile pass the form's checks.
        fill(form, "110101198506150011", "13800138000");
        ((Spinner) form.findViewById(R.id.caseReason_spinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.role_spinner)).setSelection(1);
        // Idling lets the spinner selections reach the form before it submits.
        ChangeFlow.idle();
        ChangeFlow.tap(form.findViewById(R.id.submit_btn));
        ChangeFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(ChangeFlow.message(null).contains("已收到您的报案申请"));
        // Selection 1, the second option, gives code 2 in both spinners; no field in fill sets
        // sex, yet the form holds sexCode 0.
        assertEquals("2", form.reasonCode);
        assertEquals("2", form.courseCode);
        assertEquals("0", form.sexCode);
    }

    @Test
    public void badFieldsAreRefusedInScreenOrder() {
        NetReportActivity form = ChangeFlow.open(ChangeFlow.loggedIn(), "8103", null, NetReportActivity.class);
        fill(form, "1101-01", "13800138000");
        // The ID number is checked first: with a good mobile the ID's own message shows.
        assertEquals(false, form.validateForm());
        assertEquals("证件号码不符合规则", ShadowToast.getTextOfLatestToast());
        fill(form, "110101198506150011", "12345");
        assertEquals(false, form.validateForm());
        assertEquals("移动电话不符合规则", ShadowToast.getTextOfLatestToast());
        fill(form, "110101198506150011", "13800138000");
        // 301 copies of one character, one over the 300 limit: the char array starts as zeros and
        // each is replaced.
        form.descriptionTv.setText(new String(new char[301]).replace('\0', '伤'));
        assertEquals(false, form.validateForm());
        assertEquals("详细信息在300字以内", ShadowToast.getTextOfLatestToast());
        // Reset clears the fields, checked here on the policy number.
        ChangeFlow.tap(form.findViewById(R.id.reset_btn));
        assertEquals("", form.policyNo.getText().toString());
    }
}
