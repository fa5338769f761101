package com.jalmetec.nci.components.jf_system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Events of the points page: "test.event" closes the points screen, "test.testPhone" opens the
 * dialler with the number in the "phone" extra.
 */
class JfEventReceiver extends BroadcastReceiver {
    final JfSystemActivity activity;

    JfEventReceiver(JfSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("test.event".equals(intent.getAction())) {
            activity.finish();
        } else if ("test.testPhone".equals(intent.getAction())) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + intent.getStringExtra("phone"))));
        }
    }
}
