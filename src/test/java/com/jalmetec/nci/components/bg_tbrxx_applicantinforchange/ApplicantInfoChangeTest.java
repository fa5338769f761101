/*
 * Robolectric test of the policy holder's contact change for policy 1000000001.
 * ApplicantInfoChangeDetail checks the edited fields on next, and ApplicantInfoChangePreview shows
 * the new values and submits them. The 我的保单 applicant screen must then show them.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQuery;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyQuePh;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 投保人基本信息变更: zip, email and address of the policy holder, previewed, submitted, then shown in the policy's detail. */
@RunWith(RobolectricTestRunner.class)
public class ApplicantInfoChangeTest {
    @Test
    public void changedAddressIsPreviewedAndSubmitted() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ApplicantInforChangeActivity screen = ChangeFlow.open(tabs, "7108", null, ApplicantInforChangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final View detail = ChangeFlow.showing(screen, ApplicantInfoChangeDetail.class).getView();
        final TextView name = (TextView) detail.findViewById(R.id.apply_info_name_text);
        // Fields fill in after loading, so edits are made only after the name has appeared.
        ChangeFlow.waitFor(() -> name.getText().length() > 0);
        ((EditText) detail.findViewById(R.id.apply_info_email_edit)).setText("zhangsan@");
        // The email typed above, with nothing after the @, is refused before any preview.
        ChangeFlow.tap(detail.findViewById(R.id.address_detail_next_button));
        assertEquals("邮箱地址不符合规则", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.apply_info_email_edit)).setText("zs@example.com");
        ((EditText) detail.findViewById(R.id.apply_info_street_edit)).setText("光华路9号");
        // Only the street was typed; the place stays as loaded, and the applicant screen later
        // joins the two.
        ChangeFlow.tap(detail.findViewById(R.id.address_detail_next_button));

        View preview = ChangeFlow.showing(screen, ApplicantInfoChangePreview.class).getView();
        assertEquals("zs@example.com", ((TextView) preview.findViewById(R.id.apply_change_preview_newemail_text)).getText().toString());
        assertEquals("光华路9号", ((TextView) preview.findViewById(R.id.apply_change_preview_newstreet_text)).getText().toString());
        ChangeFlow.tap(preview.findViewById(R.id.apply_change_preview_confirm_button));
        assertEquals("成功", ChangeFlow.message(null));

        // 我的保单: the applicant shows the new e-mail and the address from its place and street
        PolicyInforQuery policy = ChangeFlow.policyDetail(tabs);
        // Row 0 of the policy's container opens the applicant screen, PolicyQuePh.
        ChangeFlow.tap(((ViewGroup) policy.getView().findViewById(R.id.container)).getChildAt(0));
        final PolicyQuePh applicant = ChangeFlow.showing(policy.getActivity(), PolicyQuePh.class);
        // 受益人 appears once the screen has loaded, so the checks wait for it.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(applicant.getView()).contains("受益人"));
        String shown = ChangeFlow.texts(applicant.getView());
        // The loaded place 北京市朝阳区 and the new street 光华路9号 together give the full address shown.
        assertTrue(shown, shown.contains("zs@example.com") && shown.contains("北京市朝阳区光华路9号"));
    }
}
