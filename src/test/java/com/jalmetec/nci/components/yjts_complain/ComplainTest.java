/*
 * Tests the complaint module 9001: the form, the list of records and one record's handling. form
 * opens the module for the logged-in customer and moves from its main page to Setting_Complaint.
 * fill enters the fixed mobile, asks for an SMS code and types either the code the stub server
 * last sent to that mobile or the code given, then picks the second policy and the third
 * organisation. The tests submit through confirm dialogs, follow the record list to a state page,
 * and check the form's own messages and the server's refusal of a wrong code.
 */
package com.jalmetec.nci.components.yjts_complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.RegisterService;

/** 一键投诉 (its module row): write a complaint, find it among the records, follow its handling. */
@RunWith(RobolectricTestRunner.class)
public class ComplainTest {
    /**
     * The mobile every form uses; the stub server's last code is looked up by it.
     */
    private static final String MOBILE = "13800138000";

    private static Setting_Complaint form() {
        ComplainActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "9001", null, ComplainActivity.class);
        ComplainFragment main = ChangeFlow.showing(screen, ComplainFragment.class);
        // The main page's submit entry opens the form rather than sending anything.
        ChangeFlow.tap(main.getView().findViewById(R.id.tv_complain_main_submit));
        return ChangeFlow.showing(screen, Setting_Complaint.class);
    }

    /** Fills the form: mobile, the SMS code (as code), a policy from the picker, an organisation, text. */
    private static void fill(final Setting_Complaint form, String code) {
        View v = form.getView();
        ((EditText) v.findViewById(R.id.ed_complain_mobile_input)).setText(MOBILE);
        ChangeFlow.tap(v.findViewById(R.id.bt_complain_get_verifycode));
        // A non-null timer shows the code was requested, so the stub has a code to hand out.
        ChangeFlow.waitFor(() -> form.verifyCodeTimer != null);
        ((EditText) v.findViewById(R.id.ed_complain_code_input)).setText(code == null ? RegisterService.lastCode(MOBILE) : code);
        ChangeFlow.tap(v.findViewById(R.id.tv_complain_policy_count));
        // The picker dialog is made on tap; the test waits until it exists and is showing.
        ChangeFlow.waitFor(() -> form.policyDialog != null && form.policyDialog.isShowing());
        ListView policies = (ListView) form.policyDialog.findViewById(R.id.contract_dialog_listview);
        assertEquals(2, policies.getAdapter().getCount());
        // Row 1 of the two is policy 1000000002, which the form then shows.
        policies.performItemClick(policies.getAdapter().getView(1, null, policies), 1, 1);
        ((Spinner) v.findViewById(R.id.sp_complain_org)).setSelection(2);
        ((EditText) v.findViewById(R.id.ed_complain_policy_content)).setText("理赔进度太慢");
        // Idling lets the spinner's selection set complCode, which is 8644 for position 2.
        ChangeFlow.idle();
    }

    @Test
    public void complaintIsSubmittedListedAndFollowed() {
        Setting_Complaint form = form();
        // The name is already filled in when the form opens.
        assertEquals("张三", ((EditText) form.getView().findViewById(R.id.ed_complain_name)).getText().toString());
        fill(form, null);
        assertEquals("1000000002", ((TextView) form.getView().findViewById(R.id.tv_complain_policy_count)).getText().toString());
        assertEquals("8644", form.complCode);
        ChangeFlow.tap(form.getView().findViewById(R.id.btn_complain_submit_complaint));
        assertEquals("是否确定提交", ChangeFlow.message(null));
        // The confirm dialog is kept and passed to message to read the reply shown after it.
        Dialog asked = form.confirmDialog;
        ChangeFlow.confirm();
        assertTrue(ChangeFlow.message(asked).startsWith("投诉提交成功"));
        ChangeFlow.confirm();

        ComplainActivity screen = (ComplainActivity) form.hostActivity;
        ComplainFragment main = ChangeFlow.showing(screen, ComplainFragment.class);
        ChangeFlow.tap(main.getView().findViewById(R.id.tv_complain_main_query));
        final QueryComplainListFragment list = ChangeFlow.showing(screen, QueryComplainListFragment.class);
        // The list loads after the page shows; two records, the one 处理中 first.
        ChangeFlow.waitFor(() -> list.complainAdapter.getCount() == 2);
        assertEquals(2, list.totalNumber);
        assertEquals("处理中", list.complainAdapter.getItem(0).getComplaintState());
        assertEquals("已办结", list.complainAdapter.getItem(1).getComplaintState());

        ListView rows = (ListView) list.getView().findViewById(R.id.lv_query_complaint);
        ChangeFlow.tap(rows.getAdapter().getView(0, null, rows).findViewById(R.id.complain_detail));
        final ComplainDealState state = ChangeFlow.showing(screen, ComplainDealState.class);
        ChangeFlow.waitFor(() -> state.getView().findViewById(R.id.tl_complain_state_profile).getVisibility() == View.VISIBLE);
        String shown = ChangeFlow.texts(state.getView());
        // Each value is followed by a bar, so these checks match whole texts.
        assertTrue(shown, shown.contains("张三|") && shown.contains("1000000002|") && shown.contains("广东分公司|"));
        ListView steps = (ListView) state.getView().findViewById(R.id.lv_complain_state_list);
        // the step in hand carries the handling note
        assertTrue(ChangeFlow.texts(steps.getAdapter().getView(0, null, steps)).contains("客户服务部已受理"));
    }

    @Test
    public void formIsCheckedBeforeSubmitting() {
        Setting_Complaint form = form();
        ChangeFlow.tap(form.getView().findViewById(R.id.btn_complain_submit_complaint));
        // An empty form is refused with one message before single fields are checked.
        assertEquals("内容未录入完毕", ShadowToast.getTextOfLatestToast());
        fill(form, "12345");
        ChangeFlow.tap(form.getView().findViewById(R.id.btn_complain_submit_complaint));
        // A five-digit code fails its format check while the mobile is still valid.
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.getView().findViewById(R.id.ed_complain_mobile_input)).setText("1380013800");
        ChangeFlow.tap(form.getView().findViewById(R.id.btn_complain_submit_complaint));
        // Ten digits make the mobile fail; with the code still bad the mobile's message shows, so
        // the mobile is checked before the code.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeIsRefusedByTheServer() {
        Setting_Complaint form = form();
        fill(form, null);
        ((EditText) form.getView().findViewById(R.id.ed_complain_code_input)).setText(
                "0000".equals(RegisterService.lastCode(MOBILE)) ? "1111" : "0000");
        ChangeFlow.tap(form.getView().findViewById(R.id.btn_complain_submit_complaint));
        // Reads the confirm prompt before confirming it.
        ChangeFlow.message(null);
        Dialog asked = form.confirmDialog;
        ChangeFlow.confirm();
        // The form's checks pass, so the code error comes from the server, in the dialog after the
        // confirm.
        assertEquals("验证码错误", ChangeFlow.message(asked));
    }
}
