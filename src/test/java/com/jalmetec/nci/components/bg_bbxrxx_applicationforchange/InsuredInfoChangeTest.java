/*
 * Robolectric tests of the insured-person change. Each test logs in, opens the screen registered
 * under "7101", picks a policy and works on the detail fragment's view, which openPolicy stores in
 * shared fields. The first test follows an edit through preview and submit into the policy query
 * screens. The second checks that each tap is refused with a toast until mobile, zip and street
 * pass in turn.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQuery;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyQueRis;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 被保险人信息变更: module row → policy list → detail (insPersonInfoQuery) → preview → submit → the policy's detail. */
@RunWith(RobolectricTestRunner.class)
public class InsuredInfoChangeTest {
    /**
     * Set only by openPolicy, which each test calls first; text and type read detail and need it
     * set.
     */
    private TabActivity tabs;
    private InsurerInforChangeActivity screen;
    private View detail;

    private void openPolicy(String contNo) {
        tabs = ChangeFlow.loggedIn();
        screen = ChangeFlow.open(tabs, "7101", null, InsurerInforChangeActivity.class);
        ChangeFlow.pickPolicy(screen, contNo);
        detail = ChangeFlow.showing(screen, InsuredInfoChangeDetail.class).getView();
        // The fields fill in after the detail appears, so this waits for a non-empty mobile before
        // anything is read or typed.
        ChangeFlow.waitFor(() -> text(R.id.insurechangeMobileText).length() > 0);
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) detail.findViewById(id)).setText(value);
    }

    @Test
    public void changedMobileIsPreviewedAndSubmitted() {
        openPolicy("1000000001");
        // Values loaded for policy 1000000001 before any edit.
        assertEquals("张三", text(R.id.insurechangeNameText));
        assertEquals("1000000001", text(R.id.policyNoText));
        type(R.id.insurechangeMobileText, "13900139000");
        ChangeFlow.tap(detail.findViewById(R.id.insurechangeButton));

        View preview = ChangeFlow.showing(screen, InsuredInfoChangePreview.class).getView();
        // The preview pairs the loaded mobile with the typed one, and carries the district, which
        // was not edited, as its new value.
        assertEquals("13800138000", ((TextView) preview.findViewById(R.id.oldMobileText)).getText().toString());
        assertEquals("13900139000", ((TextView) preview.findViewById(R.id.newMobileText)).getText().toString());
        assertEquals("朝阳区", ((TextView) preview.findViewById(R.id.newDistrictNameText)).getText().toString());
        ChangeFlow.tap(preview.findViewById(R.id.submitButton));
        assertEquals("成功", ChangeFlow.message(null));

        // 我的保单: the policy's main risk shows its insured with the new mobile
        PolicyInforQuery policy = ChangeFlow.policyDetail(tabs);
        // The third row of the policy's container opens the main-risk screen, PolicyQueRis.
        ChangeFlow.tap(((ViewGroup) policy.getView().findViewById(R.id.container)).getChildAt(2));
        final PolicyQueRis risk = ChangeFlow.showing(policy.getActivity(), PolicyQueRis.class);
        // Waits for the insured section to load, so the mobile check does not run against an empty
        // view.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(risk.getView()).contains("被保险人"));
        assertTrue(ChangeFlow.texts(risk.getView()).contains("13900139000"));
    }

    /** The fields are checked in order before any preview; organisation 8638 wants a structured street. */
    @Test
    public void badFieldsAndAnUnstructuredStreetAreRefused() {
        openPolicy("1000000002");
        // A seven-digit mobile is refused first; each later step corrects the field just refused
        // and breaks the next one.
        type(R.id.insurechangeMobileText, "1390013");
        ChangeFlow.tap(detail.findViewById(R.id.insurechangeButton));
        assertEquals("移动电话不符合规则", ShadowToast.getTextOfLatestToast());
        type(R.id.insurechangeMobileText, "13900139000");
        // With the mobile valid, a four-digit zip becomes the first failing field.
        type(R.id.insurechangeZipText, "1000");
        ChangeFlow.tap(detail.findViewById(R.id.insurechangeButton));
        assertEquals("邮政编码不符合规则", ShadowToast.getTextOfLatestToast());
        type(R.id.insurechangeZipText, "510000");
        // Town written after village is refused and the screen stays on the detail; the same parts
        // in the order 城关镇幸福村 are accepted and reach the preview.
        type(R.id.insurechangeAddTetxt, "幸福村城关镇");
        ChangeFlow.tap(detail.findViewById(R.id.insurechangeButton));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("街道栏要求按先后顺序录入"));
        assertTrue(ChangeFlow.top(screen) instanceof InsuredInfoChangeDetail);
        type(R.id.insurechangeAddTetxt, "城关镇幸福村");
        ChangeFlow.tap(detail.findViewById(R.id.insurechangeButton));
        ChangeFlow.showing(screen, InsuredInfoChangePreview.class);
    }
}
