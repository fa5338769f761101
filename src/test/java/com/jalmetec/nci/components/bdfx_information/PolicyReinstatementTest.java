/*
 * Carries a lapsed policy from relation to payment. ChangeFlow relates policy 1000000003, opens
 * module 46, agrees to the notice and picks the policy. The fees page, the health notice and the
 * order page then lead to SelectPayWayPage. PayFlow is started first so that PayFlow.next can
 * return that page, whose PayParams are checked against the order.
 */
package com.jalmetec.nci.components.bdfx_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.model.PayParams;
import com.dalrotia.xinhuapay.ui.SelectPayWayPage;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 保单复效 (module 46): the lapsed policy related, notice, its fees, the health notice, the order handed to the payment SDK. */
@RunWith(RobolectricTestRunner.class)
public class PolicyReinstatementTest {
    @Test
    public void reinstatementOrderGoesToPayment() {
        PayFlow.start();
        TabActivity tabs = ChangeFlow.loggedIn();
        // Policy 1000000003 is unrelated at the start, as PolicyReleTest shows, so it is related
        // before the module opens.
        ChangeFlow.relate(tabs, "1000000003");
        PolicyReinstatementActivity screen = ChangeFlow.open(tabs, "46", null, PolicyReinstatementActivity.class);
        PolicyListNotice notice = ChangeFlow.showing(screen, PolicyListNotice.class);
        ChangeFlow.tap(notice.getView().findViewById(R.id.notice_agree));
        ChangeFlow.pickPolicy(screen, "1000000003");

        final PolicyReinstatement fees = ChangeFlow.showing(screen, PolicyReinstatement.class);
        // The wait ends on text from the server's answer; after that, 152.4 must appear as a whole
        // text of its own.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(fees.getView()).contains("2023-03-01"));
        String shown = ChangeFlow.texts(fees.getView());
        assertTrue(shown, shown.contains("|152.4|"));
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        PolicyReinstatementHealthNotice health = ChangeFlow.showing(screen, PolicyReinstatementHealthNotice.class);
        // The health questions are read by fetching again from TestServer the page the WebView
        // last loaded.
        String questions = TestServer.page(shadowOf((WebView) health.getView().findViewById(R.id.wv_health_notice)).getLastLoadedUrl());
        assertTrue(questions, questions.contains("住院") && questions.contains("有以上情况") && questions.contains("以上均无"));
        ((EditText) health.getView().findViewById(R.id.et_height)).setText("175");
        ((EditText) health.getView().findViewById(R.id.et_weight)).setText("70");
        // With height and weight filled in, btn_cancelSubmit moves on to the order page.
        ChangeFlow.tap(health.getView().findViewById(R.id.btn_cancelSubmit));

        final PolicyReinstatementOrderDetails order = ChangeFlow.showing(screen, PolicyReinstatementOrderDetails.class);
        ChangeFlow.waitFor(() -> order.indentNo != null);
        // The order number shown by the page also sits in the activity's static indentNo.
        assertEquals(order.indentNo, PolicyReinstatementActivity.indentNo);
        ChangeFlow.tap(order.getView().findViewById(R.id.btn_activity_bdfx_order_submit));

        PayParams paid = (PayParams) PayFlow.next(SelectPayWayPage.class).getIntent().getSerializableExtra("obj");
        assertEquals(order.indentNo, paid.merOrderId);
        // compareTo ignores scale, so 3752.4 and 3752.40 both pass, unlike BigDecimal.equals.
        assertEquals(0, paid.txnAmt.compareTo(new java.math.BigDecimal("3752.40")));
        assertEquals(1001, paid.acctID);
        assertEquals("D01", paid.txnType);
    }
}
