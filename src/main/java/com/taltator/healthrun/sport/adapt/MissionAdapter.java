/*
 * Shows missions in a list view. Each row holds the mission name, a mark that is visible only when
 * action_mode is non-zero, and a target and a completed amount whose format depends on the
 * mission's rule. Row views are inflated once and cached in a MissionAdapterViewHolder stored as
 * the view's tag. setList appends entries and refreshes only when asked to. clear empties the list
 * and always refreshes.
 */
package com.taltator.healthrun.sport.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.taltator.healthrun.sport.activity.MyResource;
import com.taltator.healthrun.sport.enity.Mission;
import com.taltator.healthrun.sport.util.TimeUtil;

import java.util.ArrayList;

public class MissionAdapter extends BaseAdapter{
	
	private ListView mListView;
	private LayoutInflater mInflater;
	
	private ArrayList<Mission> missionList;
	private Context context;
	
	public MissionAdapter(Context context,ListView listView){
		this.context = context;
		this.mListView = listView;
		mInflater = LayoutInflater.from(context);
		this.missionList = new ArrayList<Mission>();
	}
	
	public void clear() {
		missionList.clear();
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// The null check lets getCount report 0 instead of throwing. The constructor, however,
		// always creates the list.
		return missionList != null ? missionList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return missionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Throws for a position outside the list. m is null only when a null element was added.
		Mission m = (Mission) getItem(position);
		
		MissionAdapterViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(
					MyResource.getIdByName(context, "layout", "list_item_mission"), null);
			holder = new MissionAdapterViewHolder(this);
			holder.tv_mission_name = (TextView) convertView
					.findViewById(MyResource.getIdByName(context, "id", "tv_mission_name_mission_item"));
			holder.iv_mission_mark = (ImageView) convertView.findViewById(MyResource.getIdByName(
					context, "id", "iv_action_mark_mission_item"));
			holder.text_mission_target_mission = (TextView) convertView.findViewById(MyResource.getIdByName(
					context, "id", "text_mission_target_mission_item"));
			holder.tv_mission_target = (TextView) convertView.findViewById(MyResource.getIdByName(
					context, "id", "tv_mission_target_mission_item"));
			holder.tv_mission_completed = (TextView) convertView.findViewById(MyResource.getIdByName(
					context, "id", "tv_mission_completed_mission_item"));
			convertView.setTag(holder);
		} else {
			holder = (MissionAdapterViewHolder) convertView.getTag();
		}
		
		// A null entry skips all binding, so a recycled row keeps its previous mission's texts.
		if(m != null){
			holder.tv_mission_name.setText(m.getMission_name());
			
			// Kept on the holder as well, so the row's tag records the action_mode of the mission
			// bound to it.
			holder.action_mode = m.getAction_mode();
			if(holder.action_mode != 0){
				holder.iv_mission_mark.setVisibility(View.VISIBLE);
			}else{
				holder.iv_mission_mark.setVisibility(View.GONE);
			}
			
			// rule: 0 calorie, 1 distance, 2 time, 3 distance and time, 4 free
			int rule = m.getRule();
			// 千卡 marks kilocalories and 公里 marks kilometres. Rule values outside 0 to 4 match no
			// branch, so a recycled row keeps the target, completed text and label visibility of
			// the mission shown there before.
			if(rule==0){
				holder.text_mission_target_mission.setVisibility(View.VISIBLE);
				holder.tv_mission_target.setText(m.getRule_calorie()+"千卡");
				holder.tv_mission_completed.setText(m.getCompleted_calorie()+"千卡");
			}else if(rule==1){
				holder.text_mission_target_mission.setVisibility(View.VISIBLE);
				holder.tv_mission_target.setText(m.getRule_distance()+"公里");
				holder.tv_mission_completed.setText(m.getCompleted_distance()+"公里");
			}else if(rule == 2){
				holder.text_mission_target_mission.setVisibility(View.VISIBLE);
				holder.tv_mission_target.setText(TimeUtil.getTimeForShow(m.getRule_minute()));
				holder.tv_mission_completed.setText(TimeUtil.getTimeForShow(m.getCompleted_minute()));
			}else if(rule == 3){
				holder.text_mission_target_mission.setVisibility(View.VISIBLE);
				// Rule 3 joins the distance and the time with a comma, for example the distance,
				// then 公里, then the output of getTimeForShow.
				holder.tv_mission_target.setText(m.getRule_distance()+"公里,"+
						TimeUtil.getTimeForShow(m.getRule_minute()));
				holder.tv_mission_completed.setText(m.getCompleted_distance()+"公里,"+
						TimeUtil.getTimeForShow(m.getCompleted_minute()));
			}else if(rule == 4){
				// INVISIBLE keeps the label's space in the layout, so the row does not reflow as
				// GONE would. A free mission still reports the distance and time completed.
				holder.text_mission_target_mission.setVisibility(View.INVISIBLE);
				holder.tv_mission_target.setText("");
				holder.tv_mission_completed.setText(m.getCompleted_distance()+"公里,"+
						TimeUtil.getTimeForShow(m.getCompleted_minute()));
			}
			
		}
		return convertView;
	}
	
	/**
	 * A null or empty list is ignored whatever append is. When append is false, entries are added
	 * without notifyDataSetChanged, so the caller must refresh the list view itself.
	 */
	public void setList(ArrayList<Mission> newList, boolean append) {
    	if(newList != null && newList.size() > 0){
    		missionList.addAll(newList);
    		if(append)
    			notifyDataSetChanged();
    	}
    }

}
