/*
 * Activity that starts the loss flow. It sets the back-button image and the BackButtonListener,
 * then places a PolicyListView fragment titled "保单挂失" in MainFragmentLayout. That first
 * transaction goes onto the back stack, so the listener can tell the starting list apart from
 * fragments opened later.
 */
package com.jalmetec.nci.components.bdgs_information;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 保单挂失页面
 * @FileName PolicyLossActivity.java
 */
public class PolicyLossActivity extends BaseFragmentActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The image comes from BitmapCache as a soft reference; get() is called right away to use
        // it.
        findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(),
            BitmapCache.getSoftBitmap(activity, R.drawable.general_back_button_bg).get()));

        findViewById(R.id.left_button).setOnClickListener(new BackButtonListener(this));
        // Because this first entry is on the stack, a back-stack count of one means the list alone
        // is showing, and BackButtonListener then finishes the activity.
        fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new PolicyListView("保单挂失")).addToBackStack("PolicyLossActivity")
            .commit();
    }
}
