/*
 * Opens module 27 and waits for the document-input container. One test adds a document type from
 * the dialog, types its number and submits to success. The other checks that submit is refused
 * twice: first with no document, then with a visible but empty number field.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 客户信息校验 (module 27): the customer's documents, another one added by type, submitted. */
@RunWith(RobolectricTestRunner.class)
public class CustomerInforAuthTest {
    private static CustomerInforAuthActivity open() {
        final CustomerInforAuthActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "27", null, CustomerInforAuthActivity.class);
        // The container is assigned only after the customer's data has loaded, so its being
        // non-null marks the screen as ready.
        ChangeFlow.waitFor(() -> screen.idInputContainer != null);
        return screen;
    }

    @Test
    public void addedDocumentIsSubmitted() {
        CustomerInforAuthActivity screen = open();
        assertEquals("张三", screen.nameText.getText().toString());
        assertEquals(3, screen.codeList.size());
        // The add button lists document types; picking position 0 and confirming reveals the
        // container's first child as the input for that type.
        screen.findViewById(R.id.add_id).performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        types.getListView().performItemClick(null, 0, 0);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChangeFlow.idle();
        View passport = screen.idInputContainer.getChildAt(0);
        assertEquals(View.VISIBLE, passport.getVisibility());
        ((EditText) passport.findViewById(R.id.et_input)).setText("E12345678");
        ChangeFlow.tap(screen.findViewById(R.id.submit));
        assertEquals("认证成功，请您进行保单关联", ChangeFlow.message(null));
    }

    /** Nothing is sent without a document, nor with an empty number. */
    @Test
    public void documentIsRequired() {
        CustomerInforAuthActivity screen = open();
        ChangeFlow.tap(screen.findViewById(R.id.submit));
        assertEquals("请添加证件！", ShadowToast.getTextOfLatestToast());
        // Showing the second input row directly gives a document with no number, so submit moves
        // from the missing-document toast to the empty-number toast.
        screen.idInputContainer.getChildAt(1).setVisibility(View.VISIBLE);
        ChangeFlow.tap(screen.findViewById(R.id.submit));
        assertEquals("证件号码不能为空！", ShadowToast.getTextOfLatestToast());
        // idTypes is still empty after both refusals.
        assertTrue(screen.idTypes.isEmpty());
    }
}
