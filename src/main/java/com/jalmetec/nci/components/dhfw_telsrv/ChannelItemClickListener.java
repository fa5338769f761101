/*
 * Records the tapped row's channel id and name in TelsrvFragment, then calls loadChannels, where
 * loadStage decides between listing children and opening details.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	final TelsrvFragment fragment;

	ChannelItemClickListener(TelsrvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes fragment.channels, which loadChannels filled in the same order as the
		// displayed rows.
		fragment.channelId = fragment.channels.get(position).getChannelId();
		fragment.channelName = fragment.channels.get(position).getChannelName();
		fragment.loadChannels();
	}
}
