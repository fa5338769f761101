/*
 * View references for one timeline row. xUtils ViewUtils.inject fills them from the @ViewInject
 * ids when ProcessStateAdapter inflates the row. topLine and bottomLine are the connectors above
 * and below the node icon.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;

class ProcessStateViewHolder {

	@ViewInject(value = R.id.iv_top_line)
	ImageView topLine;

	@ViewInject(value = R.id.iv_node_icon)
	ImageView nodeIcon;

	@ViewInject(value = R.id.iv_bottom_line)
	ImageView bottomLine;

	@ViewInject(value = R.id.tv_title)
	TextView stateText;

	@ViewInject(value = R.id.tv_time)
	TextView timeText;

	@ViewInject(value = R.id.tv_content)
	TextView hintText;
	final ProcessStateAdapter adapter;

	ProcessStateViewHolder(ProcessStateAdapter adapter) {
		this.adapter = adapter;
	}
}
