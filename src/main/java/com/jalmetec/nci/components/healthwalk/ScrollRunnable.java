/*
 * Scrolls chartScroll horizontally to x = selectedIndex × barWidth, so index 3 with barWidth 40
 * scrolls to 120, leaving the vertical offset at 0.
 */
package com.jalmetec.nci.components.healthwalk;

class ScrollRunnable implements Runnable {
	final Healthwalk_history_information_Fragment fragment;

	ScrollRunnable(Healthwalk_history_information_Fragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	@Override
	public void run() {
		fragment.chartScroll.scrollTo(fragment.selectedIndex * fragment.barWidth, 0);
	}
}
