/*
 * Fragment showing order counts from the static AccountStatus.certInfo under a header image, with
 * four click areas that open order lists by state. onCreateView inflates the layout, sets the
 * header bitmap from BitmapCache, attaches the listeners and finds the three count views.
 * refreshCounts copies the undone, done and failure counts into those views.
 */
package com.jalmetec.nci.components.myaccount;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.BaseFragment;

public class VerifyOrder extends BaseFragment {
    private View rootView;
    private TextView undoneCountView, doneCountView, failureCountView;

    private void refreshCounts() {
        if (AccountStatus.certInfo != null) {
            // An empty count leaves that view's text unchanged: undone "3", done "" and failure
            // "1" update two views and leave the done view as it was.
            if (!"".equals(AccountStatus.certInfo.getUndoneOrderCount()))
                undoneCountView.setText(AccountStatus.certInfo.getUndoneOrderCount());
            if (!"".equals(AccountStatus.certInfo.getDoneOrderCount()))
                doneCountView.setText(AccountStatus.certInfo.getDoneOrderCount());
            if (!"".equals(AccountStatus.certInfo.getFailureOrderCount()))
                failureCountView.setText(AccountStatus.certInfo.getFailureOrderCount());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.verify_orders, null);
        try {
            ImageView homeHead = (ImageView) rootView.findViewById(R.id.homeHead);
            // get() can yield null, and the else branch then asks the cache a second time and uses
            // whatever that returns.
            Bitmap headBitmap = BitmapCache.getSoftBitmap(hostActivity, R.drawable.accountorder_bluebg).get();
            if (headBitmap != null) {
                homeHead.setImageDrawable(new BitmapDrawable(getResources(), headBitmap));
            } else {
                homeHead.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.accountorder_bluebg).get()));
            }
            //订单业务状态监听
            rootView.findViewById(R.id.orderall).setOnClickListener(new AllOrdersClickListener(this));
            rootView.findViewById(R.id.orderpend).setOnClickListener(new PendingOrdersClickListener(this));
            rootView.findViewById(R.id.orderapproved).setOnClickListener(new ApprovedOrdersClickListener(this));
            rootView.findViewById(R.id.orderunapproved).setOnClickListener(new UnapprovedOrdersClickListener(this));

            // These must be found before refreshCounts runs. Otherwise it throws, and
            // onVisibilityChanged catches and logs the exception.
            undoneCountView = (TextView) rootView.findViewById(R.id.undoneCountView);
            doneCountView = (TextView) rootView.findViewById(R.id.doneCountView);
            failureCountView = (TextView) rootView.findViewById(R.id.failureCountView);
        } catch (Exception e) {
            // On failure the inflated view is still returned, possibly with some listeners or
            // count views unset.
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The refresh runs only when visible turns false, not when the fragment is shown.
        if (!visible) {
            try {
                refreshCounts();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
