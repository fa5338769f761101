package com.jalmetec.nci.common.view;

/**
 * Wheel scrolled listener interface.
 */
public interface WheelScrollListener {
    /**
     * 开始滑动时的回调
     * @param wheel the wheel view
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * 停止滑动时的回调.
     * @param wheel the wheel view
     */
    void onScrollingFinished(WheelView wheel);
}
