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

/**
 * Opens a tapped push message: URL messages go to the web view, others go to the module named by
 * their Android command.
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener
{
  final BaidupushMessageCenter center;

  MessageItemClickListener(BaidupushMessageCenter paramBaidupushMessageCenter)
  {
    center = paramBaidupushMessageCenter;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
      int paramInt, long paramLong)
  {
    // list positions are shifted by one because of the header view
    if (((PushMessage) this.center.messages.get(paramInt - 1)).getPushFun()
        .equals("URL"))
    {
      Intent localIntent = new Intent(center.hostActivity,
          WebviewActivity.class);
      Bundle localBundle = new Bundle();
      localBundle.putString(
          "url",
          ((PushMessage) center.messages.get(paramInt - 1))
              .getPushFunValue());
      // The web view receives the target address under the "url" extra.
      localIntent.putExtra(
          "url",
          ((PushMessage) center.messages.get(paramInt - 1))
              .getPushFunValue());
      ModuleLauncher.launchActivity(center.hostActivity, localIntent);
      return;
    }
    String str = ((PushMessage) center.messages.get(paramInt - 1))
        .getAndroidCmd();
    // The message's Android command is looked up as a module id.
    Framework localFramework = ModuleRegistry.findByModuleId(
        center.app2.frameworks, str);
    // If no module is registered for that id, the not-found screen is shown instead.
    if (localFramework == null)
    {
      Intent localIntent2 = new Intent(center.hostActivity,
          ActivityNotFound.class);
      ModuleLauncher.launchActivity(center.hostActivity, localIntent2);
      return;
    }
    ModuleLauncher.branch(center.hostActivity, localFramework);
  }
}
