/*
 * Detects a shake from accelerometer events and starts one draw. Events are sampled at most every
 * 130 ms, and each sample is compared with the previous one. When the scaled change beats the
 * activity's shakeThreshold while canShake is set, the egg wobbles and handler code 2 is queued
 * for requestServer.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

class ShakeSensorListener implements SensorEventListener {

	final BreakEggsForxslcActivity activity;

	ShakeSensorListener(BreakEggsForxslcActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		long currentTime = System.currentTimeMillis();
		long timeInterval = currentTime - activity.lastShakeTime;
		if (timeInterval >= 130) {
			activity.lastShakeTime = currentTime;
			Boolean isSuccess = true;

			float[] values = event.values;
			float x = values[SensorManager.DATA_X];
			float y = values[SensorManager.DATA_Y];
			float z = values[SensorManager.DATA_Z];
			float deltaX = x - activity.lastAccelX;
			float deltaY = y - activity.lastAccelY;
			float deltaZ = z - activity.lastAccelZ;
			activity.lastAccelX = x;
			activity.lastAccelY = y;
			activity.lastAccelZ = z;

			// 移动的距离除以间隔时长，得到 v1 ？注意，这个不是真实的速度
			// 应该是距离，由于获取的间隔不同，因此乘以 1000 * 10
			float delta = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY
					+ deltaZ * deltaZ)
					/ timeInterval * 10000;

			// Example: a change of 30 across a 130 ms interval gives 30 / 130 × 10000 ≈ 2308,
			// above the default 2000; a change of 5 gives about 385 and is ignored.
			if (delta > activity.shakeThreshold) {
				if (isSuccess && activity.canShake) {
					// Cleared on the first accepted shake, so later shakes are ignored while it
					// stays false.
					activity.canShake = false;
					System.out.println("我摇晃了");

					// --view rotate--
					RotateAnimation ani = new RotateAnimation(-10, 10,
							Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 1.0f);
					ani.setDuration(100);
					ani.setRepeatCount(2);
					ani.setRepeatMode(Animation.REVERSE);
					activity.eggImage.startAnimation(ani);

					Message m = new Message();
					m.what = 2;
					activity.handler.sendMessageDelayed(m, 120);
				}
			}
		}

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

}
