/*
 * Renders a complaint's ProcessStateItem steps as a vertical timeline. Row views are inflated
 * once, filled by xUtils injection into a ProcessStateViewHolder and reused through the view tag.
 * Each row sets its connector lines and node icon by position, shows the step's state and time,
 * and adds a hint under a 处理中 step when one is given.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.jalmetec.nci.R;

@SuppressLint("InflateParams")
public class ProcessStateAdapter extends BaseListAdapter<ProcessStateItem> {

	public ProcessStateAdapter(FragmentActivity activity, String processingHint) {
		super(activity);
		this.processingHint = processingHint;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProcessStateViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.complain_list_state_item,
					null);
			holder = new ProcessStateViewHolder(this);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ProcessStateViewHolder) convertView.getTag();
		}

		// Reset first, because a recycled row may still show the hint from an earlier step.
		holder.hintText.setVisibility(View.GONE);

		ProcessStateItem item = getItem(position);

		// The first row gets the highlighted icon and no line above, and in a one-row list the
		// line below is hidden too. Example: with three rows, row 0 is the highlighted start, row
		// 1 has both lines and row 2 keeps only the top line.
		if (position == 0) {
			holder.topLine.setVisibility(View.INVISIBLE);
			holder.bottomLine.setVisibility(View.VISIBLE);
			holder.nodeIcon.setImageResource(R.drawable.complain_process_icon);

			if (getCount() == 1) {
				holder.bottomLine.setVisibility(View.INVISIBLE);
			}
		} else if (position == getCount() - 1) {
			holder.nodeIcon.setImageResource(R.drawable.complain_process_icon_non);
			// GONE rather than INVISIBLE, so the last row keeps no space for a lower line.
			holder.bottomLine.setVisibility(View.GONE);
			holder.topLine.setVisibility(View.VISIBLE);
		} else {
			holder.nodeIcon.setImageResource(R.drawable.complain_process_icon_non);
			holder.bottomLine.setVisibility(View.VISIBLE);
			holder.topLine.setVisibility(View.VISIBLE);
		}

		String state = item.getProcessState();
		String time = item.getProcessTime();

		holder.stateText.setText(state);
		holder.timeText.setText(time);

		if ("处理中".equals(state) && !TextUtils.isEmpty(processingHint)) {
			holder.hintText.setVisibility(View.VISIBLE);
			holder.hintText.setText(processingHint);
		}

		return convertView;
	}

	private String processingHint;

}
