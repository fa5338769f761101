/*
 * Dismisses the fragment's dialog and starts LoginActicity. The intent carries a "test" extra and
 * the framework entry that ModuleRegistry finds in the app's frameworks under module id "66".
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.framework.LoginActicity;
import com.jalmetec.nci.framework.ModuleRegistry;

class LoginRedirectListener implements android.view.View.OnClickListener {
    final QRCode_Scan_Fragment fragment;

    LoginRedirectListener(QRCode_Scan_Fragment qrCodeScanFragment) {
        fragment = qrCodeScanFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog.dismiss();
        Intent intent = new Intent(fragment.hostActivity, LoginActicity.class);
        intent.putExtra("test", "test");
        intent.putExtra("framework",
                ModuleRegistry.findByModuleId(fragment.app.frameworks, "66"));
        fragment.hostActivity.startActivity(intent);
    }

}
