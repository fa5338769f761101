/*
 * Tests the order rows of the my-orders screen, which is module 10009 opened from a logged-in tab
 * screen through ChangeFlow. The queryStatus extra picks which orders the screen lists: 1 for open
 * orders, 2 for lapsed ones and 5 for all three kinds. The lists load asynchronously, so each test
 * waits until ordersOf or allOrdersOf finds the loaded IndentAdapter by walking the view tree.
 * Rows come from getView, and the tests click their buttons to check the cancel and pay paths, and
 * reuse one row for different orders.
 */
package com.jalmetec.nci.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrotia.xinhuapay.model.PayParams;
import com.dalrotia.xinhuapay.ui.SelectPayWayPage;
import com.jalmetec.nci.R;
import com.jalmetec.nci.bean.IndentInfo;
import com.jalmetec.nci.components.myorder.MyOrderActivity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** My orders (module 10009): an open order's row offers pay and cancel; cancel asks, reloads, and the order has lapsed. */
@RunWith(RobolectricTestRunner.class)
public class IndentAdapterTest {

    @Test
    public void openOrderIsCancelledAfterConfirmation() {
        Bundle extras = new Bundle();
        extras.putString("queryStatus", "1");
        // The tab screen is kept, because the lapsed list is opened from it again later.
        TabActivity tabs = ChangeFlow.loggedIn();
        final MyOrderActivity screen = ChangeFlow.open(tabs, "10009", extras, MyOrderActivity.class);
        ChangeFlow.waitFor(() -> ordersOf(screen.getWindow().getDecorView(), "1") != null);
        final IndentAdapter orders = ordersOf(screen.getWindow().getDecorView(), "1");
        // A null convertView makes the adapter build a fresh row.
        View row = orders.getView(0, null, new ListView(screen));
        assertEquals("确认付款", ((Button) row.findViewById(R.id.bt_confirm_pay)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.bt_cancel_order).getVisibility());
        // The row's texts include the amount written with a thousands separator.
        assertTrue(ChangeFlow.texts(row).contains("1,200.5|"));

        // Cancelling first asks for confirmation in a dialog.
        row.findViewById(R.id.bt_cancel_order).performClick();
        assertEquals("若取消订单，该订单将失效，请确认是否继续操作。", ChangeFlow.message(null));
        // In this dialog the negative button is the one that goes on with the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_negative_button).performClick();
        // The lapsed notice is shown in the adapter's own dialog, and confirming it triggers the
        // reload.
        assertEquals("本订单已失效！", ChangeFlow.message(orders.dialog));
        ChangeFlow.confirm();
        // list is filled again by the reload, and the cancelled order is no longer among the open
        // orders.
        ChangeFlow.waitFor(() -> orders.list != null);
        assertEquals(0, orders.getCount());

        // the account page's lapsed orders (queryStatus 2) list it now
        extras.putString("queryStatus", "2");
        final MyOrderActivity lapsed = ChangeFlow.open(tabs, "10009", extras, MyOrderActivity.class);
        ChangeFlow.waitFor(() -> ordersOf(lapsed.getWindow().getDecorView(), "2") != null);
        // The cancelled order, short number 00001, heads the lapsed list, so the cancel reached
        // the server.
        assertEquals("00001", ordersOf(lapsed.getWindow().getDecorView(), "2").orders.get(0).getShortIndentNo());
    }

    @Test
    public void openOrderIsPaidThroughThePaymentSdk() {
        Bundle extras = new Bundle();
        extras.putString("queryStatus", "1");
        final MyOrderActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10009", extras, MyOrderActivity.class);
        ChangeFlow.waitFor(() -> ordersOf(screen.getWindow().getDecorView(), "1") != null);
        IndentAdapter orders = ordersOf(screen.getWindow().getDecorView(), "1");
        orders.getView(0, null, new ListView(screen)).findViewById(R.id.bt_confirm_pay).performClick();
        // The SDK starts its first page asynchronously, so the test waits for the intent before
        // taking it.
        ChangeFlow.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPayWayPage.class.getName(), pay.getComponent().getClassName());
        // The order is handed to the pay way page as a serializable PayParams under "obj".
        PayParams params = (PayParams) pay.getSerializableExtra("obj");
        assertEquals("2024010100001", params.merOrderId);
        // BigDecimal.equals also compares scale, so the amount must arrive as 1200.50 with two
        // decimals and not as 1200.5.
        assertEquals(new BigDecimal("1200.50"), params.txnAmt);
    }

    @Test
    public void reusedRowKeepsNothingOfTheOrderBefore() {
        Bundle extras = new Bundle();
        extras.putString("queryStatus", "5");
        final MyOrderActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10009", extras, MyOrderActivity.class);
        ChangeFlow.waitFor(() -> allOrdersOf(screen.getWindow().getDecorView()) != null);
        IndentAdapter orders = allOrdersOf(screen.getWindow().getDecorView());
        ListView list = new ListView(screen);
        // the list reuses a row scrolled away for the next order: lapsed 00003, then open 00001
        View row = orders.getView(2, null, list);
        // The lapsed order's row shows its expiry block.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_invaild_time).getVisibility());
        // Passing the old row as convertView makes the adapter reuse it, so the expiry block must
        // be hidden again for the open order.
        row = orders.getView(0, row, list);
        assertEquals("00001", ((TextView) row.findViewById(R.id.tv_indent_no)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.rl_invaild_time).getVisibility());

        // then completed 00002: its button pays nothing
        row = orders.getView(1, row, list);
        assertEquals("交易完成", ((Button) row.findViewById(R.id.bt_confirm_pay)).getText().toString());
        // Clicking the completed order's button must open no new dialog and start no activity.
        Dialog before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.bt_confirm_pay).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    /** The adapter of the list of all orders (queryStatus 5: open, completed, lapsed), once loaded. */
    static IndentAdapter allOrdersOf(View view) {
        // A count of exactly 3 marks the all-orders list as loaded. It is 0 before loading, so the
        // search returns null until the data is in.
        if (view instanceof ListView && ((ListView) view).getAdapter() instanceof IndentAdapter
                && ((ListView) view).getAdapter().getCount() == 3) {
            return (IndentAdapter) ((ListView) view).getAdapter();
        }
        // Depth-first over the children; the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                IndentAdapter found = allOrdersOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The adapter of the list showing orders all of one status (1 unfinished, 2 lapsed), once loaded. */
    static IndentAdapter ordersOf(View view, String status) {
        if (view instanceof ListView && ((ListView) view).getAdapter() instanceof IndentAdapter) {
            IndentAdapter adapter = (IndentAdapter) ((ListView) view).getAdapter();
            // An empty adapter never matches, because all starts false when there are no rows.
            boolean all = adapter.getCount() > 0;
            for (IndentInfo order : adapter.orders) {
                // A single row with a different status rules the list out. For example, rows with
                // statuses 1 and 1 match status "1", but rows with 1 and 2 match neither "1" nor
                // "2".
                all &= status.equals(order.getIndentStatus());
            }
            if (all) {
                return adapter;
            }
        }
        // Searches the children depth-first and returns the first adapter found, or null if none
        // matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                IndentAdapter found = ordersOf(((ViewGroup) view).getChildAt(i), status);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
