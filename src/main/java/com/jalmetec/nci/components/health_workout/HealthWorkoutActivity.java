/*
 * Hosts the health management screen by placing a HealthWorkoutEntity in the content frame on
 * creation; this first page is not put on the back stack.
 */
package com.jalmetec.nci.components.health_workout;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 健康管理页面
 */
public class HealthWorkoutActivity extends BaseFragmentActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		fragmentManager.beginTransaction().replace(R.id.content_frame, new HealthWorkoutEntity()).commit();
	}
}
