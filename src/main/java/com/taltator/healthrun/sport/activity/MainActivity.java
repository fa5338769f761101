/*
 * Test screen for HealthRunUtil, bound to the fixed user id "TEST-1000001". The start button calls
 * startSport, and the send button runs synchronouData on a background thread and logs its result.
 * onStart shows the latest stored data.
 */
package com.taltator.healthrun.sport.activity;

import com.jalmetec.nci.R;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltator.healthrun.sport.enity.LatestData;
import com.taltator.healthrun.sport.util.HealthRunUtil;

public class MainActivity extends Activity {
	private TextView data;
	HealthRunUtil hr;
	/**
	 * A new thread is started on each call, so synchronouData stays off the main thread; its
	 * result only goes to the log.
	 */
	final void sysData() {
		new Thread(new Runnable(){
            public void run(){
            	 Log.i("HealthRun","sysData "+ hr.synchronouData());
            }
		}).start();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.healthrunmain);
		data = (TextView)findViewById(R.id.data);
		hr = new HealthRunUtil(this);
		hr.setUserId("TEST-1000001");
		Button start = (Button)findViewById(R.id.start);
		Button send = (Button)findViewById(R.id.send_id);
		start.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				hr.startSport();
			}
		});
		send.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				sysData();
			}
		});
	}
	protected void onStart() {
		LatestData  latest = hr.getLatestData();
		// A null result or zero distance clears the text; otherwise distance, calories, time,
		// speed and steps are joined into one label.
		if(latest!=null&&latest.getDistance()!=0) {
			data.setText("距离"+latest.getDistance()+"公里,卡路里"+latest.getCalorie()+"千卡,时间"+latest.getSeconds()+",速度"+latest.getSpeed()+"公里/s,步数"+latest.getStep());
		}else {
			data.setText("");
		}
		super.onStart();
	}
}
