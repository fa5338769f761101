/*
 * Builds the run-summary screen from the local database. It reads the member id from the user_info
 * preferences, finds that member's latest action, and fills the distance, time, calorie and step
 * views. The run's track points and step records go to App, which is shared state, before the two
 * fragments are added. With no run, empty lists go to App instead. The activity adds itself to App
 * here and removes itself in onDestroy.
 */
package com.taltator.healthrun.sport.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.db.ActionDetailTable;
import com.taltator.healthrun.sport.db.ActionLstTable;
import com.taltator.healthrun.sport.db.ActionStepTable;
import com.taltator.healthrun.sport.enity.ActionDetail;
import com.taltator.healthrun.sport.enity.ActionLst;
import com.taltator.healthrun.sport.enity.ActionStep;
import com.taltator.healthrun.sport.util.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 运动完成界面: the member's latest run, its figures, its track (MovementLoucsFragment) and its
 * speed chart (StatisticalAnalysisFragment). The extra "title" replaces the screen's title.
 */
public class SportCompletedActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyResource.getIdByName(this, "layout", "activity_sport_completed"));
		// Paired with the remove call in onDestroy.
		App.getIns().add(this);
		String title = getIntent().getStringExtra("title");
		if (title != null) {
			((TextView) findViewById(MyResource.getIdByName(this, "id", "tv_title_sport_completed"))).setText(title);
		}
		findViewById(MyResource.getIdByName(this, "id", "btn_back_sport_completed")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// An empty member id is used when none is stored, and the queries then run with it.
		String member_id = getSharedPreferences("user_info", MODE_PRIVATE).getString("member_id", "");
		ActionLstTable actionLstTable = new ActionLstTable(this);
		String action_id = actionLstTable.queryLatestActionID(member_id);
		ArrayList<ActionDetail> details = new ArrayList<ActionDetail>();
		ArrayList<ActionStep> steps = new ArrayList<ActionStep>();
		// With no latest run, the figure views keep their layout text and both lists stay empty.
		if (action_id != null) {
			// Distance is shown with two decimals, so 3.456 becomes "3.46"; calories and steps are
			// shown as plain numbers.
			ActionLst run = actionLstTable.queryData(member_id, action_id);
			((TextView) findViewById(MyResource.getIdByName(this, "id", "tv_distance_sport_completed")))
					.setText(new DecimalFormat("0.00").format(run.getDistance()));
			((TextView) findViewById(MyResource.getIdByName(this, "id", "tv_time_sport_completed")))
					.setText(TimeUtil.getTimeForShow(run.getSeconds()));
			((TextView) findViewById(MyResource.getIdByName(this, "id", "tv_burn_sport_completed")))
					.setText(run.getCalorie() + "");
			((TextView) findViewById(MyResource.getIdByName(this, "id", "tv_step_sport_completed")))
					.setText(run.getStep() + "");
			details = new ActionDetailTable(this).queryData(action_id);
			steps = new ActionStepTable(this).queryData(action_id);
		}
		// This is set on every onCreate, recreation included, so App holds this screen's lists
		// whether they are empty or not.
		App.getIns().setActionDetailList(details);
		App.getIns().setActionStepList(steps);

		// The fragments are added only on first creation. After recreation the fragment manager
		// restores them, and adding them again would stack duplicates.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(MyResource.getIdByName(this, "id", "layout_movement_locus"), new MovementLoucsFragment())
					.add(MyResource.getIdByName(this, "id", "layout_statistical_analysis"), new StatisticalAnalysisFragment())
					.commit();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		App.getIns().remove(this);
	}
}
