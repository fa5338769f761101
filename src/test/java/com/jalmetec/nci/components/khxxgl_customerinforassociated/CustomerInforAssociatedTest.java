/*
 * Covers five paths of customer-association module 6008. The sample customer's record is submitted
 * to the payment SDK's account check. A second user with no record logs in on the way and gets an
 * empty manual entry. The same user comes from the wallet, types his details and completes the
 * SDK's card, PIN and SMS steps. Two tests check typed IDs. PayFlow drives the SDK pages by
 * resource name, and TestServer answers the app's requests. manualEntry swaps the opening submit
 * page for a blank form.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.ui.MobileVerifyCodePage;
import com.dalrotia.xinhuapay.ui.NameAuthPage;
import com.dalrotia.xinhuapay.ui.SettingPayPwdPage;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.LoginActicity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** 客户信息关联 (its module row): the customer's record, the order, the payment account verified. */
@RunWith(RobolectricTestRunner.class)
public class CustomerInforAssociatedTest {
    /** 张三 is already certified at the payment SDK: it answers code 4, which the page reports as failed. */
    @Test
    public void recordIsSubmittedToAccountVerification() {
        // The payment flow is started before the module opens, so submitting can reach the SDK's
        // verification.
        PayFlow.start();
        CustomerInforAssociatedActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6008", null, CustomerInforAssociatedActivity.class);
        CustomerInforAssociatedSubmit submit = ChangeFlow.showing(screen, CustomerInforAssociatedSubmit.class);
        // The joined page text is passed as the assertion message, so a failure prints everything
        // that was shown.
        String shown = ChangeFlow.texts(submit.getView());
        assertTrue(shown, shown.contains("张三") && shown.contains("110101198506150011") && shown.contains("1985-06-15"));
        ChangeFlow.tap(submit.getView().findViewById(R.id.submit_button));
        // PayFlow.dialog reads the SDK's own dialog, which must be confirmed before the page shows
        // its result.
        assertEquals("账户认证:证件号码已认证", PayFlow.dialog());
        PayFlow.confirmDialog();
        assertEquals("认证失败", ChangeFlow.message(null));
    }

    /**
     * 李四 (lisi01, README) has no customer record: logged in on the way to the job, he gets the empty
     * manual entry.
     */
    @Test
    public void customerWithoutRecordGetsManualEntry() {
        TestServer.start();
        // The server is restarted and the session ended, so opening 6008 from the tab screen leads
        // to the login activity instead of the module.
        UserSession.getInstance().exitLogin();
        final TabActivity tabs = StartTest.toTabScreen();
        final LoginActicity login = ChangeFlow.open(tabs, "6008", null, LoginActicity.class);
        ((EditText) login.findViewById(R.id.accountEditText)).setText("lisi01");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("Abc12345");
        ChangeFlow.tap(login.findViewById(R.id.login_btn));
        // After login the module activity is started from the login screen, so it is peeked and
        // built from there.
        ChangeFlow.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        CustomerInforAssociatedActivity screen = ChangeFlow.started(login, CustomerInforAssociatedActivity.class);
        CustomerInforAssociated entry = ChangeFlow.showing(screen, CustomerInforAssociated.class);
        // An empty, focusable name field marks the manual entry, not a prefilled record.
        assertEquals("", entry.nameEdit.getText().toString());
        assertTrue(entry.nameEdit.isFocusable());
    }

    /**
     * 李四 (lisi01) comes from the account tab's wallet to the manual entry, types himself as the README
     * names him, is certified at the payment SDK and, being one core customer (U0003), verified.
     */
    @Test
    public void typedPersonIsFoundAmongTheCoreCustomers() {
        PayFlow.start();
        // The second user is logged in at the server before the tab screen is built.
        TestServer.login("lisi01");
        final TabActivity tabs = StartTest.toTabScreen();
        tabs.findViewById(R.id.tab_fourth).performClick();
        // The fourth tab loads asynchronously; the wait needs both the wallet button and the 实名认证
        // label.
        ChangeFlow.waitFor(() -> tabs.findViewById(R.id.wallet_bt) != null && "实名认证".equals(((TextView) tabs.findViewById(R.id.name_tv)).getText().toString()));
        ChangeFlow.tap(tabs.findViewById(R.id.wallet_bt));
        // The wallet tap asks first, and confirming it starts the association screen.
        ChangeFlow.confirm();
        CustomerInforAssociatedActivity screen = ChangeFlow.started(tabs, CustomerInforAssociatedActivity.class);
        CustomerInforAssociated entry = ChangeFlow.showing(screen, CustomerInforAssociated.class);
        entry.nameEdit.setText("李四");
        entry.idEdit.setText("310115199003200010");
        ChangeFlow.tap(entry.getView().findViewById(R.id.next_button));
        // Next leads to the submit page, and its submit hands over to the SDK's
        // name-authentication page.
        ChangeFlow.tap(ChangeFlow.showing(screen, CustomerInforAssociatedSubmit.class).getView().findViewById(R.id.submit_button));

        NameAuthPage auth = PayFlow.next(NameAuthPage.class);
        // cardItems is a private field of the SDK page, read by reflection; the bank list is
        // opened only once it is filled.
        PayFlow.waitFor(() -> ReflectionHelpers.getField(auth, "cardItems") != null);
        PayFlow.click(auth, "pay_name_auth_backList");
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(PayFlow.id("pay_window_card_item_lv"))).performItemClick(null, 0, 0);
        PayFlow.type(auth, "pay_name_auth_etCardNumber", "6222023333444455556");
        PayFlow.type(auth, "pay_name_auth_etMobile", "13600136000");
        ((CheckBox) PayFlow.view(auth, "pay_name_auth_checkbox")).setChecked(true);
        PayFlow.click(auth, "pay_name_auth_btnNext");
        SettingPayPwdPage setting = PayFlow.next(SettingPayPwdPage.class);
        // The same six-digit PIN goes in both fields so the setting page accepts it.
        PayFlow.typePin(setting, "pay_setting_pay_pwd_etPwd", "246813");
        PayFlow.typePin(setting, "pay_setting_pay_pwd_etPwdConfirm", "246813");
        PayFlow.click(setting, "pay_setting_pay_pwd_btnOk");
        MobileVerifyCodePage code = PayFlow.next(MobileVerifyCodePage.class);
        PayFlow.click(code, "pay_mobile_auth_btnGetCode");
        // The get-code button is disabled once the code request is sent; the SMS code is typed
        // only after that.
        PayFlow.waitFor(() -> !PayFlow.view(code, "pay_mobile_auth_btnGetCode").isEnabled());
        PayFlow.type(code, "pay_mobile_auth_etAuthCode", PayFlow.SMS_CODE);
        PayFlow.click(code, "pay_mobile_auth_btnOk");
        PayFlow.confirmDialog();
        // Success is compared with the app's own string resource, not a literal.
        assertEquals(screen.getString(R.string.accounit_verify_success), ChangeFlow.message(null));
    }

    /** The manual entry, put in place of the submit page that the sample customer's screen opens with. */
    private static CustomerInforAssociated manualEntry(CustomerInforAssociatedActivity screen) {
        // Waiting for the submit page first makes the replacement come after it, so the blank form
        // is what stays shown.
        ChangeFlow.showing(screen, CustomerInforAssociatedSubmit.class);
        screen.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new CustomerInforAssociated(null)).commit();
        return ChangeFlow.showing(screen, CustomerInforAssociated.class);
    }

    /** An ID typed by hand must be valid, and its holder of age. */
    @Test
    public void typedIdMustBeValidAndOfAge() {
        CustomerInforAssociatedActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6008", null, CustomerInforAssociatedActivity.class);
        CustomerInforAssociated entry = manualEntry(screen);
        entry.nameEdit.setText("张小三");
        // A 14-digit ID is refused as malformed on the entry page itself.
        entry.idEdit.setText("11010120150101");
        ChangeFlow.tap(entry.getView().findViewById(R.id.next_button));
        assertEquals("身份证号码格式有误", ShadowToast.getTextOfLatestToast());

        // An 18-digit ID passes the format check. The submit page shows 2015-01-01, digits 7 to 14
        // of the ID. The age check comes only at submit.
        entry.idEdit.setText("110101201501010011");
        ChangeFlow.tap(entry.getView().findViewById(R.id.next_button));
        CustomerInforAssociatedSubmit submit = ChangeFlow.showing(screen, CustomerInforAssociatedSubmit.class);
        assertTrue(ChangeFlow.texts(submit.getView()).contains("2015-01-01"));
        ChangeFlow.tap(submit.getView().findViewById(R.id.submit_button));
        assertEquals("未满18岁不能操作此业务", ChangeFlow.message(null));
    }

    /** A name corrected after a refused ID is the one the submit page gets. */
    @Test
    public void nameCorrectedAfterABadIdIsTaken() {
        CustomerInforAssociatedActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6008", null, CustomerInforAssociatedActivity.class);
        CustomerInforAssociated entry = manualEntry(screen);
        entry.nameEdit.setText("李思");
        // A 16-digit ID is refused first. The corrected name and 18-digit ID then go through, and
        // the submit page must show the corrected name as its own "|"-ended field.
        entry.idEdit.setText("3101151990032000");
        ChangeFlow.tap(entry.getView().findViewById(R.id.next_button));
        entry.nameEdit.setText("李四");
        entry.idEdit.setText("310115199003200010");
        ChangeFlow.tap(entry.getView().findViewById(R.id.next_button));
        String shown = ChangeFlow.texts(ChangeFlow.showing(screen, CustomerInforAssociatedSubmit.class).getView());
        assertTrue(shown, shown.contains("李四|"));
    }
}
