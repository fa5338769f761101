/*
 * Selects the first tab: it highlights it, dims the second, sets currentTab to 3, reloads the list
 * with the first top channel's groups and closes any open group.
 */
package com.jalmetec.nci.components.countersrv;

import android.graphics.Color;
import android.view.View;

class FirstTabClickListener implements View.OnClickListener {

    final CounterSrv fragment;

    FirstTabClickListener(CounterSrv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.firstTabText.setTextColor(Color.parseColor("#3fafee"));
        this.fragment.firstTabArrow.setVisibility(View.VISIBLE);
        this.fragment.secondTabText.setTextColor(Color.parseColor("#000000"));
        this.fragment.secondTabArrow.setVisibility(View.INVISIBLE);
        // pageType is read only by updateHeader, so setting it here does not change the tip text.
        fragment.pageType = 2;
        CounterSrv.currentTab = 3;

        fragment.searchData(fragment.topChannels.get(0).getChannelId());
        // Checking against the reloaded group count keeps collapseGroup to indexes the new list
        // still has, and expandedGroup is then reset to -1.
        if (fragment.expandedGroup != -1 && fragment.expandedGroup < fragment.groupChannels.size()) {
            fragment.channelList.collapseGroup(fragment.expandedGroup);
            fragment.expandedGroup = -1;
        }
    }

}
