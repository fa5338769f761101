/*
 * Binds the task list held by a shared DailyTask object to list rows. It reads dailyTask.tasks on
 * every call, so a list replaced by DailyTaskListCallback shows after notifyDataSetChanged. Each
 * row is inflated once, then reused through a DailyTaskViewHolder kept in the view's tag.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

class DailyTaskAdapter extends BaseAdapter {

	final DailyTask dailyTask;
	
	DailyTaskAdapter(DailyTask dailyTask) {
	    super();
        this.dailyTask = dailyTask;
	}

	@Override
	public int getCount() {
		return dailyTask.tasks.size();
	}

	@Override
	public Object getItem(int position) {
		return dailyTask.tasks.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id equals the position, so ids follow list order and not the identity of a task.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DailyTaskViewHolder taskViewHolder;
		// A null convertView means there is no recycled row. The row is inflated and its two text
		// views are cached in a holder, so later reuses skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(dailyTask.hostActivity).inflate(
					R.layout.task_gold_item, null);
			taskViewHolder = new DailyTaskViewHolder(dailyTask);
			taskViewHolder.nameView = (TextView) convertView
					.findViewById(R.id.task_name);
			taskViewHolder.goldView = (TextView) convertView
					.findViewById(R.id.gold_works);
			convertView.setTag(taskViewHolder);
		} else {
			taskViewHolder = (DailyTaskViewHolder) convertView.getTag();
		}

		DailyTaskBean task = dailyTask.tasks.get(position);
		// A null entry leaves the row's text unchanged, which for a reused row is the text of
		// whatever task it showed before.
		if (task != null) {
			taskViewHolder.nameView.setText(task.getTaskName());
			// The gold value is a string joined as-is: taskGold "20" gives "+20" followed by a
			// fixed label.
			taskViewHolder.goldView.setText("+" + task.getTaskGold() + "金币");
		}
		return convertView;
	}

}
