package com.jalmetec.nci.common.view;

/**
 * Each value change is reported together with whether that value is now checked.
 */
public interface OnValueChangedListener {
    /**
     * 当值改变时触发
     * @param value 改变的值
     * @param isChecked 选中/非选中
     */
    public void OnChanged(String value, boolean isChecked);
}
