/*
 * Tests the mortgage calculator opened as module 8101. The amount is entered in units of ten
 * thousand (12 gives a principal of 120000), and the yearly rate 6 gives a monthly rate of 0.5%.
 * The tests check the results of both repayment methods, the equal-installment month table, a zero
 * rate and the refusal messages. One test sets the calculator's static fields directly and calls
 * getEqualPrincipalRows without the screen.
 */
package com.jalmetec.nci.components.loantool;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** 房贷计算器 (module 8101): both repayment methods worked out in the app, their monthly tables, the input checks. */
@RunWith(RobolectricTestRunner.class)
public class LoanToolTest {

    private LoanTool open() {
        // Opens module 8101 from a logged-in tab screen with no extras, then waits for the
        // calculator fragment.
        LoanToolActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8101", null, LoanToolActivity.class);
        return ChangeFlow.showing(screen, LoanTool.class);
    }

    private static void enter(LoanTool tool, String amount, String years, String rate, String discount) {
        // The four inputs are static fields of LoanTool, so they are set directly. The tool
        // instance is used only to find the calculate button.
        LoanTool.loanAmount.setText(amount);
        LoanTool.loanYears.setText(years);
        LoanTool.loanRate.setText(rate);
        LoanTool.discountInput.setText(discount);
        ChangeFlow.tap(tool.getView().findViewById(R.id.loantool_calculate));
    }

    private static String text(LoanTool tool, int id) {
        return ((TextView) tool.getView().findViewById(id)).getText().toString();
    }

    /** Picks equal installments and opens their month-by-month table. */
    private static ListView installmentTable(LoanTool tool) {
        // The second choice selects equal installments; the next tap opens their table, which
        // shows as its own fragment in the same activity.
        ChangeFlow.tap(tool.getView().findViewById(R.id.loantool_choice_second));
        ChangeFlow.tap(tool.getView().findViewById(R.id.loantool_show_delete_button));
        Loanprincipal table = ChangeFlow.showing(tool.getActivity(), Loanprincipal.class);
        ListView list = table.getView().findViewById(R.id.loantool_show_list);
        return list;
    }

    @Test
    public void bothMethodsAndTheirTables() {
        LoanTool tool = open();
        enter(tool, "12", "1", "6", "1");
        // equal principal: 120000 over 12 months at 0.5%: first 10600, last 10050, total 123900
        assertEquals("123900.00", text(tool, R.id.loantool_first_month_payment));
        assertEquals("3900.00", text(tool, R.id.loantool_first_month_gain));
        assertEquals("10600.00", text(tool, R.id.loantool_first_month_interest));
        assertEquals("10050.00", text(tool, R.id.loantool_first_month_principal));
        // equal installment: 10327.97 a month
        assertEquals("10327.97", text(tool, R.id.loantool_nly_payment));
        // The total is twelve times the unrounded payment (123935.66), not twelve times the shown
        // 10327.97 (which would be 123935.64).
        assertEquals("123935.66", text(tool, R.id.loantool_total_payment));
        assertEquals("3935.66", text(tool, R.id.loantool_total_interest_gap));

        ListView list = installmentTable(tool);
        assertEquals(12, list.getAdapter().getCount());
        String last = ChangeFlow.texts(list.getAdapter().getView(11, null, list));
        // The columns are month, payment, principal, interest and the balance left. In the last
        // month the balance before payment is 10327.97 / 1.005 = 10276.59, whose interest at 0.5%
        // is 51.38, leaving 0.00.
        assertEquals("12|10327.97|10276.59|51.38|0.00|", last);
    }

    @Test
    public void aZeroRateRepaysEqualPartsOfThePrincipal() {
        LoanTool tool = open();
        // At a zero rate the annuity formula's divisor (1+r)^12 − 1 is zero, so this checks that
        // the plain split is shown instead.
        enter(tool, "12", "1", "0", "1");
        // equal installment at 0%: 120000 over 12 months is 10000 a month, no interest
        assertEquals("10000.00", text(tool, R.id.loantool_nly_payment));
        assertEquals("120000.00", text(tool, R.id.loantool_total_payment));
        assertEquals("0.00", text(tool, R.id.loantool_total_interest_gap));

        ListView list = installmentTable(tool);
        // After month 1 the balance is 120000 − 10000 = 110000.
        assertEquals("1|10000.00|10000.00|0.00|110000.00|", ChangeFlow.texts(list.getAdapter().getView(0, null, list)));
        assertEquals("12|10000.00|10000.00|0.00|0.00|", ChangeFlow.texts(list.getAdapter().getView(11, null, list)));
    }

    @Test
    public void equalPrincipalRowsShrinkByTheInterestOnTheRepaidPart() {
        // The statics are set directly, and getEqualPrincipalRows works from these three alone.
        LoanTool.principal = 120000;
        LoanTool.monthCount = 12;
        LoanTool.monthlyRate = 0.005;
        List<Map<String, Object>> rows = LoanTool.getEqualPrincipalRows();
        assertEquals("10600.00", rows.get(0).get("text"));
        // Month 2 charges interest on the 110000 still owed: 550 on top of the 10000 principal
        // ("text_1"). That leaves 100000 in "ip".
        assertEquals("10550.00", rows.get(1).get("text"));
        assertEquals("10000.00", rows.get(1).get("text_1"));
        assertEquals("100000.00", rows.get(1).get("ip"));
        assertEquals("0.00", rows.get(11).get("ip"));
    }

    @Test
    public void inputsOutsideTheirRangesAreRefused() {
        LoanTool tool = open();
        // Each call refills all four fields and taps calculate. Only one field is out of range
        // each time, so the latest toast names that check.
        enter(tool, "501", "1", "6", "1");
        assertEquals("请输入有效货款金额0-500万元", ShadowToast.getTextOfLatestToast());
        enter(tool, "12", "31", "6", "1");
        assertEquals("请输入有效年限1-30年", ShadowToast.getTextOfLatestToast());
        enter(tool, "12", "1", "6", "0");
        assertEquals("请输入有效折扣", ShadowToast.getTextOfLatestToast());
        enter(tool, "12", "1", "", "1");
        assertEquals("请输入贷款利率", ShadowToast.getTextOfLatestToast());
        enter(tool, "1.2.3", "1", "6", "1");
        assertEquals("请填入正确的数值", ShadowToast.getTextOfLatestToast());
        // After the refused inputs the equal-installment payment is still empty.
        assertEquals("", text(tool, R.id.loantool_nly_payment));
    }
}
