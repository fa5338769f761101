/*
 * Drives a fling on a CircleLayout by re-posting itself to the layout. Each run rotates by
 * velocity/75 and divides the velocity by 1.0666. It stops once the speed is 5 or below or the
 * layout stops rotating, and then it may center the selected child.
 */
package com.jalmetec.nci.common.view;

class FlingRunnable implements Runnable {
	/**
	 * 每个子视图所占的角度
	 */
	float degreesPerChild;
	/** 滑动结束时是否处理当前选中的子视图 */
	boolean centerPending;
	private float velocity;
	final CircleLayout layout;

	public FlingRunnable(CircleLayout layout, float velocity) {

		this(layout, velocity, true);
	}

	public FlingRunnable(CircleLayout layout, float velocity,
			boolean centerPending) {

		this.layout = layout;
		this.centerPending = true;
		this.velocity = velocity;
		// Integer division: with 7 children this gives 51, not 51.43.
		this.degreesPerChild = (360 / layout.getChildCount());

		this.centerPending = centerPending;
	}

	@Override
	public void run() {

		if ((Math.abs(this.velocity) > 5.0F) && (layout.isRotating)) {
			// With snapping on, a fling slower than 200 that is within 2 degrees of a child's slot
			// ends here, with no re-post and no centering.
			if (layout.snapEnabled) {
				// 速度较慢且已接近子视图所在角度时停止滑动
				if (!(Math.abs(this.velocity) < 200.0F)
						|| !(Math.abs(layout.currentAngle - layout.startAngle)
								% degreesPerChild < 2.0F)) {

					this.layout.rotateButtons(this.velocity / 75.0F);
					this.velocity = this.velocity / 1.0666F;
					layout.post(this);
				}
			} else {

				this.layout.rotateButtons(this.velocity / 75.0F);
				this.velocity = this.velocity / 1.0666F;
				this.layout.post(this);
			}
		} else {

			if (this.centerPending) {
				this.centerPending = false;
				CircleLayout.rotateViewToCenter(
						layout,
						(CircleImageView) layout
								.getChildAt(layout.selectedPosition),
						true);
			}
		}
	}
}
