/*
 * Holds the widgets of one complaint list row, filled by xUtils injection from the ids in each
 * @ViewInject annotation, plus the fragment that owns the list.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;

class ComplainViewHolder {

	@ViewInject(R.id.complain_id)
	TextView complainIdView;

	final QueryComplainListFragment  fragment;

	@ViewInject(R.id.submit_date)
	TextView submitDateView;

	@ViewInject(R.id.complain_state)
	TextView complainStateView;
	@ViewInject(R.id.complain_detail)
	Button detailButton;

  ComplainViewHolder(QueryComplainListFragment fragment)
  {
    this.fragment = fragment;
  }
}
