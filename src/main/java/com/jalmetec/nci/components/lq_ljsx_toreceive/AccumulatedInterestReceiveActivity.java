/*
 * Hosts the accumulated-interest flow in MainFragmentLayout: with a policyNo extra it opens
 * AccumulatedInterestReceive for that policy, otherwise a PolicyListNotice, both pushed under the
 * same back-stack name. indentNo is static, reset to empty on each onCreate, and written by
 * AccumulatedInterestReceiveDetail when an order is created. onKeyDown reads the back-stack depth
 * and indentNo to decide between finishing, refusing and popping.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 累计生息账户领取
 */

public class AccumulatedInterestReceiveActivity extends BaseFragmentActivity {
    /**
     * Static, so one value is shared across instances; an empty or null value means no order has
     * been created yet.
     */
    public static String indentNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indentNo = "";
        // Same view as the one given the background drawable below.
        Button backBtn = (Button) this.findViewById(R.id.left_button);
        //添加底部“返回”按钮背景
        this.findViewById(R.id.left_button).setBackgroundDrawable(
                new BitmapDrawable(activity.getResources(), (Bitmap) BitmapCache
                        .getSoftBitmap(activity,
                                R.drawable.return_order_left_arrow).get()));

        backBtn.setOnClickListener(new BackNavigationClick(this));

        // riskName may be null even when policyNo is present.
        if (getIntent() != null && getIntent().getStringExtra("policyNo") != null) {
            String policyNo = getIntent().getStringExtra("policyNo");    //保单号
            String riskName = getIntent().getStringExtra("riskName");    //险种名称

            fragmentManager.beginTransaction()
                    .replace(R.id.MainFragmentLayout, new AccumulatedInterestReceive(policyNo, riskName))
                    .addToBackStack("AccumulatedInterestReceiveActivity")
                    .commit();
        } else {
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.MainFragmentLayout,
                            new PolicyListNotice("累计生息领取"))
                    .addToBackStack("AccumulatedInterestReceiveActivity").commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Two or fewer entries means the first screen is showing, so back closes the activity.
            if (fragmentManager.getBackStackEntryCount() <= 2) {
                activity.finish();
            } else if (indentNo != null && !indentNo.equals("")) {
                Toast.makeText(activity, "您已生成订单,不能返回上一步", Toast.LENGTH_SHORT).show();
            } else {
                // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the PolicyListView entry is popped along
                // with everything above it.
                fragmentManager.popBackStack("PolicyListView", 1);
            }
        } else {
            // Other keys and repeated back events from a held key go to the default handling.
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
