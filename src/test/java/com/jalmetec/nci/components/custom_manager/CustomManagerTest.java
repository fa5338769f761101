package com.jalmetec.nci.components.custom_manager;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 客户经理 (module 8109, opened unbound): binding a manager by number lists the bound ones, deleting one removes it. */
@RunWith(RobolectricTestRunner.class)
public class CustomManagerTest {

    @Test
    public void bindListAndDelete() {
        Bundle extras = new Bundle();
        extras.putString("isBinding", "1");
        CustomManagerActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8109", extras, CustomManagerActivity.class);
        AddCustomManager add = ChangeFlow.showing(screen, AddCustomManager.class);

        add.salesmanInput.setText("S999");
        ChangeFlow.tap(ChangeFlow.button(screen, "绑定"));
        assertEquals("没有工号为S999的客户经理", ChangeFlow.message(null));
        ChangeFlow.confirm();

        MessageDialog before = (MessageDialog) ShadowDialog.getLatestDialog();
        add.salesmanInput.setText("S002");
        ChangeFlow.tap(ChangeFlow.button(screen, "绑定"));
        assertEquals("绑定成功", ChangeFlow.message(before));
        ChangeFlow.confirm();

        final CustomManagerList list = ChangeFlow.showing(screen, CustomManagerList.class);
        assertEquals(2, list.managerList.size());
        assertEquals("王经理", list.managerList.get(1).getUserName());
        list.deleteRequest(0);
        ChangeFlow.waitFor(() -> list.managerList.size() == 1);
        assertEquals("S002", list.managerList.get(0).getSalesmanNo());
        assertEquals(1, list.adapter.getCount());
    }
}
