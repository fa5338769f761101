/*
 * Builds the health screen. It inflates the layout, puts a News list with page size ten into it,
 * and connects the pull-to-refresh container to that list through a RefreshListenerAdapter
 * wrapping a HealthNewsRefreshDelegate.
 */
package com.jalmetec.nci.components.health_workout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

public class HealthWorkoutEntity extends BaseFragment
{
	private final String fragmentTag = "HealthWorkoutEntity";
	public JSONArray items = new JSONArray();
	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.healthworkout_entity, null);

		init(rootView, framework.getModuleName());
		// The tag "HealthNews" lets the fragment manager find this list later, and the transaction
		// goes on the back stack under fragmentTag.
		fragmentManager.beginTransaction().replace(R.id.woriginy, new News(10), "HealthNews")
				.addToBackStack(fragmentTag).commit();

		PullToRefreshLayout refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.scrollView1);
		refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(hostActivity, new HealthNewsRefreshDelegate(this)));

		return rootView;
	}

}
