package com.jalmetec.nci.components.bdqy_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 保单迁移 (its module row): branch and sub-branch must be chosen, then the move is submitted. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTransferTest {
    private static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        ChangeFlow.idle();
    }

    /** Policy 1000000001; 下一步 without a branch is refused, then branch 1 and its sub-branch 861102 lead to the submit page. */
    private static PolicyTransferSubmit submitPage(PolicyTransferActivity screen) {
        ChangeFlow.pickPolicy(screen, "1000000001");
        final PolicyTransfer transfer = ChangeFlow.showing(screen, PolicyTransfer.class);
        ChangeFlow.waitFor(() -> transfer.provinceList != null);

        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        assertEquals("请选择分公司或中支", ChangeFlow.message(null));
        ChangeFlow.confirm();

        choose((Spinner) transfer.getView().findViewById(R.id.province), 1);
        // the placeholder's own (empty) list may come first: wait for the branch's sub-branches
        ChangeFlow.waitFor(() -> transfer.cityList != null && transfer.cityList.size() > 1);
        choose(transfer.citySpinner, 2);
        assertEquals("861102", transfer.cityCode);
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        return ChangeFlow.showing(screen, PolicyTransferSubmit.class);
    }

    @Test
    public void branchIsChosenAndTheMoveSubmitted() {
        PolicyTransferActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6003", null, PolicyTransferActivity.class);
        PolicyTransferSubmit submit = submitPage(screen);
        ChangeFlow.tap(ChangeFlow.button(screen, "提 交"));
        assertEquals("操作成功", ChangeFlow.message(null));
    }

    /** The submit reaches no server: after the failure dialog the submit button can be tapped again. */
    @Test
    public void aSubmitThatCannotConnectCanBeRetried() {
        PolicyTransferActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6003", null, PolicyTransferActivity.class);
        PolicyTransferSubmit submit = submitPage(screen);
        AppConfig.serviceUrl = "http://127.0.0.1:1/";
        ChangeFlow.tap(submit.submitButton);
        assertEquals(screen.getString(R.string.connect_failed), ChangeFlow.message(null));
        ChangeFlow.confirm();
        assertTrue(submit.submitButton.isClickable());
    }
}
