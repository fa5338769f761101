/*
 * Opens the detail page for a tapped child channel. It reads the channel's name and id from the
 * fragment's childChannels and adds a Detail fragment over the main layout, with the static
 * currentTab as its page type.
 */
package com.jalmetec.nci.components.countersrv;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ExpandableListView;

import com.jalmetec.nci.R;

class ChannelChildClickListener implements ExpandableListView.OnChildClickListener {

    final CounterSrv fragment;

    ChannelChildClickListener(CounterSrv fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        // Literal backslash-n pairs are stripped from the name, e.g. a stored "A\nB" (backslash,
        // n) becomes "AB".
        String title = fragment.childChannels.get(groupPosition).get(childPosition).getChannelName().replace("\\n", "");
        int channelId = fragment.childChannels.get(groupPosition).get(childPosition).getChannelId();
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();

        // Using add rather than replace keeps the list below it, and the back stack entry lets
        // Back return to it.
        transaction.add(R.id.MainFragmentLayout, new Detail(CounterSrv.currentTab, channelId, title)).addToBackStack(CounterSrv.backStackTag).commit();

        // Returning false reports the click as not consumed.
        return false;
    }
}
