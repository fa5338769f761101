/*
 * Host activity for the receive-age change. It turns the header's left button into a close button
 * and starts with a PolicyListView titled for this flow on the back stack. Pressing Back with more
 * than one stacked entry pops down to and including the entry named PolicyListView, since flag 1
 * is POP_BACK_STACK_INCLUSIVE; otherwise Back finishes the activity.
 */
package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import com.jalmetec.nci.R;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class AgeChangeActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button headButton_right = (Button) findViewById(R.id.left_button);
        headButton_right.setBackgroundDrawable(new BitmapDrawable(this.activity.getResources(), (Bitmap) BitmapCache.getSoftBitmap(this.activity, R.drawable.c_back_x).get()));
        headButton_right.setOnClickListener(new FinishActivityClickListener(this));
        this.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new PolicyListView("领取年龄变更")).addToBackStack("AgeChangeActivity").commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Repeats from a held key, and all other keys, go to the
        // default handling.
        if (keyCode != 4 || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.fragmentManager.getBackStackEntryCount() > 1) {
            this.fragmentManager.popBackStack("PolicyListView", 1);
        } else {
            this.activity.finish();
        }
        return true;
    }
}
