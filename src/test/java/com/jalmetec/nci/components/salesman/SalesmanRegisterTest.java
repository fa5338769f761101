/*
 * Brings up the salesman zone for a logged-in customer who is not yet authenticated, which shows
 * the registration form. The test checks the prefilled name and that a malformed mobile number is
 * refused with a toast. It then sends a code to a valid number, enters the code the stub server
 * issued with a salesman number, and submits. It confirms the result both from the dialog and by
 * asking the server for the zone status afterwards.
 */
package com.jalmetec.nci.components.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.RegisterService;

/** 业务员专属服务认证, opened as the salesman zone opens it for an unauthenticated customer: SMS code, then the check. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanRegisterTest {

    @Test
    public void codeThenAuthentication() {
        // Only the side effect is needed: a session is set up before the salesman activity is
        // built.
        ChangeFlow.loggedIn();
        SalesmanActivity screen = Robolectric.buildActivity(SalesmanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesmanActivity.class)).setup().get();
        // For an unauthenticated customer, the activity shows the registration form as its top
        // fragment.
        SalesmanRegister form = ChangeFlow.showing(screen, SalesmanRegister.class);
        // The name field is filled in from the logged-in customer's data.
        assertEquals("张三", ((android.widget.EditText) form.getView().findViewById(com.jalmetec.nci.R.id.auth_user_name)).getText().toString());
        // Ten digits are rejected before any request is sent, and a toast explains why.
        form.mobileInput.setText("1380013800");
        ChangeFlow.tap(form.sendCodeButton);
        assertEquals("您输入的移动电话不正确", ShadowToast.getTextOfLatestToast());
        form.mobileInput.setText("13800138000");
        ChangeFlow.tap(form.sendCodeButton);
        // smsTimer is set once the code request succeeds, and from then on the send button shows a
        // countdown starting with "剩余".
        ChangeFlow.waitFor(() -> form.smsTimer != null);
        assertTrue(form.sendCodeButton.getText().toString().startsWith("剩余"));

        // The stub register service keeps the last code it issued for each mobile number, so the
        // test can enter the real one.
        form.codeInput.setText(RegisterService.lastCode("13800138000"));
        ((com.jalmetec.nci.common.view.ClearEditText) form.getView().findViewById(com.jalmetec.nci.R.id.auth_salesman_no)).setText("S003");
        ChangeFlow.tap(form.getView().findViewById(com.jalmetec.nci.R.id.record_ok));
        assertEquals("认证成功", ChangeFlow.message(null));
        ChangeFlow.confirm();
        // A direct server query after confirming: SalesmanAuth "0" is the status the zone reports
        // for customer C0001 once authentication is done.
        String zone = ServiceEngine.Request(screen, "", "salesmanZone", "{\"cid\":\"C0001\"}");
        assertEquals("0", JSON.parseObject(zone).getString("SalesmanAuth"));
    }
}
