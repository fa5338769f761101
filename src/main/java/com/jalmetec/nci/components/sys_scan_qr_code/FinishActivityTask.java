/*
 * Wraps a single action, finishing the given activity, as a Runnable, a dialog cancel listener and
 * a dialog click listener. ActivityTimeout schedules it as its timeout task.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityTask implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, Runnable {

    private final Activity activity;

    public FinishActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }

}
