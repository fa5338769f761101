/*
 * Helpers for Robolectric tests that drive the payment SDK's pages as a user would. start resets
 * the server's pay data and the static SDK state a former test could leave behind. Each page then
 * comes from next, which takes the activity the previous step started and builds it from that
 * intent; views are found by resource name, and dialog, confirmDialog and typePin work on the
 * dialogs the SDK shows.
 */
package com.dalrotia.xinhuapay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;
import com.jalmetec.nci.testsupport.TestServer;
import com.misarel.safekeyboard.PasswordEditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.PayServer;

/** Drives the payment SDK's screens in tests, against the stand-in server. */
public final class PayFlow {
    /**
     * Values the tests share with the server's data: the account they open, the pay password it
     * accepts and the SMS code they enter.
     */
    public static final int ACCT_ID = 1001;
    public static final String PIN = "135790";
    public static final String SMS_CODE = "888888";
    public static final String CARD = "6222020200112233445";

    /** Results the SDK handed to a caller's callback. */
    public static class Results implements ResultCallback {
        /**
         * Collects results in delivery order; tests read its size and codes.
         */
        public final List<CallbackResult> got = new ArrayList<CallbackResult>();

        @Override
        public void onResult(CallbackResult result) {
            got.add(result);
        }
    }

    private PayFlow() {
    }

    /** The stand-in server with fresh pay data, and no SDK screens or callbacks left from before. */
    public static void start() {
        TestServer.start();
        try {
            // Any failure resetting the mounted data is rethrown unchecked, so start needs no
            // throws clause and the test stops at once.
            PayServer.mounted.reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Payments start unpaid, which the recharge and withdrawal tests expect as their answer.
        PayServer.billing = PayServer.NOT_PAID;
        com.dalrotia.xinhuapay.bank.ActivityStack.getInstance().exitApp();
        // Removing until the stack returns null empties it; the loop condition does all the work.
        while (com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivityAndRemove() != null) {
        }
        // These fields are static, so without clearing them a callback from an earlier test in the
        // same JVM could receive this test's result.
        com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback = null;
        com.dalrotia.xinhuapay.cert.ActivityStack.pendingCallback = null;
    }

    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static void waitFor(Callable<Boolean> condition) {
        TestServer.waitFor(condition);
    }

    /** Waits for the next started activity, which must be cls, and brings it up. */
    public static <T extends Activity> T next(Class<T> cls) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        // getNextStartedActivity removes the intent it returns, so successive calls take started
        // activities one at a time in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + cls.getName());
        }
        // Building with the started intent passes its extras, such as the account id, to the page.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static int id(String name) {
        // Resolves an id from its name in the app's package, so tests name views as the layouts
        // do.
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    public static <V extends View> V view(Activity activity, String name) {
        // The cast to V is unchecked; a wrong type surfaces as a ClassCastException where the
        // caller assigns the result.
        return activity.findViewById(id(name));
    }

    public static void type(Activity activity, String name, String text) {
        ((EditText) view(activity, name)).setText(text);
    }

    public static void click(Activity activity, String name) {
        View v = view(activity, name);
        // performClick returns false when no listener is set, which would otherwise let a test
        // pass without anything happening.
        if (!v.performClick()) throw new AssertionError(name + " has no click listener");
    }

    /** Waits until the SDK's message dialog shows, and answers its title (if shown) and message. */
    public static String dialog() {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                // Requiring the message view tells the SDK's message dialog apart from other
                // dialogs, such as the PIN keyboard.
                return d != null && d.isShowing() && d.findViewById(id("pay_dialog_message")) != null;
            }
        });
        Dialog d = ShadowDialog.getLatestDialog();
        TextView title = d.findViewById(id("pay_dialog_title"));
        // A hidden title counts as empty, so a dialog without one reads as ":" followed by its
        // message.
        return (title.getVisibility() == View.VISIBLE ? title.getText() : "") + ":"
                + ((TextView) d.findViewById(id("pay_dialog_message"))).getText();
    }

    /** Presses the shown message dialog's button. */
    public static void confirmDialog() {
        dialog();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id("pay_dialog_btnBack")).performClick();
    }

    /** Types a PIN the way the user does: the safe keyboard opens on a tap, its keys, then 完成. */
    public static void typePin(Activity activity, String name, String pin) {
        PasswordEditText edit = view(activity, name);
        // An ACTION_UP at 0,0 stands for the tap that opens the keyboard, which is then taken as
        // the latest dialog.
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Dialog keyboard = ShadowDialog.getLatestDialog();
        for (char c : pin.toCharArray()) {
            // Each digit is matched by a button's label rather than by its number, so this works
            // whatever digit each of the ten buttons shows.
            for (int k = 0; k <= 9; k++) {
                Button key = keyboard.findViewById(id("bangclepay_keyboard_button" + k));
                if (key.getText().toString().equals(String.valueOf(c))) key.performClick();
            }
        }
        keyboard.findViewById(id("bangclepay_keyboard_num_button_ok")).performClick();
    }
}
