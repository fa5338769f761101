/*
 * Selects the second tab: it highlights it, dims the first, sets currentTab to 4, reloads the list
 * with the second top channel's groups and closes any open group.
 */
package com.jalmetec.nci.components.countersrv;

import android.graphics.Color;
import android.view.View;

class SecondTabClickListener implements View.OnClickListener {

    final CounterSrv fragment;

    SecondTabClickListener(CounterSrv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.secondTabText.setTextColor(Color.parseColor("#3fafee"));
        fragment.secondTabArrow.setVisibility(View.VISIBLE);
        fragment.firstTabText.setTextColor(Color.parseColor("#000000"));
        fragment.firstTabArrow.setVisibility(View.INVISIBLE);
        // pageType is read only by updateHeader, so this assignment does not change the tip text.
        fragment.pageType = 2;
        CounterSrv.currentTab = 4;

        // The second top channel's groups are loaded, so topChannels needs at least two entries.
        fragment.searchData(fragment.topChannels.get(1).getChannelId());
        // Checking against the reloaded group count keeps collapseGroup to indexes the new list
        // still has, and expandedGroup is then reset to -1.
        if (fragment.expandedGroup != -1 && fragment.expandedGroup < fragment.groupChannels.size()) {
            fragment.channelList.collapseGroup(fragment.expandedGroup);
            fragment.expandedGroup = -1;
        }
    }

}
