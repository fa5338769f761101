/*
 * One no-argument callback, so implementers get no item or position data.
 */
package com.jalmetec.nci.common.view;

/** 
 * 点击中央Item事件
 *
 */
public interface OnCenterClickListener {
    public void onCenterClick();
}
