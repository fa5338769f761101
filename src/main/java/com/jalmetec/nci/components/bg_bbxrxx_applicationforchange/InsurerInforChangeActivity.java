/*
 * Hosts the insured information change flow. onCreate gives the title bar's left button its
 * background and the BackButtonListener, then shows a PolicyListView with a fixed title as the
 * first page. That page is recorded on the back stack under "InsurerInforChangeActivity". The
 * hardware back key follows the same rule as the title bar button.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class InsurerInforChangeActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置背景
        this.findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) BitmapCache.getSoftBitmap(activity, R.drawable.appliction_frgm_title_bg).get()));
        //返回按钮监听
        this.findViewById(R.id.left_button).setOnClickListener(new BackButtonListener(this));
        // Even the first page goes onto the back stack, so the count is 1 here. That is exactly
        // what the count <= 1 test in both back handlers treats as nothing but this activity's
        // page being left.
        fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new PolicyListView("被保险人基本信息变更")).addToBackStack("InsurerInforChangeActivity").commit();

    }
    // 按退回键时触发该方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled here. Repeats from a held key and
        // every other key go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            int count = fragmentManager.getBackStackEntryCount();
            if (count <= 1) {
                this.activity.finish(); // 若只剩有本Activity的fragment时，直接关闭
            } else {
                fragmentManager.popBackStack("PolicyListView",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Returning true consumes the back press, so the default handling does not also run.
        return true;
    }
}
