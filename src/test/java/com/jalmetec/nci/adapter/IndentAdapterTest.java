package com.jalmetec.nci.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.dalrotia.xinhuapay.model.PayParams;
import com.dalrotia.xinhuapay.ui.SelectPayWayPage;
import com.jalmetec.nci.R;
import com.jalmetec.nci.components.myorder.MyOrderActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** My orders (module 10009): an open order's row offers pay and cancel; cancel asks, then reloads. */
@RunWith(RobolectricTestRunner.class)
public class IndentAdapterTest {

    @Test
    public void openOrderIsCancelledAfterConfirmation() {
        Bundle extras = new Bundle();
        extras.putString("queryStatus", "1");
        final MyOrderActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10009", extras, MyOrderActivity.class);
        ChangeFlow.waitFor(() -> openOrders(screen.getWindow().getDecorView()) != null);
        final IndentAdapter orders = openOrders(screen.getWindow().getDecorView());
        View row = orders.getView(0, null, new ListView(screen));
        assertEquals("确认付款", ((Button) row.findViewById(R.id.bt_confirm_pay)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.bt_cancel_order).getVisibility());
        assertTrue(ChangeFlow.texts(row).contains("1,200.5|"));

        row.findViewById(R.id.bt_cancel_order).performClick();
        assertEquals("若取消订单，该订单将失效，请确认是否继续操作。", ChangeFlow.message(null));
        ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_negative_button).performClick();
        assertEquals("本订单已失效！", ChangeFlow.message(orders.dialog));
        ChangeFlow.confirm();
        ChangeFlow.waitFor(() -> orders.list != null);
    }

    @Test
    public void openOrderIsPaidThroughThePaymentSdk() {
        Bundle extras = new Bundle();
        extras.putString("queryStatus", "1");
        final MyOrderActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10009", extras, MyOrderActivity.class);
        ChangeFlow.waitFor(() -> openOrders(screen.getWindow().getDecorView()) != null);
        IndentAdapter orders = openOrders(screen.getWindow().getDecorView());
        orders.getView(0, null, new ListView(screen)).findViewById(R.id.bt_confirm_pay).performClick();
        ChangeFlow.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPayWayPage.class.getName(), pay.getComponent().getClassName());
        PayParams params = (PayParams) pay.getSerializableExtra("obj");
        assertEquals("2024010100001", params.merOrderId);
        assertEquals(new BigDecimal("1200.50"), params.txnAmt);
    }

    /** The adapter of the list showing the unfinished orders (status 1), once loaded. */
    static IndentAdapter openOrders(View view) {
        if (view instanceof ListView && ((ListView) view).getAdapter() instanceof IndentAdapter) {
            IndentAdapter adapter = (IndentAdapter) ((ListView) view).getAdapter();
            if (adapter.getCount() == 1 && "1".equals(adapter.orders.get(0).getIndentStatus())) {
                return adapter;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                IndentAdapter found = openOrders(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
