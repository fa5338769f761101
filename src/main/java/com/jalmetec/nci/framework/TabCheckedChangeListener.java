/*
 * Maps each bottom bar radio button to a tab index from 0 to 4 and sets the top bar buttons for
 * that tab. Then it marks the bar and shows that index's module fragment. The first three tabs
 * show the back button and hide the personal-center button, and the last two do the reverse. Any
 * tab other than index 0 also hides the home bar and shows the title bar.
 */
package com.jalmetec.nci.framework;

import com.jalmetec.nci.R;

import android.view.View;
import android.widget.RadioGroup;

class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final TabActivity activity;

    TabCheckedChangeListener(final TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Set on every switch before the fragment is shown; TabBackStackListener reads it to
        // decide whether to restore the default back handler.
        activity.isExiting = true;
        // 切换bottombar
        switch (checkedId) {
            case R.id.tab_home:
                activity.currentTabIndex = 0;
                activity.topBar.personalCenterButton.setVisibility(View.INVISIBLE);
                activity.topBar.backButton.setVisibility(View.VISIBLE);
                activity.topBar.backLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_quick_claim:
                activity.currentTabIndex = 1;
                activity.topBar.personalCenterButton.setVisibility(View.INVISIBLE);
                activity.topBar.backButton.setVisibility(View.VISIBLE);
                activity.topBar.backLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_smart_claim:
                activity.currentTabIndex = 2;
                activity.topBar.personalCenterButton.setVisibility(View.INVISIBLE);
                activity.topBar.backButton.setVisibility(View.VISIBLE);
                activity.topBar.backLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_human_navi:
                activity.currentTabIndex = 3;
                activity.topBar.personalCenterButton.setVisibility(View.VISIBLE);
                activity.topBar.backButton.setVisibility(View.INVISIBLE);
                activity.topBar.backLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.tab_personal_center:
                activity.currentTabIndex = 4;
                activity.topBar.personalCenterButton.setVisibility(View.VISIBLE);
                activity.topBar.backButton.setVisibility(View.INVISIBLE);
                activity.topBar.backLayout.setVisibility(View.INVISIBLE);
                break;
            // An unknown id leaves currentTabIndex unchanged, so the tab that was already current
            // is shown again.
            default:
                break;
        }

        // bottomBarItems needs more entries than the index; for example, index 4 needs five items,
        // or get throws IndexOutOfBoundsException.
        Framework framework = AppConfig.bottomBarItems.get(activity.currentTabIndex);
        activity.setbottomBarStatus(activity.currentTabIndex);
        activity.showModuleFragment(activity.currentTabIndex);

        // 非首页时隐藏首页栏，显示标题栏
        if (activity.currentTabIndex != 0) {
            activity.topBar.homeBar.setVisibility(View.GONE);
            activity.topBar.titleBar.setVisibility(View.VISIBLE);
        }
    }
}
