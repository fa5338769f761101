/*
 * Posted by the new_BtnBOCFixedDeposit branch; scrolls vertically to the container's measured
 * height when run plus the saved pageIndex.
 */
package com.jalmetec.nci.components.vipsrv;

class ScrollToBottomRunnable2 implements Runnable {
    final SectionToggleListener listener;

    ScrollToBottomRunnable2(SectionToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.scrollView.scrollTo(0, listener.activity.containerLayout.getMeasuredHeight() + listener.activity.pageIndex);
    }
}
