/*
 * Opens the target of a tapped push message. A message whose pushFun is URL opens the web view
 * screen with its pushFunValue as the url extra. Any other message is treated as a module id from
 * androidCmd, which is looked up among the application's frameworks and branched to, and the
 * not-found screen is shown when no framework matches.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.components.activitynotfound.ActivityNotFound;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class MessageItemClickListener implements AdapterView.OnItemClickListener
{
  final BaidupushMessageCenter center;

  MessageItemClickListener(BaidupushMessageCenter center)
  {
    this.center = center;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view,
      int position, long id)
  {
    // list positions are shifted by one because of the header view
    if (this.center.messages.get(position - 1).getPushFun()
        .equals("URL"))
    {
      Intent intent = new Intent(center.hostActivity,
          WebviewActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString(
          "url",
          center.messages.get(position - 1)
              .getPushFunValue());
      // The web view screen gets the url only through this intent extra.
      intent.putExtra(
          "url",
          center.messages.get(position - 1)
              .getPushFunValue());
      ModuleLauncher.launchActivity(center.hostActivity, intent);
      return;
    }
    String moduleId = center.messages.get(position - 1)
        .getAndroidCmd();
    // androidCmd is used as a module id and searched among the frameworks registered on the
    // application.
    Framework framework = ModuleRegistry.findByModuleId(
        center.application.frameworks, moduleId);
    // When no framework matches the id, a fallback screen opens instead of nothing happening.
    if (framework == null)
    {
      Intent notFoundIntent = new Intent(center.hostActivity,
          ActivityNotFound.class);
      ModuleLauncher.launchActivity(center.hostActivity, notFoundIntent);
      return;
    }
    ModuleLauncher.branch(center.hostActivity, framework);
  }
}
