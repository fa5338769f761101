/*
 * Drives a PIN field from a layout through its keyboard dialog: a tap opens the dialog, digit keys
 * are found by their labels, then come delete and OK, and the test checks the dialog's input, the
 * masked field text, the plain value and the stored bytes.
 */
package com.misarel.safekeyboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class PasswordEditTextTest {

    /**
     * Finds a key by its resource name through getIdentifier, so no generated id constant is
     * needed.
     */
    private static Button key(KeyboardDialog keyboard, String name) {
        return keyboard.findViewById(keyboard.getContext().getResources()
                .getIdentifier(name, "id", keyboard.getContext().getPackageName()));
    }

    /**
     * The keys are shuffled, so a digit is found by each key's label rather than its position; the
     * set check in the test makes each match unique.
     */
    private static void press(KeyboardDialog keyboard, char digit) {
        for (int k = 0; k <= 9; k++) {
            Button b = key(keyboard, "bangclepay_keyboard_button" + k);
            if (b.getText().toString().equals(String.valueOf(digit))) b.performClick();
        }
    }

    /** A layout's PIN field (maxlen 6): a tap opens the shuffled keypad; the PIN is kept encrypted. */
    @Test
    public void keypadTypesASixDigitPinKeptEncrypted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(activity.getResources().getIdentifier("pay_activity_pay_pwd_auth", "layout", activity.getPackageName()));
        PasswordEditText edit = activity.findViewById(activity.getResources()
                .getIdentifier("pay_setting_pay_pwd_etPwd", "id", activity.getPackageName()));
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        KeyboardDialog keyboard = edit.mDialog;

        TreeSet<String> digits = new TreeSet<String>();
        for (int k = 0; k <= 9; k++) digits.add(key(keyboard, "bangclepay_keyboard_button" + k).getText().toString());
        assertEquals(new TreeSet<String>(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")), digits);

        // Seven digits go into a six-digit field, and the expected 135798 means the seventh, 4, is
        // ignored: 135790, then delete gives 13579, then 8 gives 135798.
        for (char c : "1357904".toCharArray()) press(keyboard, c);
        key(keyboard, "bangclepay_keyboard_num_button_delete").performClick();
        press(keyboard, '8');
        assertEquals("135798", keyboard.getInputText());
        key(keyboard, "bangclepay_keyboard_num_button_ok").performClick();

        assertFalse(keyboard.isShowing());
        assertEquals("******", edit.getText().toString());
        assertEquals("135798", edit.getString());
        // The field's stored bytes must not equal the plain PIN's bytes.
        assertFalse(Arrays.equals("135798".getBytes(), edit.mPassword));
    }
}
