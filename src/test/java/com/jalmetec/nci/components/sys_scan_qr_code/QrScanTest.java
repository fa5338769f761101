/*
 * Robolectric tests of the QR scan screen, opened as module 9003 from a logged-in tab screen.
 * scanner first closes a camera left open by an earlier test, then opens the screen. It fires
 * surfaceCreated on every callback of the preview's fake surface holder, which opens the camera
 * and starts the preview. show draws a QR code into the luminance plane of an NV21 frame sized to
 * the camera's preview and hands it to the shadow camera's preview callback, as if the camera had
 * seen it. The tests follow what the decoded text starts: a policy number goes through an SMS code
 * check to the shortcut menu, and a web address opens its page, with a question first for other
 * hosts.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalmetec.nci.R;
import com.jalmetec.nci.components.sys_scan_eightbutton.QRCode_Scan_EightButton_Fragment;
import com.jalmetec.nci.components.sys_scan_eightbutton.QRCode_Scan_Eightbutton_Activity;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQueryActivity;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import stubserver.Engage2Services;

/** 扫一扫 (its module row): the camera's frames are decoded; a policy opens 一键直达, a web address its page. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    /** The scan screen with its preview surface up, so the camera runs. */
    private static QRCode_Scan_Fragment scanner(TabActivity tabs) {
        // an earlier test's scan screen was never paused: its camera is still open
        if (FlashControl.get() != null) {
            // FlashControl.get() is static, so a driver from an earlier test is still around;
            // closing it lets this screen open the camera again.
            FlashControl.get().closeDriver();
        }
        QRCode_Scan_Activity screen = ChangeFlow.open(tabs, "9003", null, QRCode_Scan_Activity.class);
        QRCode_Scan_Fragment scan = ChangeFlow.showing(screen, QRCode_Scan_Fragment.class);
        ShadowSurfaceView.FakeSurfaceHolder holder =
                ((ShadowSurfaceView) Shadow.extract(scan.getView().findViewById(R.id.preview_view))).getFakeSurfaceHolder();
        // The callbacks are copied to an array, so the loop is unaffected if a callback changes
        // the holder's list while it runs.
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            callback.surfaceCreated(holder);
        }
        // Idling lets the camera open and the preview start before any test calls camera().
        ChangeFlow.idle();
        return scan;
    }

    private static Camera camera() {
        // The camera is read by reflection from FlashControl's private field camera.
        return ReflectionHelpers.getField(FlashControl.get(), "camera");
    }

    /** Hands the camera a preview frame (NV21) showing a QR code of the text in the middle of the viewfinder. */
    private static void show(String text) throws Exception {
        Camera.Size size = camera().getParameters().getPreviewSize();
        // The code takes a quarter of the preview's shorter side; for example, a 640x480 preview
        // gives a side of 120.
        int side = Math.min(size.width, size.height) / 4;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // An NV21 frame is a full-size Y plane followed by a half-size interleaved VU plane, hence
        // width*height*3/2 bytes. Only the Y plane is drawn, and filling it with 255 makes it
        // white.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    // Each dark module goes at row y plus the vertical margin and column x plus
                    // the horizontal margin, which centres the code. With 640x480 and side 120,
                    // the top-left module lands at row 180, column 260.
                    frame[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = 0;
                }
            }
        }
        // invokePreviewCallback delivers the frame to the preview callback the scanner registered,
        // and decoding starts from there.
        shadowOf(camera()).invokePreviewCallback(frame);
    }

    @Test
    public void scannedPolicyOpensItsShortcutsAfterTheSmsCheck() throws Exception {
        TabActivity tabs = ChangeFlow.loggedIn();
        QRCode_Scan_Fragment scan = scanner(tabs);
        assertTrue(shadowOf(camera()).isPreviewing());
        show("1000000001");
        // The next activity appears only after the frame has been decoded, so the test waits for
        // it rather than checking at once.
        ChangeFlow.waitFor(() -> shadowOf(scan.getActivity()).peekNextStartedActivity() != null);
        QRCode_Scan_Eightbutton_Activity shortcuts = ChangeFlow.started(scan.getActivity(), QRCode_Scan_Eightbutton_Activity.class);

        TextView hint = (TextView) shortcuts.findViewById(R.id.verify_hint_text);
        // The hint shows the policy holder's mobile with its middle digits masked.
        assertTrue(hint.getText().toString().contains("138****8000"));
        // lastScanCode reads the code the server issued for this policy. The wrong code typed next
        // is built to differ from it (111111 when the real one is 000000, otherwise 000000), so
        // the first submit must fail.
        String code = Engage2Services.lastScanCode("1000000001");
        ((TextView) shortcuts.findViewById(R.id.verify_code_input)).setText("000000".equals(code) ? "111111" : "000000");
        ChangeFlow.tap(shortcuts.findViewById(R.id.verify_send_button));
        // message(null) reads the text of the dialog on screen, and confirm dismisses it, so the
        // retry with the real code starts with no dialog up.
        assertEquals("验证码错误", ChangeFlow.message(null));
        ChangeFlow.confirm();
        ((TextView) shortcuts.findViewById(R.id.verify_code_input)).setText(code);
        ChangeFlow.tap(shortcuts.findViewById(R.id.verify_send_button));
        QRCode_Scan_EightButton_Fragment menu = ChangeFlow.showing(shortcuts, QRCode_Scan_EightButton_Fragment.class);
        CircleMenuLayout circle = (CircleMenuLayout) menu.getView().findViewById(R.id.id_menulayout);
        // The circle holds nine children, and child 5 is the agent-information entry; texts joins
        // view texts with | separators, which are stripped here.
        assertEquals(9, circle.getChildCount());
        assertEquals("业务员信息", ChangeFlow.texts(circle.getChildAt(5)).replace("|", ""));

        ChangeFlow.tap(circle.getChildAt(5));
        // Tapping child 5 opens a dialog whose first text is the agent's name; its call button
        // starts a dial intent for the agent's number.
        assertEquals("王服务", ChangeFlow.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).split("\\|")[0]);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_callButton).performClick();
        Intent dial = shadowOf(shortcuts).getNextStartedActivity();
        assertEquals("tel:13900139000", dial.getDataString());
        // Child 4 opens the policy query, which arrives only after a wait, with the scanned number
        // passed as policyNo.
        ChangeFlow.tap(circle.getChildAt(4));
        ChangeFlow.waitFor(() -> shadowOf(shortcuts).peekNextStartedActivity() != null);
        Intent policy = shadowOf(shortcuts).getNextStartedActivity();
        assertEquals(PolicyInforQueryActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("1000000001", policy.getStringExtra("policyNo"));
    }

    @Test
    public void webAddressesAndTheTorch() throws Exception {
        TabActivity tabs = ChangeFlow.loggedIn();
        QRCode_Scan_Fragment scan = scanner(tabs);
        // The top bar's right button toggles the torch: the first tap sets FLASH_MODE_TORCH on the
        // camera parameters, and the second sets it back to OFF.
        ChangeFlow.tap(scan.topBar.rightButton);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera().getParameters().getFlashMode());
        ChangeFlow.tap(scan.topBar.rightButton);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera().getParameters().getFlashMode());

        // an address that is not the company's asks first; 取消 scans on
        show("http://example.com/x");
        assertEquals("该网址不是本公司的网址，是否继续访问？", ChangeFlow.message(null));
        ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_negative_button).performClick();
        // Idling after 取消 leaves the scanner ready for the next frame before show runs again.
        ChangeFlow.idle();
        // start() returns the running server, and its local port forms the address. Here no
        // question is asked, and the wait goes straight to WebviewActivity with the address as
        // url.
        show("http://127.0.0.1:" + TestServer.start().port() + "/engage2/activity1.html");
        ChangeFlow.waitFor(() -> shadowOf(scan.getActivity()).peekNextStartedActivity() != null);
        Intent page = shadowOf(scan.getActivity()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/engage2/activity1.html"));
    }
}
