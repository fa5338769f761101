/*
 * Stops the next step with a toast until an ID is chosen. After that, opens WebviewActivity on the
 * click URL of module "113", with cardNo and dataFrom=2 appended as query parameters.
 */
package com.jalmetec.nci.components.telephonereturn;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleRegistry;

class NextButtonListener implements View.OnClickListener {
    final TelephoneReturnActivity activity;

    NextButtonListener(TelephoneReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.selectedCardNo == null){
            Toast.makeText(activity.activity, "您好！您好您还没有进行选择证件，不能进行下一步，请您重新选择，谢谢！", Toast.LENGTH_LONG).show();
        } else{

            Framework frameWork = ModuleRegistry.findByModuleId(activity.app.frameworks, "113");
            // The base click URL must not already carry a query string, because "?" is appended
            // directly. For example, a base of .../page gives .../page?cardNo=<no>&dataFrom=2.
            String clickURL = frameWork.getClickUrl() + "?cardNo=" + activity.selectedCardNo+"&dataFrom=2";
            Intent intent = new Intent(activity.activity ,WebviewActivity.class);
            intent.putExtra("url",clickURL);
            activity.startActivity(intent);

        }
    }
}
