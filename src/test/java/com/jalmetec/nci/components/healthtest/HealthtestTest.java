/*
 * Tests the health calculators held as fragments in the health-test module's ViewPager. open
 * builds the activity from module 8202 and idles the looper so the pager and its pages exist.
 * calculate fills one or two EditTexts on a page, taps Button01 and returns TextView01. Each
 * assertion thus covers a formula and how its result is formatted, while refused input is read
 * from the latest toast. page reaches a page's root view through the pager adapter.
 */
package com.jalmetec.nci.components.healthtest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HealthtestTest {
    private HealthtestActivity activity;
    private ViewPager pager;

    @Before
    public void open() {
        TestServer.start();
        TabActivity tabs = StartTest.toTabScreen();
        ModuleLauncher.branch(tabs, ModuleRegistry.findByModuleId(((MyApplication) tabs.getApplication()).frameworks, "8202"));
        activity = Robolectric.buildActivity(HealthtestActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        // Without this idle the pager's pages are not yet attached, so their views would not be
        // there to read.
        ShadowLooper.idleMainLooper();
        pager = (ViewPager) activity.findViewById(R.id.view_pager);
    }

    /** 健康测试 (its module row): the BMI tab computes from height and weight. */
    @Test
    public void bmiTabComputesTheIndex() {
        activity.findViewById(R.id.healthtest_tab_bmi).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the BMI tab moves the pager to item 1, so the BMI calculator is page 1.
        assertEquals(1, pager.getCurrentItem());
        // 70 / 1.75² ≈ 22.86 and is shown as 23.0.
        assertEquals("23.0", calculate(1, R.id.EditText01, "175", R.id.EditText02, "70"));
    }

    /** Each calculator's formula, and the input checks before it. */
    @Test
    public void calculatorsComputeAndCheckTheirInputs() {
        assertEquals("100.0", calculate(0, R.id.EditText01, "170", R.id.EditText02, "63"));
        // A result on page 0 also makes its TextView08 visible.
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.TextView08).getVisibility());
        // The returned text is ignored here; only the toast for the empty height is checked.
        calculate(0, R.id.EditText01, "", R.id.EditText02, "63");
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());
        // 500 is above the 0-400 kg range named in the toast.
        calculate(1, R.id.EditText01, "175", R.id.EditText02, "500");
        assertEquals("请输入有效体重0-400kg", ShadowToast.getTextOfLatestToast());

        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // On page 2, EditText02 is the waist (its bad value gives the waist toast) and EditText03
        // the weight.
        assertEquals("12.46", calculate(2, R.id.EditText02, "80", R.id.EditText03, "70"));
        assertEquals(View.VISIBLE, page(2).findViewById(R.id.healthtest_label_first).getVisibility());
        // A waist of 250 is refused.
        calculate(2, R.id.EditText02, "250", R.id.EditText03, "70");
        assertEquals("请输入有效腰围", ShadowToast.getTextOfLatestToast());

        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        // second is 0, so only the age field is filled. 30 gives 79.8 before any radio is tapped
        // and 83.6 after healthtest_radio_first and RadioButton10.
        assertEquals("79.8", calculate(3, R.id.EditText01, "30", 0, null));
        page(3).findViewById(R.id.healthtest_radio_first).performClick();
        page(3).findViewById(R.id.RadioButton10).performClick();
        assertEquals("83.6", calculate(3, R.id.EditText01, "30", 0, null));
        // 151 is one above the 150-year limit in the toast.
        calculate(3, R.id.EditText01, "151", 0, null);
        assertEquals("请输入有效年龄0-150岁", ShadowToast.getTextOfLatestToast());
    }

    /** No impossible figure is shown: a BMI of 29 reads 29.0, and a height of 100 cm or less gets no ideal-weight ratio. */
    @Test
    public void resultsShowNoImpossibleFigures() {
        // 84 / 1.70² ≈ 29.07, shown as 29.0.
        assertEquals("29.0", calculate(1, R.id.EditText01, "170", R.id.EditText02, "84"));
        // A height of 90 cm gives an empty result as well as the toast, so no ratio is left on
        // screen.
        assertEquals("", calculate(0, R.id.EditText01, "90", R.id.EditText02, "30"));
        assertEquals("请输入有效身高", ShadowToast.getTextOfLatestToast());
    }

    /** The body-fat sex radios: 男 keeps the default formula, 女 its own constant and ratings. */
    @Test
    public void fatTabFollowsTheSexTapped() {
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        page(2).findViewById(R.id.healthtest_radio_first).performClick();
        assertEquals("12.46", calculate(2, R.id.EditText02, "80", R.id.EditText03, "70"));
        page(2).findViewById(R.id.healthtest_radio_second).performClick();
        // With 女 tapped, waist 78 and weight 60 give 29.85, and the third rating label is shown
        // instead of the first.
        assertEquals("29.85", calculate(2, R.id.EditText02, "78", R.id.EditText03, "60"));
        assertEquals(View.VISIBLE, page(2).findViewById(R.id.healthtest_label_third).getVisibility());
    }

    /**
     * Assumes the fragment at that index already has its view, which is why the tests idle after
     * changing page.
     */
    private View page(int index) {
        return ((HealthtestPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Types the inputs into the page, taps 计算 and returns the result shown. */
    private String calculate(int index, int first, String a, int second, String b) {
        View page = page(index);
        ((EditText) page.findViewById(first)).setText(a);
        // A second id of 0 means the page has a single input, as page 3 does.
        if (second != 0) {
            ((EditText) page.findViewById(second)).setText(b);
        }
        page.findViewById(R.id.Button01).performClick();
        return ((TextView) page.findViewById(R.id.TextView01)).getText().toString();
    }
}
