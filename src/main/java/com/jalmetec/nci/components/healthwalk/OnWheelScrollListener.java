package com.jalmetec.nci.components.healthwalk;

/**
 * 滚轮滚动监听器
 * <p>
 * 方法onScrollingStarted()在逐渐利用触控或触控开始构成，方法onScrollingFinished()时所呈现的轮状在操作中取得对于当前项目的界限。
 */
public interface OnWheelScrollListener {
    
	/**
	 * 滚轮启动的回调
     * @param wheel the wheel view
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * 滚轮停止时的回调
     * @param wheel the wheel view
     */
    void onScrollingFinished(WheelView wheel);
}
