/*
 * Polling task that, while fragment.viewActive stays true, turns the chart's horizontal scroll
 * offset into a bar index and refreshes distanceChart whenever the offset changes.
 */
package com.jalmetec.nci.components.healthwalk;

class ScrollPositionWatcher implements Runnable {
	final Healthwalk_history_information_Fragment fragment;
	private int lastScrollX;

	ScrollPositionWatcher(Healthwalk_history_information_Fragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	@Override
	public void run() {
		// 滚动位置变化时，按偏移量刷新图表当前选中项
		while (fragment.viewActive) {
			int scrollX = fragment.chartScroll.getScrollX();
			// Integer division picks the bar under the offset, capped at the last record: barWidth
			// 50 and scrollX 120 give index 2.
			int scrollTo = scrollX / fragment.barWidth;
			if (scrollTo > (fragment.walkRecords.size()-1)) {
				scrollTo = (fragment.walkRecords.size()-1);
			}
			// lastScrollX starts at 0, so no update happens until the offset first moves away from
			// 0.
			if (lastScrollX != scrollX) {
				fragment.distanceChart.updateThisData(fragment.walkRecords, scrollTo);
				System.out.println("偏移量:" + scrollX);
				System.out.println("移动量：" + scrollTo);
				lastScrollX = scrollX;
			}
		}
	}
}
