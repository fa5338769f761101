/*
 * Turns accelerometer samples into a single egg-smash request. Samples arriving within 130 ms of
 * the last accepted one are dropped. For the rest, the change from the previous reading gives a
 * speed, and the first speed above the activity's threshold wobbles the egg and posts message 2
 * for requestServer.
 */
package com.jalmetec.nci.components.break_eggs;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

class ShakeListener implements SensorEventListener {

		final NewActivityActivity activity;
	
		ShakeListener(NewActivityActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		@Override
		public void onSensorChanged(SensorEvent event) {

			long currentTime = System.currentTimeMillis();

			long diffTime = currentTime - activity.lastShakeTime;

			if (diffTime < 130) {
				// diffTime毫秒内摇晃一次有效
				return;
			}

			activity.lastShakeTime = currentTime;

			Boolean mPermissionGranted = true;

			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			float deltaX = x - activity.lastX;
			float deltaY = y - activity.lastY;
			float deltaZ = z - activity.lastZ;

			activity.lastX = x;
			activity.lastY = y;
			activity.lastZ = z;

			// Dividing by the elapsed ms and scaling by 10000 means a change of 40 over 150 ms
			// gives about 2667, which passes the 2000 threshold, while 30 over 150 ms gives
			// exactly 2000, which does not.
			double speed = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / diffTime * 10000;
			if (speed > activity.shakeThreshold) {
				if (activity.shakeEnabled)
				{
					// Cleared before the message is posted, so no later shake sends a second
					// request.
					activity.shakeEnabled = false;

					System.out.println("我摇晃了");

					RotateAnimation ra = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 1.0f);
					ra.setDuration(100);
					ra.setRepeatCount(2);
					ra.setRepeatMode(Animation.REVERSE);
					activity.eggImage.startAnimation(ra);
					Message message = new Message();
					message.what = 2;

					activity.handler.sendMessageDelayed(message, 120);
				}

			}

		}

}
