/*
 * Holds the views of one mission row, plus the action_mode of the mission that getView bound to
 * that row most recently.
 */
package com.taltator.healthrun.sport.adapt;

import android.widget.ImageView;
import android.widget.TextView;

public class MissionAdapterViewHolder {
	
	final MissionAdapter adapter;
	public TextView tv_mission_name;
	public ImageView iv_mission_mark;
	public TextView text_mission_target_mission;
	public TextView tv_mission_target;
    public TextView tv_mission_completed;
    public int action_mode;

    public MissionAdapterViewHolder(MissionAdapter adapter) {
        this.adapter = adapter;
    }

}
