/*
 * Hosts the withdrawal flow. onCreate styles the bottom-left button, gives it a back listener, and
 * opens a PolicyListNotice, passing policyNo and riskName when the intent carries a policyNo. The
 * static indentNo holds the order number shared with the fragments. onCreate clears it,
 * UniversalInsuranceReceiveDetail sets it once an order exists, and onKeyDown checks it to decide
 * whether the back key may leave the current step.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 万能险领取
 */
public class UniversalInsuranceReceiveActivity extends BaseFragmentActivity {

    /**
     * 订单号
     */
    public static String indentNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // indentNo is static, so a value from an earlier instance would survive; clearing it here
        // starts each flow with no order.
        indentNo = "";//订单号
        Button btn_querenqueding = (Button) findViewById(R.id.left_button);
        findViewById(R.id.left_button).setBackgroundDrawable(
                new BitmapDrawable(activity.getResources(), (Bitmap) BitmapCache
                        .getSoftBitmap(activity,
                                R.drawable.activity_bottom_button).get()));
        btn_querenqueding.setOnClickListener(new BackClickListener(this));
        if (getIntent() != null
                && getIntent().getStringExtra("policyNo") != null) {
            String policyNo = getIntent().getStringExtra("policyNo");
            String riskName = getIntent().getStringExtra("riskName");
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.MainFragmentLayout,
                            new PolicyListNotice(policyNo, riskName,
                                    "万能险领取"))
                    .addToBackStack("UniversalInsuranceReceiveActivity")
                    .commit();
        } else {
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.MainFragmentLayout,
                            new PolicyListNotice("万能险领取"))
                    .addToBackStack("UniversalInsuranceReceiveActivity")
                    .commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here and always consumed; repeated presses and
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Example: with just the notice entry on the stack (count 1), back closes the
            // activity; with three entries and an empty indentNo, back pops to the PolicyListView
            // entry and removes that entry too, because the pop is inclusive.
            if (fragmentManager.getBackStackEntryCount() <= 2) {
                activity.finish();
            } else if (indentNo != null && !indentNo.equals("")) {// 已生成订单不能返回上一步
                Toast.makeText(activity, "您已生成订单,不能返回上一步",
                        Toast.LENGTH_SHORT).show();
            } else {
                fragmentManager.popBackStack("PolicyListView",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
