/*
 * Works the policy-relation module through ChangeFlow: the customer's document list leads to that
 * document's policies. Their rows carry a relate or cancel button, and position 0 also carries a
 * cancel-all button. Each change is followed by a wait on the toast or on the refreshed row text,
 * because replies arrive asynchronously. The second test then goes through the account menu to
 * show that the loss module offers the relation screen when no policy is related.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.bdgs_information.PolicyLossActivity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 保单关联 (module 28): the customer's ID documents, the policies of one, one policy related and unrelated, all unrelated. */
@RunWith(RobolectricTestRunner.class)
public class PolicyReleTest {
    @Test
    public void relatesOnePolicy() {
        PolicyReleActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "28", null, PolicyReleActivity.class);
        final PolicyReleInfor infor = ChangeFlow.showing(screen, PolicyReleInfor.class);
        ChangeFlow.waitFor(() -> infor.listView.getAdapter() != null);
        assertTrue(ChangeFlow.texts(infor.getView()).contains("张三"));
        // The first document row opens PolicyReleList, and idling lets its fragment transaction
        // run.
        infor.listView.performItemClick(null, 0, 0);
        ChangeFlow.idle();

        final PolicyReleList list = ChangeFlow.showing(screen, PolicyReleList.class);
        ChangeFlow.waitFor(() -> list.policyList != null);
        final ListView rows = (ListView) list.getView().findViewById(R.id.policyrele_listview);
        // Adapter positions include the header views; three policies remain after subtracting
        // them, and position 3 is the unrelated 1000000003.
        assertEquals(3, rows.getAdapter().getCount() - rows.getHeaderViewsCount());
        View unrelated = rows.getAdapter().getView(3, null, rows);
        assertTrue(ChangeFlow.texts(unrelated).contains("1000000003|") && ChangeFlow.texts(unrelated).contains("未关联"));
        ChangeFlow.tap(unrelated.findViewById(R.id.policyrele_button));
        ChangeFlow.waitFor(() -> "关联成功!".equals(ShadowToast.getTextOfLatestToast()));
        // the refreshed list shows it related, and after a single cancellation unrelated again
        ChangeFlow.waitFor(() -> ChangeFlow.texts(rows.getAdapter().getView(3, null, rows)).contains("已关联"));
        ChangeFlow.tap(rows.getAdapter().getView(3, null, rows).findViewById(R.id.policyrele_button));
        assertEquals("您确定要取消保单关联?", ChangeFlow.message(null));
        // Here the negative button goes ahead with the cancellation, as the row turning unrelated
        // again shows.
        ChangeFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_negative_button));
        ChangeFlow.waitFor(() -> ChangeFlow.texts(rows.getAdapter().getView(3, null, rows)).contains("未关联"));
    }

    /**
     * The insurance tab counts the related policies; 全部取消关联 asks before it sends the
     * cancellation, and then the 关联保单 screens have no policy to offer.
     */
    @Test
    public void cancellingAllLeavesNoRelatedPolicy() {
        TabActivity tabs = ChangeFlow.loggedIn();
        assertTrue(ChangeFlow.texts(ChangeFlow.insuranceTab(tabs)).contains("已关联保单|2份|"));
        ListView rows = ChangeFlow.policyRele(tabs);
        ChangeFlow.tap(rows.getAdapter().getView(0, null, rows).findViewById(R.id.policyrele_cancelsubmit));
        // The question counts the same 2 related policies that the insurance tab showed.
        assertEquals("您共有2个保单可以取消关联,您确定要全部取消关联?", ChangeFlow.message(null));
        Dialog asked = ShadowDialog.getLatestDialog();
        // As in the single cancellation, the negative button is the one that sends the request.
        ChangeFlow.tap(asked.findViewById(R.id.message_dialog_negative_button));
        ChangeFlow.waitFor(() -> "取消关联成功!".equals(ShadowToast.getTextOfLatestToast()));

        ChangeFlow.accountMenu(tabs, "关联保单");
        ChangeFlow.tapRow((ListView) tabs.findViewById(R.id.lv_module), "保单挂失");
        ChangeFlow.started(tabs, PolicyLossActivity.class);
        // After all relations are cancelled, opening the loss module prompts the user to relate a
        // policy first.
        assertEquals("您还没有进行保单关联,立即跳转到保单关联", ChangeFlow.message(asked));
    }
}
